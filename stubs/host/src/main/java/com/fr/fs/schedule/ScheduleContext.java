// Stand-in for the host's schedule context: the running Quartz scheduler and the schedule tables.
package com.fr.fs.schedule;

import com.fr.data.dao.DataAccessObjectSession;
import com.fr.fs.dao.PlatformDAO;
import com.fr.third.org.quartz.Scheduler;

public class ScheduleContext {
    private static Scheduler scheduler;

    public static Scheduler getScheduler() {
        return scheduler;
    }

    public static void setScheduler(Scheduler newScheduler) {
        scheduler = newScheduler;
    }

    public static DataAccessObjectSession createDAOSession() {
        return PlatformDAO.platformSession();
    }
}
