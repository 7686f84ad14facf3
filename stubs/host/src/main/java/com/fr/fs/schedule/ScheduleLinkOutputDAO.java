// Stand-in for the host's DAO of schedule link outputs.
package com.fr.fs.schedule;

import com.fr.data.dao.DataAccessObjectSession;
import com.fr.fs.dao.PlatformDAO;

public class ScheduleLinkOutputDAO {
    private static final ScheduleLinkOutputDAO INSTANCE = new ScheduleLinkOutputDAO();

    public static ScheduleLinkOutputDAO getInstance() {
        return INSTANCE;
    }

    public DataAccessObjectSession createSession() {
        return PlatformDAO.platformSession();
    }
}
