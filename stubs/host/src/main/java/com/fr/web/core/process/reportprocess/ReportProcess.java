// Stand-in for the host's report process.
package com.fr.web.core.process.reportprocess;

import com.fr.data.dao.DAOBean;
import com.fr.data.dao.ObjectTableMapper;

public class ReportProcess extends DAOBean {
    public static final ObjectTableMapper TABLE_MAPPER = new ObjectTableMapper(ReportProcess.class, "T_REPORT_PROCESS");
}
