/*
 * Mutable state of one grid cell, one getter and setter per field, with no checks on values.
 */
package element;

import java.awt.Color;

public class Properties {

	/**
	 * What a resource has left, or what a worker carries.
	 */
	private int capacity;
	private int life;
	private int x;
	private int y;
	private Color color;
	/**
	 * MainFrame paints control centres and tanks in color and prints life on every cell except
	 * resources, plain terrain and obstacles.
	 */
	private int team;

	public int getCapacity() {
		return capacity;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public int getLife() {
		return life;
	}

	public void setLife(int life) {
		this.life = life;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public int getTeam() {
		return team;
	}

	public void setTeam(int team) {
		this.team = team;
	}

}
