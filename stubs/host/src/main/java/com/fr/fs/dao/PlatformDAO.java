// Stand-in for the host's DAOs: the shared piece that reads the platform database and writes to the transfer target.
package com.fr.fs.dao;

import com.fr.base.ConfigManager;
import com.fr.base.platform.msg.Message;
import com.fr.data.dao.DataAccessObjectSession;
import com.fr.data.dao.DatabaseAction;
import com.fr.data.dao.ObjectTableMapper;
import com.fr.fs.FSHelper;
import com.fr.fs.basic.DatabaseAdapterAttr;
import com.fr.fs.fun.DataTransferProcessor;
import com.fr.plugin.ExtraClassManager;
import com.fr.schedule.SchedulePlate;
import com.fr.stable.ArrayUtils;
import com.fr.web.core.process.reportprocess.ProcessLog;
import com.fr.web.core.process.reportprocess.ProcessNode;
import com.fr.web.core.process.reportprocess.ProcessTask;
import com.fr.web.core.process.reportprocess.ProcessTaskImpl;
import com.fr.web.core.process.reportprocess.ReportProcess;
import com.fr.web.core.process.reportprocess.StashData;
import com.fr.web.core.process.reportprocess.dao.WriteStashData;
import com.fr.write.web.excel.ExcelSubmitTask;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class PlatformDAO<T> {
    private final Class<T> type;

    @SuppressWarnings("unchecked")
    protected PlatformDAO() {
        Type t = getClass().getGenericSuperclass();
        while (!(t instanceof ParameterizedType)) {
            t = ((Class<?>) t).getGenericSuperclass();
        }
        type = (Class<T>) ((ParameterizedType) t).getActualTypeArguments()[0];
    }

    public static PlatformJDBCDataAccessObjectOperator platformOperator() {
        DatabaseAdapterAttr attr = new DatabaseAdapterAttr(false);
        ObjectTableMapper[] mappers = (ObjectTableMapper[]) ArrayUtils.addAll(ArrayUtils.addAll(
                FSHelper.getNecessaryMapper(attr, false), SchedulePlate.getScheduleTableMappers(attr)), new ObjectTableMapper[]{
                ProcessTask.TABLE_MAPPER, ProcessTaskImpl.TABLE_MAPPER, ProcessLog.TABLE_MAPPER, ProcessNode.TABLE_MAPPER,
                ReportProcess.TABLE_MAPPER, StashData.TABLE_MAPPER, WriteStashData.TABLE_MAPPER,
                ExcelSubmitTask.TABLE_MAPPER, Message.TABLE_MAPPER});
        return new PlatformJDBCDataAccessObjectOperator(ConfigManager.getProviderInstance().getPlatformConnection(), mappers);
    }

    public static DataAccessObjectSession platformSession() {
        return platformOperator().startSession();
    }

    public static DataAccessObjectSession transferSession() {
        DataTransferProcessor processor = (DataTransferProcessor) ExtraClassManager.getInstance().getSingle(DataTransferProcessor.MARK_STRING);
        if (processor == null) {
            throw new IllegalStateException("No DataTransferProcessor is registered");
        }
        return processor.createSession(DatabaseAction.TRANSFER);
    }

    public List<T> findAll() {
        return platformSession().list(type);
    }

    public void transfer(T bean) {
        transferSession().transfer(bean);
    }
}
