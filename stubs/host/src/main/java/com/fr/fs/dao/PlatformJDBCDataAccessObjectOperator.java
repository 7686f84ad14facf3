// Stand-in for the host's DAO operator over a JDBC database.
package com.fr.fs.dao;

import com.fr.data.dao.DataAccessObjectOperator;
import com.fr.data.dao.DataAccessObjectSession;
import com.fr.data.dao.ObjectTableMapper;
import com.fr.data.impl.JDBCDatabaseConnection;

public class PlatformJDBCDataAccessObjectOperator implements DataAccessObjectOperator {
    private final JDBCDatabaseConnection connection;
    private final ObjectTableMapper[] mappers;
    private boolean transferState;

    public PlatformJDBCDataAccessObjectOperator(JDBCDatabaseConnection connection, ObjectTableMapper[] mappers) {
        this.connection = connection;
        this.mappers = mappers;
    }

    public void setTransferState(boolean transferState) {
        this.transferState = transferState;
    }

    public void checkTables() {
        startSession().checkTables();
    }

    public DataAccessObjectSession startSession() {
        return new DataAccessObjectSession(connection, mappers, transferState);
    }
}
