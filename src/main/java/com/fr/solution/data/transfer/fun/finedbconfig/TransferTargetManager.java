/*
 * Holds the JDBC settings of the migration target database, persisted in transfer.xml, and builds
 * a connection from them. getProviderInstance picks the instance by cluster state. A leader or
 * standalone node creates a local manager and loads it from the file, and a leader also registers
 * it for RPC. A cluster member instead gets an RPC proxy to the main service node. The static
 * manager is cleared on environment change and rebuilt on the next lookup, and
 * FineDBTransferDAOManager takes its connection from whichever instance this returns.
 */
package com.fr.solution.data.transfer.fun.finedbconfig;

import com.fr.cluster.rpc.RPC;
import com.fr.data.impl.JDBCDatabaseConnection;
import com.fr.file.BaseClusterHelper;
import com.fr.file.XMLFileManager;
import com.fr.general.GeneralContext;
import com.fr.stable.CodeUtils;
import com.fr.stable.EnvChangedListener;
import com.fr.stable.StringUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

public class TransferTargetManager
        extends XMLFileManager implements TransferTargetManagerProvider {

    private static final String XML_TAG = "TransferTargetManager";
    /**
     * Shared instance, either local or an RPC proxy; null forces re-creation on the next
     * getProviderInstance call.
     */
    private static TransferTargetManagerProvider manager = null;

    private String driver;
    private String url;
    private String username;
    private String password;

    static {
        GeneralContext.addEnvChangedListener(new EnvChangedListener() {
            @Override
            public void envChanged() {
                TransferTargetManager.envChanged();
            }
        });
    }

    public static synchronized TransferTargetManager getInstance() {
        return (TransferTargetManager) getProviderInstance();
    }


    public synchronized static TransferTargetManagerProvider getProviderInstance() {
        // isClusterMember runs only when manager is null, and it assigns manager as a side effect.
        // The file is read only when that new instance is local, so a proxy never loads it.
        if (manager == null && !isClusterMember()) {
            ((TransferTargetManager) manager).readXMLFile();
        }

        return manager;
    }


    private synchronized static boolean isClusterMember() {

        switch (BaseClusterHelper.getClusterState()) {
            case LEADER:
                manager = new TransferTargetManager();
                // The leader registers its local instance as an RPC skeleton so that member
                // proxies can reach it.
                RPC.registerSkeleton(manager);
                return false;
            case MEMBER:
                // Example: on a MEMBER node, manager becomes a proxy bound to the main service IP
                // and true is returned, which makes getProviderInstance skip readXMLFile.
                String mainServiceIP = BaseClusterHelper.getMainServiceIP();
                manager = (TransferTargetManagerProvider) RPC.getProxy(TransferTargetManager.class,
                        mainServiceIP);
                return true;
            default:
                manager = new TransferTargetManager();
                break;
        }
        return false;
    }

    private synchronized static void envChanged() {
        manager = null;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }


    public JDBCDatabaseConnection createJDBCDatabaseConnection() {
        return new JDBCDatabaseConnection(driver, url, username, password);
    }

    /**
     * 文件名
     *
     * @return fileName
     */
    @Override
    public String fileName() {
        return "transfer.xml";
    }


    @Override
    public void readXML(XMLableReader reader) {
        if (reader.isAttr()) {
            this.driver = reader.getAttrAsString("driver", StringUtils.EMPTY);
            this.url = reader.getAttrAsString("url", StringUtils.EMPTY);
            this.username = reader.getAttrAsString("username", StringUtils.EMPTY);
            // The password attribute is decoded here and encoded again by writeXML, so the field
            // holds the decoded value; missing attributes become empty strings.
            this.password = CodeUtils.passwordDecode(reader.getAttrAsString("password", StringUtils.EMPTY));
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML_TAG);
        writer.attr("driver", this.driver);
        writer.attr("url", this.url);
        writer.attr("username", this.username);
        writer.attr("password", CodeUtils.passwordEncode(this.password));
        writer.end();
    }


    @Override
    public boolean writeResource() throws Exception {
        // Writes the shared instance from getProviderInstance, which need not be this object.
        return GeneralContext.getEnvProvider().writeResource(getProviderInstance());
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
