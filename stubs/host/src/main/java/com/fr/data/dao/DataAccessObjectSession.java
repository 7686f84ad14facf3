// Stand-in for the host's DAO session: each call works on a connection of its own.
package com.fr.data.dao;

import com.fr.data.impl.JDBCDatabaseConnection;

import java.sql.Connection;
import java.util.List;

public class DataAccessObjectSession {
    private final JDBCDatabaseConnection connection;
    private final ObjectTableMapper[] mappers;
    private final boolean transferState;

    private interface Work<T> {
        T run(Connection conn) throws Exception;
    }

    public DataAccessObjectSession(JDBCDatabaseConnection connection, ObjectTableMapper[] mappers, boolean transferState) {
        this.connection = connection;
        this.mappers = mappers;
        this.transferState = transferState;
    }

    private ObjectTableMapper mapper(Class<?> type) {
        for (ObjectTableMapper mapper : mappers) {
            if (mapper.getType() == type) {
                return mapper;
            }
        }
        throw new IllegalArgumentException("No table for " + type.getName());
    }

    private <T> T run(Work<T> work) {
        Connection conn = null;
        try {
            conn = connection.createConnection();
            return work.run(conn);
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        } finally {
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (Exception ignored) {
                // the work's own outcome stands
            }
        }
    }

    public void checkTables() {
        run(conn -> {
            for (ObjectTableMapper mapper : mappers) {
                mapper.checkTable(conn);
            }
            return null;
        });
    }

    public void transfer(Object bean) {
        if (!transferState) {
            throw new IllegalStateException("Not in transfer state");
        }
        run(conn -> {
            mapper(bean.getClass()).insert(conn, bean);
            return null;
        });
    }

    public <T> List<T> list(Class<T> type) {
        return run(conn -> mapper(type).<T>list(conn));
    }
}
