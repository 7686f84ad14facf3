// Stand-in for the host's base of settings kept as an XML file in the env.
package com.fr.file;

import com.fr.base.FRContext;
import com.fr.general.GeneralContext;
import com.fr.stable.EnvChangedListener;
import com.fr.stable.file.RemoteXMLFileManagerProvider;
import com.fr.stable.xml.XMLableReader;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class XMLFileManager implements RemoteXMLFileManagerProvider {
    private static final Map<Class<?>, XMLFileManager> INSTANCES = new HashMap<Class<?>, XMLFileManager>();

    static {
        GeneralContext.addEnvChangedListener(new EnvChangedListener() {
            public void envChanged() {
                synchronized (INSTANCES) {
                    INSTANCES.clear();
                }
            }
        });
    }

    protected static <T extends XMLFileManager> T readInstance(Class<T> type) {
        synchronized (INSTANCES) {
            XMLFileManager manager = INSTANCES.get(type);
            if (manager == null) {
                try {
                    manager = type.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                manager.readXMLFile();
                INSTANCES.put(type, manager);
            }
            return type.cast(manager);
        }
    }

    public boolean readXMLFile() {
        File file = new File(FRContext.getCurrentEnv().getPath(), fileName());
        if (!file.exists()) {
            return false;
        }
        try {
            readXML(new XMLableReader(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement()));
        } catch (Exception e) {
            throw new IllegalStateException("Can't read " + file, e);
        }
        return true;
    }

    public boolean writeResource() throws Exception {
        return FRContext.getCurrentEnv().writeResource(this);
    }
}
