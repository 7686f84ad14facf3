// Stand-in for the host's DAO of alert toasts: messages of kind 1.
package com.fr.web.core.process.reportprocess.dao;

public class AlertToastDAO extends ToastDAO {
    private static final AlertToastDAO INSTANCE = new AlertToastDAO();

    private AlertToastDAO() {
        super(1);
    }

    public static AlertToastDAO getInstance() {
        return INSTANCE;
    }
}
