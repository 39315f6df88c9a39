// Stand-in for the document kernel (stubs/): maps XML elements and attributes to a document's
// fields and numbered lists.
package so.kernel.core.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Document2XMLSpec implements Serializable {
    private Element root;

    /** An element: its name, the field or list it maps (null for the root) and how it is written. */
    public static class Element implements Serializable {
        final String name;
        final String path;
        String type;
        int format;
        final List<Element> children = new ArrayList<>();
        final Map<String, String> attributes = new LinkedHashMap<>();

        Element(String name, String path) {
            this.name = name;
            this.path = path;
        }
    }

    public static String de(String name) {
        return name;
    }

    public static String ds(String name) {
        return name;
    }

    public Element createRoot(String name) {
        return root = new Element(name, null);
    }

    public Element createElement(Element parent, String name, String path) {
        Element element = new Element(name, path);
        parent.children.add(element);
        return element;
    }

    public void setString(Element element) {
        element.type = "String";
    }

    public void setDouble(Element element) {
        element.type = "Double";
    }

    public void setDate(Element element, int format) {
        element.type = "Date";
        element.format = format;
    }

    public void setAttributeInt(Element element, String attribute, String path) {
        element.attributes.put(attribute, path);
    }

    Element getRoot() {
        return root;
    }
}
