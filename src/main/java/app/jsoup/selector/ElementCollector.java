/*
 * A node visitor that, on entering each node, adds it to the given ElementList when it is an
 * Element the evaluator accepts, with the fixed root passed as the evaluator's context, so matches
 * land in the order the walk visits them.
 */
package app.jsoup.selector;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;

public class ElementCollector implements NodeVisitor {
    public final ElementList elements;
    public final Evaluator evaluator;
    public final Element root;

    public ElementCollector(Element root, ElementList elementList, Evaluator evaluator) {
        this.root = root;
        this.elements = elementList;
        this.evaluator = evaluator;
    }

    @Override // selector.NodeVisitor
    public void head(Node node, int depth) {
        if ((node instanceof Element) && this.evaluator.matches(this.root, (Element) node)) {
            this.elements.add((Element) node);
        }
    }

    @Override // selector.NodeVisitor
    public void tail(Node node, int depth) {
    }
}
