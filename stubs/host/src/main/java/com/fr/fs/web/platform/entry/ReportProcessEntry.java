// Stand-in for the host's report process entry.
package com.fr.fs.web.platform.entry;

import com.fr.data.dao.DAOBean;

public class ReportProcessEntry extends DAOBean {
}
