package element;

/**
 * The type of every grid cell, and the key of its Properties in MapLoader's state map.
 */
public interface Element {

}
