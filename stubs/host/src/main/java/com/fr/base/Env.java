// Stand-in for the host's env: the folder that holds its settings files.
package com.fr.base;

import com.fr.stable.file.RemoteXMLFileManagerProvider;
import com.fr.stable.xml.XMLPrintWriter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Env {
    private final File path;

    public Env(File path) {
        this.path = path;
    }

    public File getPath() {
        return path;
    }

    public boolean writeResource(RemoteXMLFileManagerProvider manager) throws Exception {
        XMLPrintWriter writer = new XMLPrintWriter();
        manager.writeXML(writer);
        Files.write(new File(path, manager.fileName()).toPath(), writer.toString().getBytes(StandardCharsets.UTF_8));
        return true;
    }
}
