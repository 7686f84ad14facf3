// Stand-in for the host's trigger that fires once.
package com.fr.fs.schedule.trigger;

import com.fr.third.org.quartz.SimpleTrigger;
import com.fr.third.org.quartz.Trigger;

import java.util.Date;

public class OnceITrigger extends ITrigger {
    private long startTime;

    public Trigger createTrigger() {
        return new SimpleTrigger(name(), null, new Date(startTime));
    }
}
