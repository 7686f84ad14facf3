/*
 * Starts its own host whose fsconfig.xml sets controlType to 1, then checks that start copies the
 * entry row but leaves T_USER and T_DEPARTMENT empty in the target. A successful cmd=test comes
 * first to store the target connection that start copies into.
 */
package com.fr.solution.data.transfer.web.req.finedbconfig;

import com.fr.solution.data.transfer.HostFixture;
import org.junit.Test;

import static com.fr.solution.data.transfer.HostFixture.platformSQL;
import static com.fr.solution.data.transfer.HostFixture.targetCount;
import static org.junit.Assert.assertEquals;

public class UserControlTypeTest {

    @Test
    public void usersStayBehindWhenControlTypeIsOne() throws Exception {
        HostFixture host = new HostFixture("fsconfig.xml", "<FSConfig controlType=\"1\"/>");
        platformSQL("INSERT INTO T_USER (id) VALUES (1)",
                "INSERT INTO T_DEPARTMENT (id, name) VALUES (1, 'Sales')",
                "INSERT INTO T_URL_ENTRY (id) VALUES (1)");
        assertEquals("success", host.get("op=transfer&cmd=test&" + HostFixture.TARGET).getString("status"));

        assertEquals("success", host.get("op=transfer&cmd=start").getString("status"));
        assertEquals(1, targetCount("T_URL_ENTRY"));
        assertEquals(0, targetCount("T_USER"));
        assertEquals(0, targetCount("T_DEPARTMENT"));
    }
}
