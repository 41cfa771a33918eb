/*
 * One unit's order: an action code, MOVE to STOP, and for MOVE a direction code running clockwise
 * from UP.
 */
package element.unit;

public class Instruction {

	public static final byte MOVE = 0;
	public static final byte MINE = 1;
	public static final byte DROP = 2;
	public static final byte SHOOT = 3;
	public static final byte STOP = 4;

	public static final byte UP = 0;
	public static final byte RIGHT = 1;
	public static final byte DOWN = 2;
	public static final byte LEFT = 3;

	/**
	 * Both fields default to 0, so an unset instruction reads as MOVE UP.
	 */
	private byte action;
	/**
	 * Read only for MOVE.
	 */
	private byte direction;

	public byte getAction() {
		return action;
	}

	public void setAction(byte action) {
		this.action = action;
	}

	public byte getDirection() {
		return direction;
	}

	public void setDirection(byte direction) {
		this.direction = direction;
	}

}
