// Stand-in for the host's calendar trigger, kept as a simple repeat every interval.
package com.fr.fs.schedule.trigger;

import com.fr.third.org.quartz.SimpleTrigger;
import com.fr.third.org.quartz.Trigger;

public class CalendarITrigger extends ITrigger {
    private long repeatInterval;

    public Trigger createTrigger() {
        return new SimpleTrigger(name(), null, SimpleTrigger.REPEAT_INDEFINITELY, repeatInterval);
    }
}
