// Stand-in for the host's schedule log.
package com.fr.schedule.util;

import com.fr.general.FRLogger;

public class ScheduleLogUtils {
    public static void error(Exception e) {
        FRLogger.getLogger().error(e.getMessage(), e);
    }
}
