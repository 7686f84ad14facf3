// Stand-in for the host's DAO of remind toasts: messages of kind 2.
package com.fr.web.core.process.reportprocess.dao;

public class RemindToastDAO extends ToastDAO {
    private static final RemindToastDAO INSTANCE = new RemindToastDAO();

    private RemindToastDAO() {
        super(2);
    }

    public static RemindToastDAO getInstance() {
        return INSTANCE;
    }
}
