// Stand-in for the host's DAO of process nodes.
package com.fr.web.core.process.reportprocess.dao;

import com.fr.fs.dao.PlatformDAO;
import com.fr.web.core.process.reportprocess.ProcessNode;

public class ProcessNodeDAO extends PlatformDAO<ProcessNode> {
    private static final ProcessNodeDAO INSTANCE = new ProcessNodeDAO();

    public static ProcessNodeDAO getInstance() {
        return INSTANCE;
    }
}
