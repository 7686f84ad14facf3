// Stand-in for the host's page view report job.
package com.fr.fs.schedule.job;

public class ViewReportletJob extends ReportletJob {
}
