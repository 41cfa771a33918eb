/*
 * Stateless cell type; MainFrame paints it dark grey, unlabelled.
 */
package element.terrain;

import element.Element;

public class Obstacle implements Element {

}
