// Stand-in for the host's DAO of stash data.
package com.fr.web.core.process.reportprocess.dao;

import com.fr.fs.dao.PlatformDAO;
import com.fr.web.core.process.reportprocess.StashData;

public class StashDataDAO extends PlatformDAO<StashData> {
    private static final StashDataDAO INSTANCE = new StashDataDAO();

    public static StashDataDAO getInstance() {
        return INSTANCE;
    }
}
