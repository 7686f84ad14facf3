// Stand-in for the host's DAO of URL entries.
package com.fr.fs.dao;

import com.fr.fs.web.platform.entry.URLEntry;

public class URLEntryDAO extends PlatformDAO<URLEntry> {
    private static final URLEntryDAO INSTANCE = new URLEntryDAO();

    public static URLEntryDAO getInstance() {
        return INSTANCE;
    }
}
