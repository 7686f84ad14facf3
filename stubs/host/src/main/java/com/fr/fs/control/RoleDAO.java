// Stand-in for the host's role DAOs: the seven kinds of privilege rows, shared by company and custom roles.
package com.fr.fs.control;

import com.fr.fs.dao.PlatformDAO;

import java.util.HashSet;
import java.util.Set;

public class RoleDAO<T> extends PlatformDAO<T> {
    private final boolean customRole;

    RoleDAO(boolean customRole) {
        this.customRole = customRole;
    }

    private Set<RolePrivilege> privileges(long roleId, String kind) {
        Set<RolePrivilege> privileges = new HashSet<RolePrivilege>();
        for (RolePrivilege privilege : platformSession().list(RolePrivilege.class)) {
            if (privilege.customrole == customRole && privilege.roleid == roleId && kind.equals(privilege.kind)) {
                privileges.add(privilege);
            }
        }
        return privileges;
    }

    private void transferPrivileges(long roleId, Set<RolePrivilege> privileges) {
        for (RolePrivilege privilege : privileges) {
            privilege.roleid = roleId;
            transferSession().transfer(privilege);
        }
    }

    public Set<RolePrivilege> getEntryPrivileges(long roleId) {
        return privileges(roleId, "entry");
    }

    public void transferEntryPrivileges(long roleId, Set<RolePrivilege> privileges) {
        transferPrivileges(roleId, privileges);
    }

    public Set<RolePrivilege> getDataConnectionPrivileges(long roleId) {
        return privileges(roleId, "dataConnection");
    }

    public void transferRoleDataConnectionPrivileges(long roleId, Set<RolePrivilege> privileges) {
        transferPrivileges(roleId, privileges);
    }

    public Set<RolePrivilege> getDepAndCrolePrivileges(long roleId) {
        return privileges(roleId, "depAndCRole");
    }

    public void transferRoleDepAndCRolePrivileges(long roleId, Set<RolePrivilege> privileges) {
        transferPrivileges(roleId, privileges);
    }

    public Set<RolePrivilege> getHomePagePrivileges(long roleId) {
        return privileges(roleId, "homePage");
    }

    public void transferHomePagePrivileges(long roleId, Set<RolePrivilege> privileges) {
        transferPrivileges(roleId, privileges);
    }

    public Set<RolePrivilege> getESPrivileges(long roleId) {
        return privileges(roleId, "es");
    }

    public void transferRoleESPrivileges(long roleId, Set<RolePrivilege> privileges) {
        transferPrivileges(roleId, privileges);
    }

    public Set<RolePrivilege> getTemplatePrivileges(long roleId) {
        return privileges(roleId, "template");
    }

    public void transferRoleTemplatePrivileges(long roleId, Set<RolePrivilege> privileges) {
        transferPrivileges(roleId, privileges);
    }

    public Set<RolePrivilege> getModulePrivileges(long roleId) {
        return privileges(roleId, "module");
    }

    public void transferModulePrivileges(long roleId, Set<RolePrivilege> privileges) {
        transferPrivileges(roleId, privileges);
    }
}
