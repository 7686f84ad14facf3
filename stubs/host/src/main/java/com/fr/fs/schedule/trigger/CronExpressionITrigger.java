// Stand-in for the host's cron trigger.
package com.fr.fs.schedule.trigger;

import com.fr.third.org.quartz.CronTrigger;
import com.fr.third.org.quartz.Trigger;

import java.text.ParseException;

public class CronExpressionITrigger extends ITrigger {
    private String expression;

    public Trigger createTrigger() {
        try {
            return new CronTrigger(name(), null, expression);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
