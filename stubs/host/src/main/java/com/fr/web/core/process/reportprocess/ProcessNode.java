// Stand-in for the host's process node.
package com.fr.web.core.process.reportprocess;

import com.fr.data.dao.DAOBean;
import com.fr.data.dao.ObjectTableMapper;

public class ProcessNode extends DAOBean {
    public static final ObjectTableMapper TABLE_MAPPER = new ObjectTableMapper(ProcessNode.class, "T_PROCESS_NODE");
}
