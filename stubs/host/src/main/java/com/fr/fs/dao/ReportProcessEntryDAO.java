// Stand-in for the host's DAO of report process entries.
package com.fr.fs.dao;

import com.fr.fs.web.platform.entry.ReportProcessEntry;

public class ReportProcessEntryDAO extends PlatformDAO<ReportProcessEntry> {
    private static final ReportProcessEntryDAO INSTANCE = new ReportProcessEntryDAO();

    public static ReportProcessEntryDAO getInstance() {
        return INSTANCE;
    }
}
