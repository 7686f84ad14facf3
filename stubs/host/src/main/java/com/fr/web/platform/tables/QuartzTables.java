// Stand-in for the host's Quartz tables: Quartz 1.6's QRTZ_ tables, created when missing.
package com.fr.web.platform.tables;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class QuartzTables {
    private static final String NAME = "VARCHAR(200) NOT NULL";
    private static final String TRIGGER = "TRIGGER_NAME " + NAME + ", TRIGGER_GROUP " + NAME + ", ";
    private static final String TRIGGER_KEY = "PRIMARY KEY (TRIGGER_NAME, TRIGGER_GROUP))";
    private static final String[] TABLES = {
            "JOB_DETAILS (JOB_NAME " + NAME + ", JOB_GROUP " + NAME + ", DESCRIPTION VARCHAR(250), JOB_CLASS_NAME VARCHAR(250) NOT NULL, "
                    + "IS_DURABLE BOOLEAN NOT NULL, IS_VOLATILE BOOLEAN NOT NULL, IS_STATEFUL BOOLEAN NOT NULL, "
                    + "REQUESTS_RECOVERY BOOLEAN NOT NULL, JOB_DATA %1$s, PRIMARY KEY (JOB_NAME, JOB_GROUP))",
            "JOB_LISTENERS (JOB_NAME " + NAME + ", JOB_GROUP " + NAME + ", JOB_LISTENER " + NAME
                    + ", PRIMARY KEY (JOB_NAME, JOB_GROUP, JOB_LISTENER))",
            "TRIGGERS (" + TRIGGER + "JOB_NAME " + NAME + ", JOB_GROUP " + NAME + ", IS_VOLATILE BOOLEAN NOT NULL, "
                    + "DESCRIPTION VARCHAR(250), NEXT_FIRE_TIME BIGINT, PREV_FIRE_TIME BIGINT, PRIORITY INTEGER, "
                    + "TRIGGER_STATE VARCHAR(16) NOT NULL, TRIGGER_TYPE VARCHAR(8) NOT NULL, START_TIME BIGINT NOT NULL, "
                    + "END_TIME BIGINT, CALENDAR_NAME VARCHAR(200), MISFIRE_INSTR SMALLINT, JOB_DATA %1$s, " + TRIGGER_KEY,
            "SIMPLE_TRIGGERS (" + TRIGGER + "REPEAT_COUNT BIGINT NOT NULL, REPEAT_INTERVAL BIGINT NOT NULL, "
                    + "TIMES_TRIGGERED BIGINT NOT NULL, " + TRIGGER_KEY,
            "CRON_TRIGGERS (" + TRIGGER + "CRON_EXPRESSION VARCHAR(120) NOT NULL, TIME_ZONE_ID VARCHAR(80), " + TRIGGER_KEY,
            "BLOB_TRIGGERS (" + TRIGGER + "BLOB_DATA %1$s, " + TRIGGER_KEY,
            "TRIGGER_LISTENERS (" + TRIGGER + "TRIGGER_LISTENER " + NAME
                    + ", PRIMARY KEY (TRIGGER_NAME, TRIGGER_GROUP, TRIGGER_LISTENER))",
            "CALENDARS (CALENDAR_NAME " + NAME + ", CALENDAR %1$s NOT NULL, PRIMARY KEY (CALENDAR_NAME))",
            "PAUSED_TRIGGER_GRPS (TRIGGER_GROUP " + NAME + ", PRIMARY KEY (TRIGGER_GROUP))",
            "FIRED_TRIGGERS (ENTRY_ID VARCHAR(95) NOT NULL, " + TRIGGER + "IS_VOLATILE BOOLEAN NOT NULL, "
                    + "INSTANCE_NAME " + NAME + ", FIRED_TIME BIGINT NOT NULL, PRIORITY INTEGER NOT NULL, "
                    + "STATE VARCHAR(16) NOT NULL, JOB_NAME VARCHAR(200), JOB_GROUP VARCHAR(200), IS_STATEFUL BOOLEAN, "
                    + "REQUESTS_RECOVERY BOOLEAN, PRIMARY KEY (ENTRY_ID))",
            "SCHEDULER_STATE (INSTANCE_NAME " + NAME + ", LAST_CHECKIN_TIME BIGINT NOT NULL, "
                    + "CHECKIN_INTERVAL BIGINT NOT NULL, PRIMARY KEY (INSTANCE_NAME))",
            "LOCKS (LOCK_NAME VARCHAR(40) NOT NULL, PRIMARY KEY (LOCK_NAME))"
    };
    private static final String[] LOCKS = {"TRIGGER_ACCESS", "JOB_ACCESS", "CALENDAR_ACCESS", "STATE_ACCESS", "MISFIRE_ACCESS"};

    public void generatorModuleTables(Connection conn) {
        try {
            String blob = conn.getMetaData().getDatabaseProductName().startsWith("PostgreSQL") ? "BYTEA" : "BLOB";
            Statement statement = conn.createStatement();
            try {
                for (String table : TABLES) {
                    String name = "QRTZ_" + table.substring(0, table.indexOf(' '));
                    try {
                        statement.executeQuery("SELECT * FROM " + name + " WHERE 1 = 0").close();
                    } catch (SQLException missing) {
                        statement.execute("CREATE TABLE QRTZ_" + String.format(table, blob));
                        for (int i = 0; name.equals("QRTZ_LOCKS") && i < LOCKS.length; i++) {
                            statement.execute("INSERT INTO QRTZ_LOCKS VALUES ('" + LOCKS[i] + "')");
                        }
                    }
                }
            } finally {
                statement.close();
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
