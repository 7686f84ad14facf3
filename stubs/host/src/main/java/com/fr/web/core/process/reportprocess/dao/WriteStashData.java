// Stand-in for the host's write stash data.
package com.fr.web.core.process.reportprocess.dao;

import com.fr.data.dao.DAOBean;
import com.fr.data.dao.ObjectTableMapper;

public class WriteStashData extends DAOBean {
    public static final ObjectTableMapper TABLE_MAPPER = new ObjectTableMapper(WriteStashData.class, "T_WRITE_STASH_DATA");
}
