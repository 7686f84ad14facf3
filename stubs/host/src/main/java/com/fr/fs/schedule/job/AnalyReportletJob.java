// Stand-in for the host's analysis report job.
package com.fr.fs.schedule.job;

public class AnalyReportletJob extends ReportletJob {
}
