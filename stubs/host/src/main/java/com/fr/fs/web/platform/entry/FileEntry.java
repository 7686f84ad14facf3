// Stand-in for the host's file entry.
package com.fr.fs.web.platform.entry;

import com.fr.data.dao.DAOBean;

public class FileEntry extends DAOBean {
}
