// Stand-in for the host's DAO of folder entries.
package com.fr.fs.dao;

import com.fr.fs.schedule.entry.FolderEntry;

public class FolderEntryDAO extends PlatformDAO<FolderEntry> {
    private static final FolderEntryDAO INSTANCE = new FolderEntryDAO();

    public static FolderEntryDAO getInstance() {
        return INSTANCE;
    }
}
