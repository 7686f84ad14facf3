// Stand-in for the host's dialect factory.
package com.fr.data.core.db.dialect;

import com.fr.third.org.quartz.impl.jdbcjobstore.HSQLDBDelegate;
import com.fr.third.org.quartz.impl.jdbcjobstore.PostgreSQLDelegate;
import com.fr.third.org.quartz.impl.jdbcjobstore.StdJDBCDelegate;

import java.sql.Connection;
import java.sql.SQLException;

public class DialectFactory {
    public static Dialect generateDialect(Connection conn) throws SQLException {
        String product = conn.getMetaData().getDatabaseProductName();
        if (product.startsWith("HSQL")) {
            return new Dialect(HSQLDBDelegate.class.getName());
        }
        if (product.startsWith("PostgreSQL")) {
            return new Dialect(PostgreSQLDelegate.class.getName());
        }
        return new Dialect(StdJDBCDelegate.class.getName());
    }
}
