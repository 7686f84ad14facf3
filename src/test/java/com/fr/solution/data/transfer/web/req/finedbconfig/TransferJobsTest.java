/*
 * Drives the transfer service through HTTP on one host shared by the whole class. NAME_ASCENDING
 * makes the numbered tests run in sequence, so each relies on what the previous one left behind:
 * the stored connection, the copied rows and the started scheduler. The class setup also registers
 * a second plug-in's table mapper and transform hooks, so start must carry that plug-in's data as
 * well. CALLS records the order in which the hooks run, and the counts in the target database show
 * what start copied and what it left out.
 */
package com.fr.solution.data.transfer.web.req.finedbconfig;

import com.fr.base.ConfigManager;
import com.fr.base.Env;
import com.fr.data.dao.DAOBean;
import com.fr.data.dao.ObjectTableMapper;
import com.fr.fs.control.UserDAO;
import com.fr.fs.schedule.ScheduleContext;
import com.fr.general.GeneralContext;
import com.fr.plugin.ExtraClassManager;
import com.fr.solution.data.transfer.HostFixture;
import com.fr.solution.data.transfer.fun.FineDBTransformProvider;
import com.fr.solution.data.transfer.fun.ObjectTableMapperProvider;
import com.fr.solution.data.transfer.fun.finedbconfig.FineDBTransferDAOManager;
import com.fr.solution.data.transfer.fun.impl.AbstractFineDBTransformProvider;
import com.fr.solution.data.transfer.fun.impl.AbstractObjectTableMapperProvider;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.fr.solution.data.transfer.HostFixture.platformSQL;
import static com.fr.solution.data.transfer.HostFixture.targetCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * op=transfer over HTTP, in order: a failed test, test, pop, start, a second start, did.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TransferJobsTest {
    /**
     * Filled by NoteTransform as its hooks run. test3 expects exactly two entries in order, so a
     * hook that runs twice, or runs before start, fails it.
     */
    private static final List<String> CALLS = new ArrayList<String>();
    private static HostFixture host;

    /**
     * The second plug-in's entity. Each new instance carries the same text value, and one instance
     * is written per transferEntry call.
     */
    public static class PluginNote extends DAOBean {
        private String text = "from another plug-in";
    }

    /**
     * Another plug-in's table, and its rows written when the platform's entries are done.
     */
    public static class NoteTables extends AbstractObjectTableMapperProvider {
        /**
         * Maps PluginNote to T_PLUGIN_NOTE, the table test3 expects to hold exactly one row after
         * start.
         */
        public ObjectTableMapper[] tableMappers() {
            return new ObjectTableMapper[]{new ObjectTableMapper(PluginNote.class, "T_PLUGIN_NOTE")};
        }
    }

    public static class NoteTransform extends AbstractFineDBTransformProvider {
        /**
         * Records how many reportlet entries the target holds at the moment this hook runs. test3
         * expects "entry after 1 reportlet", so the platform's entries must already be copied when
         * the hook is called.
         */
        public void transferEntry() {
            CALLS.add("entry after " + safeCount("T_REPORTLET_ENTRY") + " reportlet");
            // Writes the single T_PLUGIN_NOTE row that test3 counts, through a session opened for
            // transferring.
            FineDBTransferDAOManager.createSession().transfer(new PluginNote());
        }

        /**
         * Recorded after "entry after ..." in test3's expected list, so this hook must run after
         * transferEntry.
         */
        public void transferThen() {
            CALLS.add("then");
        }
    }

    /**
     * Returns -1 when the count query fails, for example while the table does not yet exist in the
     * target. The hook then records the -1 instead of throwing inside the transfer.
     */
    private static int safeCount(String table) {
        try {
            return targetCount(table);
        } catch (Exception e) {
            return -1;
        }
    }

    @BeforeClass
    public static void startHost() throws Exception {
        host = new HostFixture();
        // The providers are registered after the host starts but before any request, so the later
        // start request sees both.
        ExtraClassManager.getInstance().addMutable(ObjectTableMapperProvider.MARK_STRING, new NoteTables());
        ExtraClassManager.getInstance().addMutable(FineDBTransformProvider.MARK_STRING, new NoteTransform());
        // The seed rows are chosen for test3's counts. There are two departments and two posts,
        // one of each named 'All departments' and 'All posts'. Only link (1, 1, 1) uses neither of
        // those; the other two links are expected to be dropped. The cron trigger belongs to task
        // 1 and the simple trigger to task 2, while the once and calendar triggers point to task
        // 9, which has no schedule task row. Seven privileges are not custom-role ones and one is.
        platformSQL("INSERT INTO T_USER (id) VALUES (1), (2)",
                "INSERT INTO T_DEPARTMENT (id, name) VALUES (1, 'Sales'), (2, 'All departments')",
                "INSERT INTO T_POST (id, postname) VALUES (1, 'Clerk'), (2, 'All posts')",
                "INSERT INTO T_COMPANY_ROLE (id) VALUES (1)",
                "INSERT INTO T_CUSTOM_ROLE (id) VALUES (1)",
                "INSERT INTO T_DEPARTMENT_POST_USER (departmentid, postid, userid) VALUES (1, 1, 1), (2, 1, 2), (1, 2, 2)",
                "INSERT INTO T_CUSTOM_ROLE_USER (roleid, userid) VALUES (1, 2)",
                "INSERT INTO T_ROLE_PRIVILEGE (customrole, roleid, kind, target) VALUES (FALSE, 1, 'entry', 1),"
                        + " (FALSE, 1, 'dataConnection', 1), (FALSE, 1, 'depAndCRole', 1), (FALSE, 1, 'homePage', 1),"
                        + " (FALSE, 1, 'es', 1), (FALSE, 1, 'template', 1), (FALSE, 1, 'module', 1), (TRUE, 1, 'entry', 2)",
                "INSERT INTO T_REPORTLET_ENTRY (id) VALUES (1)",
                "INSERT INTO T_URL_ENTRY (id) VALUES (1)",
                "INSERT INTO T_FOLDER_ENTRY (id) VALUES (1)",
                "INSERT INTO T_FILE_ENTRY (id) VALUES (1)",
                "INSERT INTO T_REPORT_PROCESS_ENTRY (id) VALUES (1)",
                "INSERT INTO T_USER_DEVICE (id) VALUES (1)",
                "INSERT INTO T_PROCESS_TASK (id) VALUES (1)",
                "INSERT INTO T_PROCESS_TASK_IMPL (id) VALUES (1)",
                "INSERT INTO T_PROCESS_LOG (id) VALUES (1)",
                "INSERT INTO T_PROCESS_NODE (id) VALUES (1)",
                "INSERT INTO T_REPORT_PROCESS (id) VALUES (1)",
                "INSERT INTO T_STASH_DATA (id) VALUES (1)",
                "INSERT INTO T_WRITE_STASH_DATA (id) VALUES (1)",
                "INSERT INTO T_EXCEL_SUBMIT_TASK (id) VALUES (1)",
                "INSERT INTO T_MESSAGE (id, kind) VALUES (1, 1), (2, 2)",
                "INSERT INTO T_SCHEDULE_TASK (id, name, reportletPath, description, showType)"
                        + " VALUES (1, 'daily', 'a.cpt', 'd', 'WRITE'), (2, 'hourly', 'b.cpt', 'h', 'PAGE')",
                "INSERT INTO T_CRON_TRIGGER (id, taskid, expression) VALUES (1, 1, '0 0 3 * * ?')",
                "INSERT INTO T_SIMPLE_TRIGGER (id, taskid, repeatCount, repeatInterval) VALUES (1, 2, 5, 3600000)",
                "INSERT INTO T_ONCE_TRIGGER (id, taskid, startTime) VALUES (1, 9, 0)",
                "INSERT INTO T_CALENDAR_TRIGGER (id, taskid, repeatInterval) VALUES (1, 9, 60000)",
                "INSERT INTO T_SCHEDULE_LINK_OUTPUT (id) VALUES (1)");
    }

    @Test
    public void test1FailedConnectionKeepsNothing() throws Exception {
        // The driver class is valid but the URL cannot be opened, which should give "fail" with a
        // message.
        JSONObject wrongUrl = host.get("op=transfer&cmd=test&driver=org.hsqldb.jdbc.JDBCDriver&url=jdbc:nowhere:x&username=SA&password=");
        assertEquals("fail", wrongUrl.getString("status"));
        assertTrue(wrongUrl.has("message"));
        // An empty driver also fails, even with a reachable URL.
        assertEquals("fail", host.get("op=transfer&cmd=test&driver=&url=" + HostFixture.TARGET_URL).getString("status"));
        // Neither failed test may leave a stored connection behind.
        assertFalse(new File(host.env, "transfer.xml").exists());
    }

    @Test
    public void test2WorkingConnectionIsKeptAndPopped() throws Exception {
        // A successful test stores the connection in transfer.xml, which pop and start use later.
        assertEquals("success", host.get("op=transfer&cmd=test&" + HostFixture.TARGET).getString("status"));
        String kept = host.read("transfer.xml");
        assertTrue(kept.contains(HostFixture.TARGET_URL));
        // The plain password text must not appear in the stored file.
        assertFalse(kept.contains("secret"));

        // Points this process's context at the host's env folder before pop is called.
        GeneralContext.setEnv(new Env(host.env));
        JSONObject popped = host.get("op=transfer&cmd=pop");
        assertEquals("org.hsqldb.jdbc.JDBCDriver", popped.getString("driver"));
        assertEquals(HostFixture.TARGET_URL, popped.getString("url"));
        assertEquals("SA", popped.getString("username"));
        // pop gives back the plain password even though the file does not contain it as plain
        // text.
        assertEquals("secret", popped.getString("password"));
    }

    @Test
    public void test3StartMovesThePlatform() throws Exception {
        // Copies everything into the connection stored by test2.
        assertEquals("success", host.get("op=transfer&cmd=start").getString("status"));
        // Each of these tables was seeded with one row, and T_PLUGIN_NOTE gets one from
        // NoteTransform, so each must hold exactly 1.
        for (String table : Arrays.asList("T_REPORTLET_ENTRY", "T_URL_ENTRY", "T_FOLDER_ENTRY", "T_FILE_ENTRY",
                "T_REPORT_PROCESS_ENTRY", "T_USER_DEVICE", "T_PROCESS_TASK", "T_PROCESS_TASK_IMPL", "T_PROCESS_LOG",
                "T_PROCESS_NODE", "T_REPORT_PROCESS", "T_STASH_DATA", "T_WRITE_STASH_DATA", "T_EXCEL_SUBMIT_TASK",
                "T_CRON_TRIGGER", "T_SIMPLE_TRIGGER", "T_ONCE_TRIGGER", "T_CALENDAR_TRIGGER", "T_SCHEDULE_LINK_OUTPUT",
                "T_COMPANY_ROLE", "T_CUSTOM_ROLE", "T_CUSTOM_ROLE_USER", "T_PLUGIN_NOTE")) {
            assertEquals(table, 1, targetCount(table));
        }
        // These are copied whole, including the 'All departments' and 'All posts' rows in
        // T_DEPARTMENT and T_POST.
        for (String table : Arrays.asList("T_USER", "T_DEPARTMENT", "T_POST", "T_MESSAGE", "T_SCHEDULE_TASK")) {
            assertEquals(table, 2, targetCount(table));
        }
        // Of the three seeded links, only the one with department 1 and post 1 arrives. The links
        // that use department 2 or post 2 are left out.
        assertEquals(1, targetCount("T_DEPARTMENT_POST_USER WHERE departmentid = 1 AND postid = 1 AND userid = 1"));
        assertEquals(1, targetCount("T_DEPARTMENT_POST_USER"));
        // All seven non-custom privileges arrive, whatever their kind, plus the one custom-role
        // privilege.
        assertEquals(7, targetCount("T_ROLE_PRIVILEGE WHERE customrole = FALSE"));
        assertEquals(1, targetCount("T_ROLE_PRIVILEGE WHERE customrole = TRUE"));
        assertEquals(Arrays.asList("entry after 1 reportlet", "then"), CALLS);

        // The scheduler must be running with one job per schedule task: 2 jobs across the
        // reportlet paths a.cpt and b.cpt. The target's Quartz tables hold 2 job details, 1 cron
        // trigger (task 1) and 1 simple trigger (task 2). The once and calendar triggers of task 9
        // are copied as rows above but produce no Quartz triggers.
        assertTrue(ScheduleContext.getScheduler().isStarted());
        assertEquals(2, ScheduleContext.getScheduler().getJobNames("a.cpt").length + ScheduleContext.getScheduler().getJobNames("b.cpt").length);
        assertEquals(2, targetCount("QRTZ_JOB_DETAILS"));
        assertEquals(1, targetCount("QRTZ_CRON_TRIGGERS"));
        assertEquals(1, targetCount("QRTZ_SIMPLE_TRIGGERS"));
    }

    @Test
    public void test4SecondStartAsksForReboot() throws Exception {
        // A second start answers reboot and copies nothing again: T_USER still holds the 2 rows
        // from test3.
        assertEquals("reboot", host.get("op=transfer&cmd=start").getString("status"));
        assertEquals(2, targetCount("T_USER"));
    }

    @Test
    public void test5DidSwitchesThePlatformToTheTarget() throws Exception {
        assertEquals("success", host.get("op=transfer&cmd=did").getString("status"));
        // did marks the platform as using the adapter in fsconfig.xml.
        assertTrue(host.read("fsconfig.xml").contains("databaseAdapter=\"true\""));

        // With the context set to the host's env again, the platform connection now read names the
        // target, carries the plain password, and its users are the 2 copied rows.
        GeneralContext.setEnv(new Env(host.env));
        assertEquals(HostFixture.TARGET_URL, ConfigManager.getProviderInstance().getPlatformConnection().getURL());
        assertEquals("secret", ConfigManager.getProviderInstance().getPlatformConnection().getPassword());
        assertEquals(2, UserDAO.getInstance().findAll().size());
    }
}
