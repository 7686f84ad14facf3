// Stand-in for the host's reportlet entry.
package com.fr.fs.schedule.entry;

import com.fr.data.dao.DAOBean;

public class ReportletEntry extends DAOBean {
}
