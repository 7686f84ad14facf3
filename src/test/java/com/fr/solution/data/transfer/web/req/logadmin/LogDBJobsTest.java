/*
 * Exercises the log-database service through HTTP on one host shared by every test in the class.
 * No method order is fixed, so state left by one test, such as the stored URL or the enabled flag,
 * is visible to the next. write stores the driver, URL and username in logdb.xml with isEnabled
 * true, and the LogDBRecordProcessor held by ExtraClassManager reflects it without a restart. read
 * returns what was last written, test only tries a connection, and setEnabled changes the flag in
 * both the file and the processor.
 */
package com.fr.solution.data.transfer.web.req.logadmin;

import com.fr.plugin.ExtraClassManager;
import com.fr.solution.data.transfer.HostFixture;
import com.fr.stable.fun.LogDBRecordProcessor;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * op=plugin_logdb over HTTP.
 */
public class LogDBJobsTest {
    /**
     * Parameters for an in-memory HSQLDB log database with an empty password.
     */
    private static final String LOG_DB = "driver=org.hsqldb.jdbc.JDBCDriver&url=jdbc:hsqldb:mem:log&username=SA&password=";
    private static HostFixture host;

    @BeforeClass
    public static void startHost() throws Exception {
        host = new HostFixture();
    }

    @Test
    public void writeKeepsTheSettingsAndEnables() throws Exception {
        assertEquals("success", host.get("op=plugin_logdb&cmd=write&" + LOG_DB).getString("status"));
        String kept = host.read("logdb.xml");
        assertTrue(kept.contains("url=\"jdbc:hsqldb:mem:log\""));
        assertTrue(kept.contains("isEnabled=\"true\""));
        // For this write, whose password is empty, logdb.xml must have no password attribute at
        // all.
        assertFalse(kept.contains("password="));

        // The processor registered under MARK_STRING must reflect the write at once.
        LogDBRecordProcessor logDB = (LogDBRecordProcessor) ExtraClassManager.getInstance().getSingle(LogDBRecordProcessor.MARK_STRING);
        assertEquals("jdbc:hsqldb:mem:log", logDB.url());
        assertEquals("SA", logDB.username());
        assertTrue(logDB.isEnabled());
    }

    @Test
    public void readGivesTheWrittenSettings() throws Exception {
        // Writes a non-empty password so read can be checked to return it as plain text.
        host.get("op=plugin_logdb&cmd=write&driver=org.hsqldb.jdbc.JDBCDriver&url=jdbc:hsqldb:mem:read&username=reader&password=pw");
        JSONObject read = host.get("op=plugin_logdb&cmd=read");
        assertEquals("success", read.getString("status"));
        assertEquals("org.hsqldb.jdbc.JDBCDriver", read.getString("driver"));
        assertEquals("jdbc:hsqldb:mem:read", read.getString("url"));
        assertEquals("reader", read.getString("username"));
        assertEquals("pw", read.getString("password"));
    }

    @Test
    public void testTellsWhetherAConnectionOpensAndKeepsNothing() throws Exception {
        assertEquals("success", host.get("op=plugin_logdb&cmd=test&driver=org.hsqldb.jdbc.JDBCDriver&url=jdbc:hsqldb:mem:tested&username=SA&password=").getString("status"));
        // An unreachable URL answers "error", not the "fail" the transfer service uses.
        assertEquals("error", host.get("op=plugin_logdb&cmd=test&driver=org.hsqldb.jdbc.JDBCDriver&url=jdbc:nowhere:x").getString("status"));
        // A tested connection is not stored, so read must not return its URL. optString gives ""
        // when read has no url.
        assertFalse("jdbc:hsqldb:mem:tested".equals(host.get("op=plugin_logdb&cmd=read").optString("url")));
    }

    @Test
    public void setEnabledIsKeptAndFollowed() throws Exception {
        // Turning the flag off must show in getEnabled, in logdb.xml and in the registered
        // processor.
        assertEquals("success", host.get("op=plugin_logdb&cmd=setEnabled&isEnabled=false").getString("status"));
        assertFalse(host.get("op=plugin_logdb&cmd=getEnabled").getBoolean("isEnabled"));
        assertTrue(host.read("logdb.xml").contains("isEnabled=\"false\""));
        LogDBRecordProcessor logDB = (LogDBRecordProcessor) ExtraClassManager.getInstance().getSingle(LogDBRecordProcessor.MARK_STRING);
        assertFalse(logDB.isEnabled());

        // Sets the flag back to true and checks that getEnabled follows.
        host.get("op=plugin_logdb&cmd=setEnabled&isEnabled=true");
        assertTrue(host.get("op=plugin_logdb&cmd=getEnabled").getBoolean("isEnabled"));
    }
}
