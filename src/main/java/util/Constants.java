package util;

public class Constants {

	/**
	 * The side of the largest maps; MapLoader starts its grid at this size.
	 */
	public static final int MAP_SIZE = 50;

	/**
	 * Starting life for workers and tanks, and a resource's starting amount.
	 */
	public static final int WORKER_LIFE = 3;
	public static final int TANK_LIFE = 5;
	public static final int RESOURCE_QUANTITY = 5;

}
