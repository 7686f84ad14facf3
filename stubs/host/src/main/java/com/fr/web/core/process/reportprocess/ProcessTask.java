// Stand-in for the host's process task.
package com.fr.web.core.process.reportprocess;

import com.fr.data.dao.DAOBean;
import com.fr.data.dao.ObjectTableMapper;

public class ProcessTask extends DAOBean {
    public static final ObjectTableMapper TABLE_MAPPER = new ObjectTableMapper(ProcessTask.class, "T_PROCESS_TASK");
}
