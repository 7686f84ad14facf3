// Stand-in for the host's process log.
package com.fr.web.core.process.reportprocess;

import com.fr.data.dao.DAOBean;
import com.fr.data.dao.ObjectTableMapper;

public class ProcessLog extends DAOBean {
    public static final ObjectTableMapper TABLE_MAPPER = new ObjectTableMapper(ProcessLog.class, "T_PROCESS_LOG");
}
