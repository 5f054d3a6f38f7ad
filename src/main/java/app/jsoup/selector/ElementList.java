/*
 * An ArrayList of jsoup elements whose clone copies every element as well as the list, and whose
 * toString gives each element's outer HTML on its own line.
 */
package app.jsoup.selector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jsoup.nodes.Element;

import org.jsoup.internal.StringUtil;

public class ElementList extends ArrayList<Element> {
    public ElementList() {
    }

    @Override
    public Object clone() {
        ElementList elementList = new ElementList(size());
        Iterator it = iterator();
        while (it.hasNext()) {
            // Each element is cloned in turn, so the copy holds its own elements and not the
            // originals.
            elementList.add(((Element) it.next()).clone());
        }
        return elementList;
    }

    public ElementList(int capacity) {
        super(capacity);
    }

    @Override
    public String toString() {
        // The borrowed builder has to go back through releaseBuilder, which also produces the
        // final string.
        StringBuilder builder = StringUtil.borrowBuilder();
        Iterator it = iterator();
        while (it.hasNext()) {
            Element element = (Element) it.next();
            // A separator is added only when text is already present, so elements A and B give
            // "A\nB"; if the first yields an empty string, no newline comes before the second.
            if (builder.length() != 0) {
                builder.append("\n");
            }
            builder.append(element.outerHtml());
        }
        return StringUtil.releaseBuilder(builder);
    }

    public ElementList(List<Element> list) {
        super(list);
    }
}
