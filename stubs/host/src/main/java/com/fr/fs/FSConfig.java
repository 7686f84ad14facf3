// Stand-in for the platform's settings, kept in fsconfig.xml: the database adapter and the user control type.
package com.fr.fs;

import com.fr.file.XMLFileManager;
import com.fr.fs.basic.DatabaseAdapterAttr;
import com.fr.fs.control.UserDataControl;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

public class FSConfig extends XMLFileManager {
    private DatabaseAdapterAttr databaseAdapterAttr = new DatabaseAdapterAttr(false);
    private int controlType;

    public static FSConfig getProviderInstance() {
        return readInstance(FSConfig.class);
    }

    public void setDatabaseAdapterAttr(DatabaseAdapterAttr databaseAdapterAttr) {
        this.databaseAdapterAttr = databaseAdapterAttr;
    }

    public UserDataControl getControl() {
        return new UserDataControl(controlType);
    }

    public String fileName() {
        return "fsconfig.xml";
    }

    public void readXML(XMLableReader reader) {
        databaseAdapterAttr = new DatabaseAdapterAttr(reader.getAttrAsBoolean("databaseAdapter", false));
        controlType = Integer.parseInt(reader.getAttrAsString("controlType", "0"));
    }

    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG("FSConfig");
        writer.attr("databaseAdapter", databaseAdapterAttr.isAdapted());
        writer.attr("controlType", String.valueOf(controlType));
        writer.end();
    }
}
