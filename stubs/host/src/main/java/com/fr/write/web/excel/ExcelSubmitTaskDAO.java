// Stand-in for the host's DAO of excel submit tasks.
package com.fr.write.web.excel;

import com.fr.fs.dao.PlatformDAO;

public class ExcelSubmitTaskDAO extends PlatformDAO<ExcelSubmitTask> {
    private static final ExcelSubmitTaskDAO INSTANCE = new ExcelSubmitTaskDAO();

    public static ExcelSubmitTaskDAO getInstance() {
        return INSTANCE;
    }
}
