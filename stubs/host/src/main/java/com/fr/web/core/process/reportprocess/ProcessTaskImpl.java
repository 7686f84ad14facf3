// Stand-in for the host's process task of a report process.
package com.fr.web.core.process.reportprocess;

import com.fr.data.dao.DAOBean;
import com.fr.data.dao.ObjectTableMapper;

public class ProcessTaskImpl extends DAOBean {
    public static final ObjectTableMapper TABLE_MAPPER = new ObjectTableMapper(ProcessTaskImpl.class, "T_PROCESS_TASK_IMPL");
}
