// Stand-in for the host's DAO of file entries.
package com.fr.fs.dao;

import com.fr.fs.web.platform.entry.FileEntry;

public class FileEntryDAO extends PlatformDAO<FileEntry> {
    private static final FileEntryDAO INSTANCE = new FileEntryDAO();

    public static FileEntryDAO getInstance() {
        return INSTANCE;
    }
}
