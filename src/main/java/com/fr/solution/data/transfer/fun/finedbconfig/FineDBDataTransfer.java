/*
 * Data transfer processor for the migration target database configuration, whose sessions all come
 * from FineDBTransferDAOManager.
 */
package com.fr.solution.data.transfer.fun.finedbconfig;

import com.fr.data.dao.DataAccessObjectSession;
import com.fr.data.dao.DatabaseAction;
import com.fr.fs.fun.impl.AbstractDataTransferProcessor;

/**
 * 导入/导出目标数据库配置 的 迁移
 *
 */
public class FineDBDataTransfer extends AbstractDataTransferProcessor {
    @Override
    public DataAccessObjectSession createSession(DatabaseAction databaseAction) {
        return FineDBTransferDAOManager.createSession();
    }


}
