// Stand-in for the platform's helper: its own tables.
package com.fr.fs;

import com.fr.data.dao.ObjectTableMapper;
import com.fr.fs.base.entity.CompanyRole;
import com.fr.fs.base.entity.CustomRole;
import com.fr.fs.base.entity.Department;
import com.fr.fs.base.entity.Post;
import com.fr.fs.base.entity.User;
import com.fr.fs.base.entity.UserDeviceInfo;
import com.fr.fs.basic.DatabaseAdapterAttr;
import com.fr.fs.control.CustomRoleUser;
import com.fr.fs.control.DepartmentPostUser;
import com.fr.fs.control.RolePrivilege;
import com.fr.fs.schedule.entry.FolderEntry;
import com.fr.fs.schedule.entry.ReportletEntry;
import com.fr.fs.web.platform.entry.FileEntry;
import com.fr.fs.web.platform.entry.ReportProcessEntry;
import com.fr.fs.web.platform.entry.URLEntry;

public class FSHelper {
    public static ObjectTableMapper[] getNecessaryMapper(DatabaseAdapterAttr attr, boolean b) {
        return new ObjectTableMapper[]{
                new ObjectTableMapper(User.class, "T_USER"),
                new ObjectTableMapper(Department.class, "T_DEPARTMENT"),
                new ObjectTableMapper(Post.class, "T_POST"),
                new ObjectTableMapper(CompanyRole.class, "T_COMPANY_ROLE"),
                new ObjectTableMapper(CustomRole.class, "T_CUSTOM_ROLE"),
                new ObjectTableMapper(DepartmentPostUser.class, "T_DEPARTMENT_POST_USER"),
                new ObjectTableMapper(CustomRoleUser.class, "T_CUSTOM_ROLE_USER"),
                new ObjectTableMapper(RolePrivilege.class, "T_ROLE_PRIVILEGE"),
                new ObjectTableMapper(ReportletEntry.class, "T_REPORTLET_ENTRY"),
                new ObjectTableMapper(URLEntry.class, "T_URL_ENTRY"),
                new ObjectTableMapper(FolderEntry.class, "T_FOLDER_ENTRY"),
                new ObjectTableMapper(FileEntry.class, "T_FILE_ENTRY"),
                new ObjectTableMapper(ReportProcessEntry.class, "T_REPORT_PROCESS_ENTRY"),
                new ObjectTableMapper(UserDeviceInfo.class, "T_USER_DEVICE")
        };
    }
}
