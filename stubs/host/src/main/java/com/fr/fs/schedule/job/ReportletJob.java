// Stand-in for the host's report jobs: each logs the reportlet it runs.
package com.fr.fs.schedule.job;

import com.fr.general.FRLogger;
import com.fr.third.org.quartz.Job;
import com.fr.third.org.quartz.JobExecutionContext;

public abstract class ReportletJob implements Job {
    public void execute(JobExecutionContext context) {
        FRLogger.getLogger().info(getClass().getSimpleName() + " runs " + context.getMergedJobDataMap().get("__reportletpath__"));
    }
}
