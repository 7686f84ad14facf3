// Stand-in for the host's schedule triggers: rows that name their task and build a Quartz trigger.
package com.fr.fs.schedule.trigger;

import com.fr.data.dao.DAOBean;
import com.fr.third.org.quartz.Trigger;

public abstract class ITrigger extends DAOBean {
    private long taskid;

    public long getTaskId() {
        return taskid;
    }

    protected String name() {
        return getClass().getSimpleName() + getId();
    }

    public abstract Trigger createTrigger();
}
