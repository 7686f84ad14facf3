// Stand-in for the host's DAO of write stash data.
package com.fr.web.core.process.reportprocess.dao;

import com.fr.fs.dao.PlatformDAO;

public class WriteStashDataDAO extends PlatformDAO<WriteStashData> {
    private static final WriteStashDataDAO INSTANCE = new WriteStashDataDAO();

    public static WriteStashDataDAO getInstance() {
        return INSTANCE;
    }
}
