/*
 * Stateless cell type; painted orange and labelled with its capacity.
 */
package element.terrain;

import element.Element;

public class Resource implements Element {

}
