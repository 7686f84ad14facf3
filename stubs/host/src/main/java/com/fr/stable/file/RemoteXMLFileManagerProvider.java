// Stand-in for the host's settings kept as one XML file in the env.
package com.fr.stable.file;

import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

public interface RemoteXMLFileManagerProvider {
    String fileName();

    void readXML(XMLableReader reader);

    void writeXML(XMLPrintWriter writer);

    boolean writeResource() throws Exception;
}
