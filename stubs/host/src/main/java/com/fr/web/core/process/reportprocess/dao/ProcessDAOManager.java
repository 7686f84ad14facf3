// Stand-in for the host's sessions on the process tables.
package com.fr.web.core.process.reportprocess.dao;

import com.fr.data.dao.DataAccessObjectSession;
import com.fr.fs.dao.PlatformDAO;

public class ProcessDAOManager {
    public static DataAccessObjectSession createProcessTaskSession() {
        return PlatformDAO.platformSession();
    }

    public static DataAccessObjectSession createProcessTaskImplSession() {
        return PlatformDAO.platformSession();
    }
}
