// Stand-in for the host's XML reader, placed on the root element of a settings file.
package com.fr.stable.xml;

import org.w3c.dom.Element;

public class XMLableReader {
    private final Element element;

    public XMLableReader(Element element) {
        this.element = element;
    }

    public boolean isAttr() {
        return true;
    }

    public String getAttrAsString(String name, String defaultValue) {
        return element.hasAttribute(name) ? element.getAttribute(name) : defaultValue;
    }

    public boolean getAttrAsBoolean(String name, boolean defaultValue) {
        return element.hasAttribute(name) ? Boolean.parseBoolean(element.getAttribute(name)) : defaultValue;
    }
}
