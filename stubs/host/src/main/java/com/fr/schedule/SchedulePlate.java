// Stand-in for the host's schedule plate: the schedule tables.
package com.fr.schedule;

import com.fr.data.dao.ObjectTableMapper;
import com.fr.fs.basic.DatabaseAdapterAttr;
import com.fr.fs.schedule.ScheduleLinkOutput;
import com.fr.fs.schedule.trigger.CalendarITrigger;
import com.fr.fs.schedule.trigger.CronExpressionITrigger;
import com.fr.fs.schedule.trigger.OnceITrigger;
import com.fr.fs.schedule.trigger.SimpleITrigger;
import com.fr.schedule.task.ScheduleTask;

public class SchedulePlate {
    public static ObjectTableMapper[] getScheduleTableMappers(DatabaseAdapterAttr attr) {
        return new ObjectTableMapper[]{
                new ObjectTableMapper(ScheduleTask.class, "T_SCHEDULE_TASK"),
                new ObjectTableMapper(CalendarITrigger.class, "T_CALENDAR_TRIGGER"),
                new ObjectTableMapper(CronExpressionITrigger.class, "T_CRON_TRIGGER"),
                new ObjectTableMapper(OnceITrigger.class, "T_ONCE_TRIGGER"),
                new ObjectTableMapper(SimpleITrigger.class, "T_SIMPLE_TRIGGER"),
                new ObjectTableMapper(ScheduleLinkOutput.class, "T_SCHEDULE_LINK_OUTPUT")
        };
    }
}
