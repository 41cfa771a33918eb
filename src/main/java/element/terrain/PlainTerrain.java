/*
 * Stateless cell type; MainFrame paints it white, unlabelled.
 */
package element.terrain;

import element.Element;

public class PlainTerrain implements Element {

}
