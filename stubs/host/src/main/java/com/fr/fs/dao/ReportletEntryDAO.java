// Stand-in for the host's DAO of reportlet entries.
package com.fr.fs.dao;

import com.fr.fs.schedule.entry.ReportletEntry;

public class ReportletEntryDAO extends PlatformDAO<ReportletEntry> {
    private static final ReportletEntryDAO INSTANCE = new ReportletEntryDAO();

    public static ReportletEntryDAO getInstance() {
        return INSTANCE;
    }
}
