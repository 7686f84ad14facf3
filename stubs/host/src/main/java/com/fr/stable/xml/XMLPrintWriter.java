// Stand-in for the host's XML writer: one element with its attributes.
package com.fr.stable.xml;

public class XMLPrintWriter {
    private final StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");

    public void startTAG(String tag) {
        xml.append('<').append(tag);
    }

    public void attr(String name, String value) {
        if (value != null) {
            xml.append(' ').append(name).append("=\"").append(value.replace("&", "&amp;")
                    .replace("\"", "&quot;").replace("<", "&lt;")).append('"');
        }
    }

    public void attr(String name, boolean value) {
        attr(name, String.valueOf(value));
    }

    public void end() {
        xml.append("/>\n");
    }

    public String toString() {
        return xml.toString();
    }
}
