// Stand-in for the host's excel submit task.
package com.fr.write.web.excel;

import com.fr.data.dao.DAOBean;
import com.fr.data.dao.ObjectTableMapper;

public class ExcelSubmitTask extends DAOBean {
    public static final ObjectTableMapper TABLE_MAPPER = new ObjectTableMapper(ExcelSubmitTask.class, "T_EXCEL_SUBMIT_TASK");
}
