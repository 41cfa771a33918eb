package element.unit;

import element.Element;

/**
 * A player's class extends this one and overrides getInstruction to choose what its unit does;
 * the world reads it every turn.
 */
public class Worker implements Element {

	/**
	 * Null until setInstruction is called. MainFrame draws workers as red circles.
	 */
	private Instruction instruction;

	public Instruction getInstruction() {
		return instruction;
	}

	public void setInstruction(Instruction instruction) {
		this.instruction = instruction;
	}

}
