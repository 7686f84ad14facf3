// Stand-in for the host's folder entry.
package com.fr.fs.schedule.entry;

import com.fr.data.dao.DAOBean;

public class FolderEntry extends DAOBean {
}
