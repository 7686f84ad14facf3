// Stand-in for the host's DAO of report processes.
package com.fr.web.core.process.reportprocess.dao;

import com.fr.fs.dao.PlatformDAO;
import com.fr.web.core.process.reportprocess.ReportProcess;

public class ReportProcessDAO extends PlatformDAO<ReportProcess> {
    private static final ReportProcessDAO INSTANCE = new ReportProcessDAO();

    public static ReportProcessDAO getInstance() {
        return INSTANCE;
    }
}
