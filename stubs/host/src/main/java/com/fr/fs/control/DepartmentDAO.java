// Stand-in for the host's DAO of departments.
package com.fr.fs.control;

import com.fr.fs.base.entity.Department;
import com.fr.fs.dao.PlatformDAO;

public class DepartmentDAO extends PlatformDAO<Department> {
    private static final DepartmentDAO INSTANCE = new DepartmentDAO();

    public static DepartmentDAO getInstance() {
        return INSTANCE;
    }
}
