/*
 * Keeps the log database connection settings and an enabled flag, stored in logdb.xml. getInstance
 * creates the singleton and loads the file on first use. An environment change listener clears the
 * singleton, so the next call reloads from the new environment. readXML and writeXML map the
 * fields to attributes of one LoginDBManager tag, and RealLogDB reads every setting through
 * getInstance.
 */
package com.fr.solution.data.transfer.fun.logadmin;

import com.fr.file.XMLFileManager;
import com.fr.general.GeneralContext;
import com.fr.stable.EnvChangedListener;
import com.fr.stable.StringUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

public class LogDBXMLFileManager
        extends XMLFileManager {

    private static final String XML_TAG = "LoginDBManager";
    private static LogDBXMLFileManager manager = null;
    private String driver;
    private String url;
    private String username;
    private String password;

    /**
     * Ends up true after a load when logdb.xml has no isEnabled attribute.
     */
    private boolean isEnabled;

    /**
     * Shares the class monitor with envChanged, so a reset cannot land between creating the
     * instance and reading its file.
     */
    public synchronized static LogDBXMLFileManager getInstance() {

        if (manager == null) {
            manager = new LogDBXMLFileManager();
            manager.readXMLFile();
        }

        return manager;

    }

    static {
        GeneralContext.addEnvChangedListener(new EnvChangedListener() {
            @Override
            public void envChanged() {
                LogDBXMLFileManager.envChanged();
            }
        });
    }

    private synchronized static void envChanged() {
        manager = null;
    }


    /**
     * 文件名
     *
     * @return fileName
     */
    public String fileName() {
        return "logdb.xml";
    }

    /**
     * 获取驱动
     *
     * @return 驱动
     */
    public String getDriver() {
        return driver;
    }

    /**
     * 设置驱动
     *
     * @param driver 驱动
     */
    public void setDriver(String driver) {
        this.driver = driver;
    }

    /**
     * 获取链接
     *
     * @return 链接
     */
    public String getUrl() {
        return url;
    }

    /**
     * 设置链接
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 获取用户名
     *
     * @return 用户名
     */
    public String getUsername() {
        return username;
    }

    /**
     * 设置用户名
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * 获取密码
     *
     * @return 密码
     */
    public String getPassword() {
        return password;
    }

    /**
     * 设置密码
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void readXML(XMLableReader reader) {
        if (reader.isAttr()) {
            this.driver = reader.getAttrAsString("driver", StringUtils.EMPTY);
            this.url = reader.getAttrAsString("url", StringUtils.EMPTY);
            this.username = reader.getAttrAsString("username", StringUtils.EMPTY);
            this.password = reader.getAttrAsString("password", StringUtils.EMPTY);
            // A missing isEnabled counts as enabled, and missing string attributes become empty
            // strings.
            this.isEnabled = reader.getAttrAsBoolean("isEnabled", true);
        }
    }

    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML_TAG);
        // String fields that fail isNotEmpty are not written; readXML then restores them as empty
        // strings, so an empty url is saved as no attribute and comes back empty.
        if (StringUtils.isNotEmpty(driver)) {
            writer.attr("driver", this.driver);
        }
        if (StringUtils.isNotEmpty(url)) {
            writer.attr("url", this.url);
        }
        if (StringUtils.isNotEmpty(username)) {
            writer.attr("username", this.username);
        }
        if (StringUtils.isNotEmpty(password)) {
            writer.attr("password", this.password);
        }
        // isEnabled is written unconditionally, so a saved false survives a reload instead of
        // falling back to the default true.
        writer.attr("isEnabled", this.isEnabled);
        writer.end();
    }

}
