// Stand-in for the host's own settings, kept in config.xml: the platform database's connection.
package com.fr.base;

import com.fr.data.impl.JDBCDatabaseConnection;
import com.fr.file.XMLFileManager;
import com.fr.stable.CodeUtils;
import com.fr.stable.StringUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.io.File;

public class ConfigManager extends XMLFileManager implements ConfigManagerProvider {
    private JDBCDatabaseConnection platformConnection;

    public static ConfigManagerProvider getProviderInstance() {
        return readInstance(ConfigManager.class);
    }

    public JDBCDatabaseConnection getPlatformConnection() {
        if (platformConnection != null) {
            return platformConnection;
        }
        File db = new File(FRContext.getCurrentEnv().getPath(), "db/platform");
        return new JDBCDatabaseConnection("org.hsqldb.jdbc.JDBCDriver", "jdbc:hsqldb:file:" + db.getAbsolutePath(), "SA", "");
    }

    public void setPlatformConnection(JDBCDatabaseConnection connection) {
        this.platformConnection = connection;
    }

    public String fileName() {
        return "config.xml";
    }

    public void readXML(XMLableReader reader) {
        String url = reader.getAttrAsString("url", StringUtils.EMPTY);
        if (StringUtils.isNotEmpty(url)) {
            platformConnection = new JDBCDatabaseConnection(reader.getAttrAsString("driver", StringUtils.EMPTY), url,
                    reader.getAttrAsString("user", StringUtils.EMPTY),
                    CodeUtils.passwordDecode(reader.getAttrAsString("password", StringUtils.EMPTY)));
        }
    }

    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG("ConfigManager");
        if (platformConnection != null) {
            writer.attr("driver", platformConnection.getDriver());
            writer.attr("url", platformConnection.getURL());
            writer.attr("user", platformConnection.getUser());
            writer.attr("password", CodeUtils.passwordEncode(platformConnection.getPassword()));
        }
        writer.end();
    }
}
