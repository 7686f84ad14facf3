// Stand-in for the host's DAO of company roles.
package com.fr.fs.control;

import com.fr.fs.base.entity.CompanyRole;

public class CompanyRoleDAO extends RoleDAO<CompanyRole> {
    private static final CompanyRoleDAO INSTANCE = new CompanyRoleDAO();

    private CompanyRoleDAO() {
        super(false);
    }

    public static CompanyRoleDAO getInstance() {
        return INSTANCE;
    }
}
