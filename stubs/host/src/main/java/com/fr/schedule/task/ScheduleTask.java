// Stand-in for the host's schedule task.
package com.fr.schedule.task;

import com.fr.data.dao.DAOBean;
import com.fr.data.dao.DataAccessObjectSession;
import com.fr.fs.schedule.ScheduleContext;
import com.fr.fs.schedule.trigger.CalendarITrigger;
import com.fr.fs.schedule.trigger.CronExpressionITrigger;
import com.fr.fs.schedule.trigger.ITrigger;
import com.fr.fs.schedule.trigger.OnceITrigger;
import com.fr.fs.schedule.trigger.SimpleITrigger;
import com.fr.fs.web.ShowType;

import java.util.Arrays;

public class ScheduleTask extends DAOBean {
    private String name;
    private String reportletPath;
    private String description;
    private ShowType showType;

    public String getName() {
        return name;
    }

    public String getReportletPath() {
        return reportletPath;
    }

    public String getDescription() {
        return description;
    }

    public ShowType getShowType() {
        return showType;
    }

    public ITrigger getITrigger() {
        DataAccessObjectSession session = ScheduleContext.createDAOSession();
        for (Class<? extends ITrigger> kind : Arrays.asList(CronExpressionITrigger.class, SimpleITrigger.class,
                OnceITrigger.class, CalendarITrigger.class)) {
            for (ITrigger trigger : session.list(kind)) {
                if (trigger.getTaskId() == getId()) {
                    return trigger;
                }
            }
        }
        return null;
    }
}
