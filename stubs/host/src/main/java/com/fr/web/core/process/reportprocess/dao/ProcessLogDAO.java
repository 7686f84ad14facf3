// Stand-in for the host's DAO of process logs.
package com.fr.web.core.process.reportprocess.dao;

import com.fr.fs.dao.PlatformDAO;
import com.fr.web.core.process.reportprocess.ProcessLog;

public class ProcessLogDAO extends PlatformDAO<ProcessLog> {
    private static final ProcessLogDAO INSTANCE = new ProcessLogDAO();

    public static ProcessLogDAO getInstance() {
        return INSTANCE;
    }
}
