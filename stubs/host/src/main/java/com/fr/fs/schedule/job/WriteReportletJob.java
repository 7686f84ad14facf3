// Stand-in for the host's write report job.
package com.fr.fs.schedule.job;

public class WriteReportletJob extends ReportletJob {
}
