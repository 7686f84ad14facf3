// Stand-in for the host's stash data.
package com.fr.web.core.process.reportprocess;

import com.fr.data.dao.DAOBean;
import com.fr.data.dao.ObjectTableMapper;

public class StashData extends DAOBean {
    public static final ObjectTableMapper TABLE_MAPPER = new ObjectTableMapper(StashData.class, "T_STASH_DATA");
}
