/*
 * Holds one lazily built data access operator for the migration target database and hands out
 * sessions on it. createSession goes through getJDBCDAOManager, which builds the operator on first
 * use. It joins the platform's necessary mappers with the transfer table mappers and opens a
 * connection from TransferTargetManager. An environment change listener clears the cached operator
 * under the same class lock, so the next session rebuilds it with the new environment's connection
 * settings. getTransferTableMappers is also public and rewrites the shared transferTableMappers
 * field on every call.
 */
package com.fr.solution.data.transfer.fun.finedbconfig;

import com.fr.base.FRContext;
import com.fr.data.dao.DataAccessObjectOperator;
import com.fr.data.dao.DataAccessObjectSession;
import com.fr.data.dao.ObjectTableMapper;
import com.fr.fs.FSHelper;
import com.fr.fs.basic.DatabaseAdapterAttr;
import com.fr.fs.dao.PlatformJDBCDataAccessObjectOperator;
import com.fr.fs.plugin.ExtraPlatformClassManager;
import com.fr.general.GeneralContext;
import com.fr.schedule.SchedulePlate;
import com.fr.solution.data.transfer.fun.ObjectTableMapperProvider;
import com.fr.stable.ArrayUtils;
import com.fr.stable.EnvChangedListener;
import com.fr.web.core.process.reportprocess.ProcessLog;
import com.fr.web.core.process.reportprocess.ProcessNode;
import com.fr.web.core.process.reportprocess.ProcessTask;
import com.fr.web.core.process.reportprocess.ProcessTaskImpl;
import com.fr.web.core.process.reportprocess.ReportProcess;
import com.fr.web.core.process.reportprocess.StashData;
import com.fr.web.core.process.reportprocess.dao.AlertToastDAO;
import com.fr.web.core.process.reportprocess.dao.RemindToastDAO;
import com.fr.web.core.process.reportprocess.dao.WriteStashData;
import com.fr.write.web.excel.ExcelSubmitTask;

import java.util.Set;

public class FineDBTransferDAOManager {
    /**
     * Cached operator; null means the next getJDBCDAOManager call must rebuild it.
     */
    private static DataAccessObjectOperator transferManager = null;
    /**
     * Last result of getTransferTableMappers, overwritten each time that method runs.
     */
    private static ObjectTableMapper[] transferTableMappers = null;

    static {
        GeneralContext.addEnvChangedListener(new EnvChangedListener() {
            @Override
            public void envChanged() {
                // Locks the class object, the same monitor the static synchronized methods use, so
                // clearing cannot interleave with a null check or a rebuild.
                synchronized (FineDBTransferDAOManager.class) {
                    transferManager = null;
                }
            }
        });
    }

    public static DataAccessObjectSession createSession() {
        return getJDBCDAOManager().startSession();
    }

    private static synchronized void refreshTransferManager() {
        // Mapper order is the platform's necessary mappers first, then the transfer tables; both
        // lists are built with DatabaseAdapterAttr(true).
        ObjectTableMapper[] mappers = (ObjectTableMapper[]) ArrayUtils.addAll(FSHelper.getNecessaryMapper(new DatabaseAdapterAttr(true), true), getTransferTableMappers(new DatabaseAdapterAttr(true)));
        transferManager = new PlatformJDBCDataAccessObjectOperator(TransferTargetManager.getProviderInstance().createJDBCDatabaseConnection(), mappers);
        ((PlatformJDBCDataAccessObjectOperator) transferManager).setTransferState(true);
        // A failure in checkTables is only logged; the operator stays cached and getJDBCDAOManager
        // still returns it.
        try {
            transferManager.checkTables();
        } catch (Exception e) {
            FRContext.getLogger().error(e.getMessage(), e);
        }
    }


    /**
     * The null check and the rebuild share the lock with the environment listener.
     */
    private static synchronized DataAccessObjectOperator getJDBCDAOManager() {
        if (transferManager == null) {
            refreshTransferManager();
        }
        return transferManager;
    }


    /**
     * 获取迁移库的表映射，包括流程、暂存、定时任务以及插件提供的表
     *
     * @param attr 库适配属性
     * @return ObjectTableMapper list
     */
    public static ObjectTableMapper[] getTransferTableMappers(DatabaseAdapterAttr attr) {

        // Starts from the fixed process, stash, Excel submit and toast table mappers, then appends
        // the schedule mappers for attr.
        transferTableMappers = (ObjectTableMapper[]) ArrayUtils.addAll(new ObjectTableMapper[]{
                ProcessTask.TABLE_MAPPER,
                ProcessTaskImpl.TABLE_MAPPER,
                ProcessLog.TABLE_MAPPER,
                ProcessNode.TABLE_MAPPER,
                ReportProcess.TABLE_MAPPER,
                StashData.TABLE_MAPPER,
                WriteStashData.TABLE_MAPPER,
                ExcelSubmitTask.TABLE_MAPPER,
                AlertToastDAO.getInstance().getObjectTableMapper(),
                RemindToastDAO.getInstance().getObjectTableMapper()
        }, SchedulePlate.getScheduleTableMappers(attr));

        // Each registered ObjectTableMapperProvider adds its mappers at the end, in the iteration
        // order of the returned set.
        for (ObjectTableMapperProvider tableMapperProvider : (Set<ObjectTableMapperProvider>) (Set) ExtraPlatformClassManager.getInstance().getArray(ObjectTableMapperProvider.MARK_STRING)) {
            transferTableMappers = (ObjectTableMapper[]) ArrayUtils.addAll(transferTableMappers, tableMapperProvider.tableMappers());
        }
        return transferTableMappers;
    }
}
