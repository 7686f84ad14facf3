/*
 * Handles the "start" command, which copies platform data into the configured target database and
 * replies with a JSON status of success, fail or reboot. Only the first request while this class
 * is loaded runs the copy; every later one gets "reboot". transferFineDB fixes the order:
 * directory entries and extension transformers, then schedule tasks, which also swaps the global
 * scheduler for one backed by the target database, then approval-process tables and fill-in
 * tables. Last come users, departments, posts and roles, with their privileges and relations,
 * unless the user system type is 1. The relation steps reuse the lists returned by the entity
 * steps.
 */
package com.fr.solution.data.transfer.web.req.finedbconfig;

import com.fr.base.platform.msg.Message;
import com.fr.cluster.stable.ClusterState;
import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.DialectFactory;
import com.fr.data.dao.DAOBean;
import com.fr.data.dao.RelationObject;
import com.fr.data.impl.JDBCDatabaseConnection;
import com.fr.file.BaseClusterHelper;
import com.fr.fs.FSConfig;
import com.fr.fs.base.entity.CompanyRole;
import com.fr.fs.base.entity.CustomRole;
import com.fr.fs.base.entity.Department;
import com.fr.fs.base.entity.Post;
import com.fr.fs.base.entity.User;
import com.fr.fs.base.entity.UserDeviceInfo;
import com.fr.fs.control.UserControl;
import com.fr.fs.control.UserDataControl;
import com.fr.fs.dao.FileEntryDAO;
import com.fr.fs.dao.FolderEntryDAO;
import com.fr.fs.dao.ReportProcessEntryDAO;
import com.fr.fs.dao.ReportletEntryDAO;
import com.fr.fs.dao.URLEntryDAO;
import com.fr.fs.dao.UserDeviceDao;
import com.fr.fs.plugin.ExtraPlatformClassManager;
import com.fr.fs.schedule.ScheduleContext;
import com.fr.fs.schedule.ScheduleLinkOutput;
import com.fr.fs.schedule.ScheduleLinkOutputDAO;
import com.fr.fs.schedule.entry.FolderEntry;
import com.fr.fs.schedule.entry.ReportletEntry;
import com.fr.fs.schedule.job.AnalyReportletJob;
import com.fr.fs.schedule.job.ViewReportletJob;
import com.fr.fs.schedule.job.WriteReportletJob;
import com.fr.fs.schedule.trigger.CalendarITrigger;
import com.fr.fs.schedule.trigger.CronExpressionITrigger;
import com.fr.fs.schedule.trigger.ITrigger;
import com.fr.fs.schedule.trigger.OnceITrigger;
import com.fr.fs.schedule.trigger.SimpleITrigger;
import com.fr.fs.web.FSConstants;
import com.fr.fs.web.ShowType;
import com.fr.fs.web.platform.entry.FileEntry;
import com.fr.fs.web.platform.entry.ReportProcessEntry;
import com.fr.fs.web.platform.entry.URLEntry;
import com.fr.general.FRLogger;
import com.fr.json.JSONObject;
import com.fr.schedule.task.ScheduleTask;
import com.fr.schedule.util.ScheduleLogUtils;
import com.fr.solution.data.transfer.fun.FineDBTransformProvider;
import com.fr.solution.data.transfer.fun.finedbconfig.FineDBTransferDAOManager;
import com.fr.solution.data.transfer.fun.finedbconfig.TransferTargetManager;
import com.fr.third.org.quartz.JobDetail;
import com.fr.third.org.quartz.Scheduler;
import com.fr.third.org.quartz.SchedulerException;
import com.fr.third.org.quartz.SchedulerFactory;
import com.fr.third.org.quartz.Trigger;
import com.fr.third.org.quartz.impl.StdSchedulerFactory;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.core.process.reportprocess.ProcessLog;
import com.fr.web.core.process.reportprocess.ProcessNode;
import com.fr.web.core.process.reportprocess.ProcessTask;
import com.fr.web.core.process.reportprocess.ProcessTaskImpl;
import com.fr.web.core.process.reportprocess.ReportProcess;
import com.fr.web.core.process.reportprocess.StashData;
import com.fr.web.core.process.reportprocess.dao.AlertToastDAO;
import com.fr.web.core.process.reportprocess.dao.ProcessDAOManager;
import com.fr.web.core.process.reportprocess.dao.ProcessLogDAO;
import com.fr.web.core.process.reportprocess.dao.ProcessNodeDAO;
import com.fr.web.core.process.reportprocess.dao.RemindToastDAO;
import com.fr.web.core.process.reportprocess.dao.ReportProcessDAO;
import com.fr.web.core.process.reportprocess.dao.StashDataDAO;
import com.fr.web.core.process.reportprocess.dao.WriteStashData;
import com.fr.web.core.process.reportprocess.dao.WriteStashDataDAO;
import com.fr.web.platform.tables.QuartzTables;
import com.fr.web.utils.WebUtils;
import com.fr.write.web.excel.ExcelSubmitTask;
import com.fr.write.web.excel.ExcelSubmitTaskDAO;

import java.sql.Connection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class StartTransferAction extends ActionNoSessionCMD {

    /**
     * compareAndSet turns this to true on the first request and nothing here clears it. A failed
     * run therefore uses up the single attempt just as a successful one does.
     */
    private static final AtomicBoolean transferred = new AtomicBoolean(false);// 同表单只能转换一次,重复点击则重启

    @Override
    public void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception {

        // Runs before the one-time check, so it is called on every request, including those
        // answered with reboot.
        prepare();

        JSONObject jo = JSONObject.create();

        // compareAndSet lets only one caller through. If two clicks arrive together, the first
        // finds false and sets true; the second finds true and gets "reboot" without touching any
        // data.
        if (!transferred.compareAndSet(false, true)) {
            jo.put("status", "reboot");
            WebUtils.printAsJSON(res, jo);
            return;
        }

        // Any exception from any step becomes a "fail" status carrying the exception message.
        // Steps that finished before the failure keep their copied data.
        try {
            transferFineDB();
            jo.put("status", "success");
        } catch (Exception e) {
            jo.put("status", "fail");
            jo.put("message", e.getMessage());
        }

        WebUtils.printAsJSON(res, jo);
    }

    private void prepare() {
    }

    private void transferFineDB() throws Exception {

        // Extension transformers registered under MARK_STRING. Each one's transferEntry runs
        // inside transferEntry after the built-in entries, and each one's transferThen runs only
        // after all entries are copied.
        Set<FineDBTransformProvider> transformers = (Set) ExtraPlatformClassManager.getInstance().getArray(FineDBTransformProvider.MARK_STRING);
        transferEntry(transformers);
        for (FineDBTransformProvider transformer : transformers) {
            transformer.transferThen();
        }

        // Copies schedule data and also replaces the global scheduler, so it must follow the entry
        // copy and precede the process and other tables.
        transferScheduleTask();

        transferProcessTask();

        transferOther();

        UserDataControl control = FSConfig.getProviderInstance().getControl();

        // When this returns early, all non-user data above has already been copied, and the
        // request still reports success.
        if (control.getControlType() == 1) {
            //用户体系类型为1时不转换用户相关数据
            return;
        }

        transferUser(control);

        // The department and post lists are read once here and passed on, so the relation step
        // walks the same records that were copied.
        List<Department> dAllList = transferDepartment(control);

        List<Post> pAllList = transferPost(control);

        List<CompanyRole> cAllList = transferCompanyRole(control);

        List<CustomRole> corlAllList = transferCustomRole(control);

        // Privileges are copied only after both kinds of role exist in the target.
        transferRoleEntryPrivilege(control, corlAllList, cAllList);

        // Relations are written after users, departments and posts, because they pair user ids
        // with department and post records.
        transferDepartmentAndPostWithUser(dAllList, pAllList);

        // Custom-role membership comes last, after users and custom roles are both copied.
        transferCustomRoleWithUser(control, corlAllList);
    }

    /**
     * 转换用户并返回所有的用户列表
     *
     * @see UserDAO#findAll()
     * @see UserDAO#transfer(User)
     */
    private List<User> transferUser(UserDataControl control) throws Exception {
        // Reads every user and writes each one through the DAO's transfer, one call per record; an
        // empty list copies nothing and returns empty.
        List<User> users = control.getUserDAO().findAll();
        for (User user : users) {
            control.getUserDAO().transfer(user);
        }
        return users;
    }

    /**
     * 转换部门并返回所有的部门列表
     *
     * @see DepartmentDAO#findAll()
     * @see DepartmentDAO#transfer(Department)
     */
    private List<Department> transferDepartment(UserDataControl control) throws Exception {
        // Same read-all-then-transfer pattern as users. The returned list is the one later used to
        // build department-post relations.
        List<Department> dAllList = control.getDepartmentDAO().findAll();
        for (Department department : dAllList) {
            control.getDepartmentDAO().transfer(department);
        }
        return dAllList;
    }

    /**
     * 转换岗位并返回所有的岗位列表
     *
     * @see PostDAO#findAll()
     * @see PostDAO#transfer(Post)
     */
    private List<Post> transferPost(UserDataControl control) throws Exception {
        List<Post> pAllList = control.getPostDAO().findAll();
        for (Post post : pAllList) {
            control.getPostDAO().transfer(post);
        }
        return pAllList;
    }

    /**
     * 转换部门岗位人员关系表,数据来自上一步转换的部门表和岗位表
     *
     * @see UserControl#getDepartPostUsers(long, long)
     * @see UserDAO#transferJob(long, RelationObject)
     */
    private void transferDepartmentAndPostWithUser(List<Department> dAllList, List<Post> pAllList) throws Exception {

        for (Department department : dAllList) {
            // The catch-all department here and the catch-all post below are skipped, so only
            // concrete pairs are visited. For example, 3 departments and 4 posts, each including
            // one "all" record, give 2 × 3 = 6 user lookups.
            if (department.getName().equals(FSConstants.COMPANYROLE.DEPARTMENT_ALL_NAME)) {
                continue;
            }
            for (Post post : pAllList) {
                if (post.getPostname().equals(FSConstants.COMPANYROLE.POST_ALL_NAME)) {
                    continue;
                }

                // Users are found per department-post pair. A null set means nothing is copied for
                // that pair.
                Set<Long> userIds = UserControl.getInstance().getDepartPostUsers(department.getId(), post.getId());
                if (userIds != null) {
                    for (Long userId : userIds) {
                        // A new relation binding this department and post is built for every user
                        // in the set.
                        RelationObject relation = RelationObject.getInstance(new DAOBean[]{
                                department,
                                post
                        });
                        // The control here is fetched again from
                        // FSConfig.getProviderInstance().getControl(), the same call that supplied
                        // control in transferFineDB.
                        FSConfig.getProviderInstance().getControl().getUserDAO()
                                .transferJob(userId, relation);
                    }
                }
            }
        }
    }

    /**
     * 转换“角色权限组”
     *
     * @see CompanyRoleDAO#findAll()
     * @see CompanyRoleDAO#transfer(CompanyRole)
     */
    private List<CompanyRole> transferCompanyRole(UserDataControl control) throws Exception {
        // Read-all-then-transfer for company roles. The list feeds the privilege step.
        List<CompanyRole> cAllList = control.getCompanyRoleDAO().findAll();
        for (CompanyRole companyRole : cAllList) {
            control.getCompanyRoleDAO().transfer(companyRole);
        }
        return cAllList;
    }

    /**
     * 转换“自定义权限组”
     *
     * @see CustomRoleDAO#findAll()
     * @see CustomRoleDAO#transfer(CustomRole)
     */
    private List<CustomRole> transferCustomRole(UserDataControl control) throws Exception {
        // Read-all-then-transfer for custom roles. The list feeds both the privilege step and the
        // membership step.
        List<CustomRole> corlAllList = control.getCustomRoleDAO().findAll();
        for (CustomRole customRole : corlAllList) {
            control.getCustomRoleDAO().transfer(customRole);
        }
        return corlAllList;
    }

    /**
     * 转换“自定义权限组-用户”信息，从此权限组关联的用户中获取用户信息
     *
     * @param control    控制
     * @param corlAllList 自定义权限组
     * @throws Exception 异常
     * @see CustomRoleDAO#transferUsers(long, Set)
     */
    private void transferCustomRoleWithUser(UserDataControl control, List<CustomRole> corlAllList) throws Exception {

        for (CustomRole customRole : corlAllList) {

            long cusRoleId = customRole.getId();
            // Elements are treated as RelationObject, and the User inside each is collected. A
            // null set skips the role entirely.
            Set containRelations = control.getCustomRoleDAO().getUserSet(cusRoleId, true);
            if (containRelations != null) {
                // A HashSet drops users that compare equal, so each member is written once per
                // role.
                Set<User> containUsers = new HashSet<User>();
                Iterator it = containRelations.iterator();
                while (it.hasNext()) {
                    RelationObject relation = (RelationObject) it.next();
                    containUsers.add((User) relation.getValue(User.class));
                }

                // The whole member set for one role is written in a single call.
                control.getCustomRoleDAO().transferUsers(cusRoleId, containUsers);
            }
        }
    }

    /**
     * 转换目录节点（模板、链接、文件夹、文件），再由扩展转换各自的节点
     *
     * @param transformers 转换扩展
     * @throws Exception 异常
     */
    private void transferEntry(Set<FineDBTransformProvider> transformers) throws Exception {
        // Entry kinds are copied in a fixed order: reportlets, URLs, folders, then files. Each is
        // read in full and then transferred one record at a time through its own DAO.
        List<ReportletEntry> reportletEntries = (List) ReportletEntryDAO.getInstance().findAll();
        for (ReportletEntry reportletEntry : reportletEntries) {
            ReportletEntryDAO.getInstance().transfer(reportletEntry);
        }

        List<URLEntry> urlEntries = (List) URLEntryDAO.getInstance().findAll();
        for (URLEntry urlEntry : urlEntries) {
            URLEntryDAO.getInstance().transfer(urlEntry);
        }

        List<FolderEntry> folderEntries = (List) FolderEntryDAO.getInstance().findAll();
        for (FolderEntry folderEntry : folderEntries) {
            FolderEntryDAO.getInstance().transfer(folderEntry);
        }

        List<FileEntry> fileEntries = (List) FileEntryDAO.getInstance().findAll();
        for (FileEntry fileEntry : fileEntries) {
            FileEntryDAO.getInstance().transfer(fileEntry);
        }

        // Extensions run only after all four built-in entry kinds are copied.
        for (FineDBTransformProvider transformer : transformers) {
            transformer.transferEntry();
        }
    }

    /**
     * 转换角色权限组和和自定义权限组的权限
     *
     * @param control        控制
     * @param corlAllList     自定义权限组
     * @param cAllList       角色权限组
     * @throws Exception 异常
     * @see UserDataControl#getCompanyRoleDAO()
     * @see CompanyRoleDAO#getEntryPrivileges(long)
     * @see CompanyRoleDAO#transferEntryPrivileges(long, Set)
     * @see CompanyRoleDAO#getDataConnectionPrivileges(long)
     * @see CompanyRoleDAO#transferRoleDataConnectionPrivileges(long, Set)
     * @see CompanyRoleDAO#getDepAndCrolePrivileges(long)
     * @see CompanyRoleDAO#transferRoleDepAndCRolePrivileges(long, Set)
     * @see CompanyRoleDAO#getHomePagePrivileges(long)
     * @see CompanyRoleDAO#transferHomePagePrivileges(long, Set)
     * @see CompanyRoleDAO#getESPrivileges(long)
     * @see CompanyRoleDAO#transferRoleESPrivileges(long, Set)
     * @see CompanyRoleDAO#getTemplatePrivileges(long)
     * @see CompanyRoleDAO#transferRoleTemplatePrivileges(long, Set)
     * @see CompanyRoleDAO#getModulePrivileges(long)
     * @see CompanyRoleDAO#transferModulePrivileges(long, Set)
     */
    private void transferRoleEntryPrivilege(UserDataControl control,
                                            List<CustomRole> corlAllList,
                                            List<CompanyRole> cAllList) throws Exception {
        // Custom-role privileges are copied before company-role privileges.
        transferCustomRoleEntryPrivilege(control, corlAllList);


        transferCompanyRoleEntryPrivilege(control, cAllList);
    }


    private void transferCompanyRoleEntryPrivilege(UserDataControl control, List<CompanyRole> roles) throws Exception {
        // A null list is skipped and an empty list does nothing.
        if (roles != null) {
            for (CompanyRole role : roles) {
                long roleId = role.getId();

                // Each of the seven privilege kinds is read for the role id and written back for
                // the same id. A role with id 7 thus causes seven read-write pairs, all keyed by
                // 7.
                Set entryPrivileges = control.getCompanyRoleDAO().getEntryPrivileges(roleId);
                control.getCompanyRoleDAO().transferEntryPrivileges(roleId, entryPrivileges);

                Set dataConnectionPrivileges = control.getCompanyRoleDAO().getDataConnectionPrivileges(roleId);
                control.getCompanyRoleDAO().transferRoleDataConnectionPrivileges(roleId, dataConnectionPrivileges);

                Set depAndCrolePrivileges = control.getCompanyRoleDAO().getDepAndCrolePrivileges(roleId);
                control.getCompanyRoleDAO().transferRoleDepAndCRolePrivileges(roleId, depAndCrolePrivileges);

                Set homePagePrivileges = control.getCompanyRoleDAO().getHomePagePrivileges(roleId);
                control.getCompanyRoleDAO().transferHomePagePrivileges(roleId, homePagePrivileges);

                Set esPrivileges = control.getCompanyRoleDAO().getESPrivileges(roleId);
                control.getCompanyRoleDAO().transferRoleESPrivileges(roleId, esPrivileges);

                Set templatePrivileges = control.getCompanyRoleDAO().getTemplatePrivileges(roleId);
                control.getCompanyRoleDAO().transferRoleTemplatePrivileges(roleId, templatePrivileges);

                Set modulePrivileges = control.getCompanyRoleDAO().getModulePrivileges(roleId);
                control.getCompanyRoleDAO().transferModulePrivileges(roleId, modulePrivileges);
            }
        }
    }

    private void transferCustomRoleEntryPrivilege(UserDataControl control, List<CustomRole> roles) throws Exception {
        // A null list is skipped and an empty list does nothing.
        if (roles != null) {
            for (CustomRole role : roles) {
                long roleId = role.getId();
                // The same seven read-write pairs as for company roles, here through the custom
                // role DAO.
                Set entryPrivileges = control.getCustomRoleDAO().getEntryPrivileges(roleId);
                control.getCustomRoleDAO().transferEntryPrivileges(roleId, entryPrivileges);

                Set dataConnectionPrivileges = control.getCustomRoleDAO().getDataConnectionPrivileges(roleId);
                control.getCustomRoleDAO().transferRoleDataConnectionPrivileges(roleId, dataConnectionPrivileges);

                Set depAndCrolePrivileges = control.getCustomRoleDAO().getDepAndCrolePrivileges(roleId);
                control.getCustomRoleDAO().transferRoleDepAndCRolePrivileges(roleId, depAndCrolePrivileges);

                Set homePagePrivileges = control.getCustomRoleDAO().getHomePagePrivileges(roleId);
                control.getCustomRoleDAO().transferHomePagePrivileges(roleId, homePagePrivileges);

                Set esPrivileges = control.getCustomRoleDAO().getESPrivileges(roleId);
                control.getCustomRoleDAO().transferRoleESPrivileges(roleId, esPrivileges);

                Set templatePrivileges = control.getCustomRoleDAO().getTemplatePrivileges(roleId);
                control.getCustomRoleDAO().transferRoleTemplatePrivileges(roleId, templatePrivileges);

                Set modulePrivileges = control.getCustomRoleDAO().getModulePrivileges(roleId);
                control.getCustomRoleDAO().transferModulePrivileges(roleId, modulePrivileges);
            }
        }
    }

    /**
     * 填报相关表转换WriteStashData、ExcelSubmitTask、UserDeviceInfo
     *
     * @throws Exception 异常
     */
    private void transferOther() throws Exception {
        // 填报
        List<WriteStashData> writeStashDataList = (List) WriteStashDataDAO.getInstance().findAll();
        // Every record is written through a newly created transfer session; no session is shared
        // across records.
        for (WriteStashData writeStashData : writeStashDataList) {
            FineDBTransferDAOManager.createSession().transfer(writeStashData);
        }

        // ExcelSubmitTask
        List<ExcelSubmitTask> submitTasks = (List) ExcelSubmitTaskDAO.getInstance().findAll();
        // Same pattern: each Excel submit task gets its own new transfer session.
        for (ExcelSubmitTask submitTask : submitTasks) {
            FineDBTransferDAOManager.createSession().transfer(submitTask);
        }

        // UserDeviceInfo
        List<UserDeviceInfo> deviceInfos = (List) UserDeviceDao.getInstance().findAll();
        // Device info records are read from their own DAO and copied the same way.
        for (UserDeviceInfo deviceInfo : deviceInfos) {
            FineDBTransferDAOManager.createSession().transfer(deviceInfo);
        }
    }

    /**
     * 转换审批相关表
     *
     * @throws Exception 异常
     */
    private void transferProcessTask() throws Exception {
        // Process tasks and their implementations are listed by class through dedicated sessions
        // instead of findAll.
        List<ProcessTask> processTasks = (List) ProcessDAOManager.createProcessTaskSession().list(ProcessTask.class);
        for (ProcessTask processTask : processTasks) {
            FineDBTransferDAOManager.createSession().transfer(processTask);
        }

        List<ProcessTaskImpl> processTaskImpls = (List) ProcessDAOManager.createProcessTaskImplSession().list(ProcessTaskImpl.class);
        for (ProcessTaskImpl processTaskImpl : processTaskImpls) {
            FineDBTransferDAOManager.createSession().transfer(processTaskImpl);
        }

        List<ReportProcessEntry> processEntries = (List) ReportProcessEntryDAO.getInstance().findAll();
        for (ReportProcessEntry processEntry : processEntries) {
            // Report process entries are written through their own DAO's transfer, not the shared
            // transfer session.
            ReportProcessEntryDAO.getInstance().transfer(processEntry);
        }

        List<ProcessLog> processLogs = (List) ProcessLogDAO.getInstance().findAll();
        for (ProcessLog processLog : processLogs) {
            FineDBTransferDAOManager.createSession().transfer(processLog);
        }

        List<ProcessNode> processNodes = (List) ProcessNodeDAO.getInstance().findAll();
        for (ProcessNode processNode : processNodes) {
            FineDBTransferDAOManager.createSession().transfer(processNode);
        }

        List<ReportProcess> reportProcesses = (List) ReportProcessDAO.getInstance().findAll();
        for (ReportProcess reportProcess : reportProcesses) {
            FineDBTransferDAOManager.createSession().transfer(reportProcess);
        }

        List<StashData> stashDataList = (List) StashDataDAO.getInstance().findAll();
        for (StashData stashData : stashDataList) {
            FineDBTransferDAOManager.createSession().transfer(stashData);
        }

        // Alert and remind toasts are both Message records. They are read from two DAOs and
        // written through the same kind of transfer session.
        List<Message> alertMessages = (List) AlertToastDAO.getInstance().findAll();
        for (Message alertMessage : alertMessages) {
            FineDBTransferDAOManager.createSession().transfer(alertMessage);
        }

        List<Message> remindMessages = (List) RemindToastDAO.getInstance().findAll();
        for (Message remindMessage : remindMessages) {
            FineDBTransferDAOManager.createSession().transfer(remindMessage);
        }
    }

    /**
     * 定时任务相关表转换：
     * 在目标库中建表，关闭原有的scheduler，按目标库的连接创建并启动新的scheduler，
     * 再转换定时任务数据并重新调度
     */
    private void transferScheduleTask() throws Exception {

        // One target connection object supplies both the raw connection for table creation and the
        // settings for the new scheduler's data source.
        JDBCDatabaseConnection connection = TransferTargetManager.getInstance().createJDBCDatabaseConnection();
        Connection conn = connection.createConnection();
        // The finally block closes the raw connection whether scheduling succeeds or throws. The
        // scheduler is given its own data source settings instead of this connection.
        try {
            // Tables are created before the new scheduler is built, because its JDBC job store
            // stores jobs and triggers in them.
            createScheduleTables(conn);
            if (ScheduleContext.getScheduler() != null) {
                //关闭前一个scheduler
                try {
                    ScheduleContext.getScheduler().shutdown();
                } catch (SchedulerException e) {
                    FRLogger.getLogger().error(e.getMessage());
                }
                ScheduleContext.setScheduler(null);
                FRLogger.getLogger().info("FineReport Scheduler has been shutdown successfully!");
            }
            // The dialect is taken from the target connection, so the Quartz delegate in the
            // properties matches the target database.
            SchedulerFactory schedulerFactory = new StdSchedulerFactory(initProperties(connection, DialectFactory.generateDialect(conn)));
            // sh is handed to the task copy step, while the global slot receives its own
            // getScheduler result from the same factory.
            Scheduler sh = schedulerFactory.getScheduler();
            ScheduleContext.setScheduler(schedulerFactory.getScheduler());
            // On a cluster member the scheduler is created and stored but not started. The
            // "started" message is logged in both cases.
            if (BaseClusterHelper.getClusterState() != ClusterState.MEMBER) {  //MEMBER是集群的从节点，从节点这边不用启动调度
                ScheduleContext.getScheduler().start();
            }
            FRLogger.getLogger().info("Scheduler has been started...");

            // Runs after the new scheduler exists, so each copied task is scheduled into the
            // target-backed store.
            startTransferScheduleTask(sh);
        } finally {
            conn.close();
        }
    }


    private void startTransferScheduleTask(Scheduler sh) {
        // Every source list is read before any copying starts.
        List<ScheduleTask> taskList = ScheduleContext.createDAOSession().list(ScheduleTask.class);
        List<CalendarITrigger> calendarList = ScheduleContext.createDAOSession().list(CalendarITrigger.class);
        List<CronExpressionITrigger> cronList = ScheduleContext.createDAOSession().list(CronExpressionITrigger.class);
        List<OnceITrigger> onceList = ScheduleContext.createDAOSession().list(OnceITrigger.class);
        List<SimpleITrigger> simpleList = ScheduleContext.createDAOSession().list(SimpleITrigger.class);
        List<ScheduleLinkOutput> linkOutputs = ScheduleLinkOutputDAO.getInstance().createSession().list(ScheduleLinkOutput.class);

        // Tasks are copied and scheduled before any trigger records are copied. Scheduling uses
        // each task's own getITrigger, not these lists.
        for (ScheduleTask task : taskList) {
            FineDBTransferDAOManager.createSession().transfer(task);
            // With null as the third argument, scheduleTask always takes the scheduleJob branch
            // and never the reschedule branch.
            scheduleTask(task, sh, null); //转换后立即调度该定时任务
        }

        // Each trigger type is listed and copied separately, one new transfer session per record.
        for (CalendarITrigger calendarTrigger : calendarList) {
            FineDBTransferDAOManager.createSession().transfer(calendarTrigger);
        }

        for (CronExpressionITrigger cronTrigger : cronList) {
            FineDBTransferDAOManager.createSession().transfer(cronTrigger);
        }

        for (OnceITrigger onceTrigger : onceList) {
            FineDBTransferDAOManager.createSession().transfer(onceTrigger);
        }

        for (SimpleITrigger simpleTrigger : simpleList) {
            FineDBTransferDAOManager.createSession().transfer(simpleTrigger);
        }

        // Link outputs are listed through their own DAO session and copied last.
        for (ScheduleLinkOutput linkOutput : linkOutputs) {
            FineDBTransferDAOManager.createSession().transfer(linkOutput);
        }

    }

    /**
     * 在目标库中生成定时任务所需的表
     */
    private static void createScheduleTables(Connection connection) {
        // Tables are generated on the caller's connection; the caller keeps ownership of that
        // connection and closes it.
        QuartzTables qrtzTables = new QuartzTables();
        qrtzTables.generatorModuleTables(connection);
    }

    /**
     * 生成scheduler的配置，数据源指向目标库
     * @param connection 目标库连接
     * @param dialect  方言
     * @return 配置
     */
    private Properties initProperties(JDBCDatabaseConnection connection, Dialect dialect) {
        Properties props = new Properties();
        // Transactional JDBC job store on data source myDS with at most 5 connections, clustering
        // off and the QRTZ_ table prefix.
        props.put("com.fr.third.org.quartz.jobStore.class", "com.fr.third.org.quartz.impl.jdbcjobstore.JobStoreTX");
        props.put("com.fr.third.org.quartz.jobStore.dataSource", "myDS");
        props.put("com.fr.third.org.quartz.dataSource.myDS.maxConnections", "5");
        props.put("com.fr.third.org.quartz.jobStore.isClustered", Boolean.FALSE);
        props.put("com.fr.third.org.quartz.jobStore.tablePrefix", "QRTZ_");
        props.put("com.fr.third.org.quartz.jobStore.useProperties", Boolean.FALSE);

        // threadPool
        // 使用SimpleThreadPool的功能
        props.put("com.fr.third.org.quartz.threadPool.class", "com.fr.third.org.quartz.simpl.SimpleThreadPool");
        // Simple thread pool with 10 threads, so up to 10 jobs can run at the same time.
        props.put("com.fr.third.org.quartz.threadPool.threadCount", "10");

        // URL, driver, user and password all come from the target connection, so the scheduler
        // writes to the target database.
        props.put("com.fr.third.org.quartz.dataSource.myDS.URL", connection.getURL());
        props.put("com.fr.third.org.quartz.dataSource.myDS.driver", connection.getDriver());
        props.put("com.fr.third.org.quartz.dataSource.myDS.user", connection.getUser());
        props.put("com.fr.third.org.quartz.dataSource.myDS.password", connection.getPassword());
        // The dialect supplies both the property key and the delegate class name.
        props.put(dialect.quartzDelegateKey(), dialect.quartzDelegateClass());
        return props;
    }

    public void scheduleTask(ScheduleTask task, Scheduler sh, ITrigger iTrigger) {
        //启动任务

        if (task == null) {
            // A null task is ignored without error.
            return;
        }
        // The job name is the task name and the group is the reportlet path, so tasks sharing both
        // map to the same Quartz job. The job class is chosen from the show type.
        JobDetail job = new JobDetail(task.getName(), task.getReportletPath(), getReportJobClass(task.getShowType()));
        job.setDescription(task.getDescription());
        // The data map carries the task id and reportlet path under fixed keys, not the task
        // object itself.
        job.getJobDataMap().put("__task__", task.getId());
        job.getJobDataMap().put("__reportletpath__", task.getReportletPath());
        // The trigger is built from the task's own ITrigger and bound to this job by name and
        // group before scheduling.
        Trigger trigger = task.getITrigger().createTrigger();
        trigger.setJobName(job.getName());
        trigger.setJobGroup(job.getGroup());
        try {
            // Rescheduling is chosen only when the job already has triggers and an ITrigger is
            // supplied. In every other case the job is scheduled fresh.
            if (sh.getTriggersOfJob(job.getName(), job.getGroup()).length > 0 && iTrigger != null) {
                //如果存在之前的调度，则重新调度
                sh.rescheduleJob(iTrigger.createTrigger().getName(), iTrigger.createTrigger().getGroup(), trigger);
            } else {
                sh.scheduleJob(job, trigger);
            }
        } catch (SchedulerException e) {
            // Scheduling errors are logged and not rethrown, so one failing task does not stop the
            // remaining tasks or the transfer.
            ScheduleLogUtils.error(e);
        }
    }

    private static Class getReportJobClass(ShowType showType) {
        // WRITE maps to WriteReportletJob, PAGE to ViewReportletJob and VIEW to AnalyReportletJob;
        // any other value falls back to ViewReportletJob. A null showType throws on the switch.
        switch (showType) {
            case WRITE:
                return WriteReportletJob.class;
            case PAGE:
                return ViewReportletJob.class;
            case VIEW:
                return AnalyReportletJob.class;
            default:
                return ViewReportletJob.class;
        }
    }

    @Override
    public String getCMD() {
        return "start";
    }
}
