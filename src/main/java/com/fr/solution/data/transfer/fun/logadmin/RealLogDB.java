/*
 * Log database record processor that reads its driver, URL, user name, password and enabled flag
 * from LogDBXMLFileManager, going through getInstance anew on each call.
 */
package com.fr.solution.data.transfer.fun.logadmin;

import com.fr.stable.fun.impl.AbstractLogDBRecordProcessor;

public class RealLogDB extends AbstractLogDBRecordProcessor {

    @Override
    public String driver() {
        return LogDBXMLFileManager.getInstance().getDriver();
    }

    @Override
    public String url() {
        return LogDBXMLFileManager.getInstance().getUrl();
    }

    @Override
    public String username() {
        return LogDBXMLFileManager.getInstance().getUsername();
    }

    @Override
    public String password() {
        return LogDBXMLFileManager.getInstance().getPassword();
    }

    @Override
    public boolean isEnabled() {
        return LogDBXMLFileManager.getInstance().isEnabled();
    }
}
