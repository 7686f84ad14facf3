// Stand-in for the host's simple repeat trigger.
package com.fr.fs.schedule.trigger;

import com.fr.third.org.quartz.SimpleTrigger;
import com.fr.third.org.quartz.Trigger;

public class SimpleITrigger extends ITrigger {
    private int repeatCount;
    private long repeatInterval;

    public Trigger createTrigger() {
        return new SimpleTrigger(name(), null, repeatCount, repeatInterval);
    }
}
