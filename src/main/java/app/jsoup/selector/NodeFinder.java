/*
 * Finds the first element, in depth-first document order, inside the subtree under a start node
 * that the evaluator accepts. The walk descends into first children, climbs back through parents
 * while a node has no next sibling, and otherwise moves to the next sibling, never leaving the
 * start node's subtree. The root is kept in findFirst and given to the evaluator as context, and
 * the hit is kept in match. Both are reset on every call, so one instance serves one search at a
 * time.
 */
package app.jsoup.selector;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeFilter;

public class NodeFinder {
    public final Evaluator evaluator;
    public Element findFirst = null;
    public Element match = null;

    public NodeFinder(Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    /**
     * Returns the match, or null when nothing matches or start is null. Example: for start
     * <div><p></p><span></span></div> and an evaluator for span, div and p fail; p has no children
     * but has a next sibling, so the walk moves to span, which matches and is returned.
     */
    public Element find(Element root, Element start) {
        this.findFirst = root;
        this.match = null;
        int depth = 0;
        Node node = start;
        while (true) {
            if (node == null) {
                NodeFilter.FilterResult filterResult = NodeFilter.FilterResult.CONTINUE;
                break;
            }
            NodeFilter.FilterResult filterResult;
            if (node instanceof Element) {
                Element element = (Element) node;
                if (this.evaluator.matches(this.findFirst, element)) {
                    this.match = element;
                    filterResult = NodeFilter.FilterResult.STOP;
                } else {
                    filterResult = NodeFilter.FilterResult.CONTINUE;
                }
            } else {
                filterResult = NodeFilter.FilterResult.CONTINUE;
            }
            if (filterResult == NodeFilter.FilterResult.STOP) {
                break;
            }
            if (filterResult == NodeFilter.FilterResult.CONTINUE && node.childNodeSize() > 0) {
                node = node.childNode(0);
                // depth counts levels below start, so it reaches zero while climbing only when the
                // walk is back at start.
                depth++;
                continue;
            }
            Node parent;
            for (; node.nextSibling() == null && depth > 0; node = parent) {
                NodeFilter.FilterResult next = NodeFilter.FilterResult.CONTINUE;
                if (filterResult == next || filterResult == NodeFilter.FilterResult.SKIP_CHILDREN) {
                    if (next == NodeFilter.FilterResult.STOP) {
                        return this.match;
                    }
                    filterResult = next;
                }
                parent = node.parentNode();
                depth--;
                if (filterResult == NodeFilter.FilterResult.REMOVE) {
                    node.remove();
                }
                filterResult = next;
            }
            NodeFilter.FilterResult next = NodeFilter.FilterResult.CONTINUE;
            if (filterResult == next || filterResult == NodeFilter.FilterResult.SKIP_CHILDREN) {
                if (next == NodeFilter.FilterResult.STOP) {
                    break;
                }
                filterResult = next;
            }
            // Ending here keeps the search from moving on to start's own siblings.
            if (node == start) {
                break;
            }
            Node sibling = node.nextSibling();
            if (filterResult == NodeFilter.FilterResult.REMOVE) {
                node.remove();
            }
            node = sibling;
        }
        return this.match;
    }
}
