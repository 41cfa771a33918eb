/*
 * Stateless cell type; painted in its colour, outlined black, labelled with life.
 */
package element.unit;

import element.Element;

public class ControlCenter implements Element {

}
