// Stand-in for the host's DAO of custom roles, and of their users.
package com.fr.fs.control;

import com.fr.data.dao.DAOBean;
import com.fr.data.dao.RelationObject;
import com.fr.fs.base.entity.CustomRole;
import com.fr.fs.base.entity.User;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CustomRoleDAO extends RoleDAO<CustomRole> {
    private static final CustomRoleDAO INSTANCE = new CustomRoleDAO();

    private CustomRoleDAO() {
        super(true);
    }

    public static CustomRoleDAO getInstance() {
        return INSTANCE;
    }

    public Set<RelationObject> getUserSet(long roleId, boolean b) {
        Set<RelationObject> users = new HashSet<RelationObject>();
        List<User> all = UserDAO.getInstance().findAll();
        for (CustomRoleUser row : platformSession().list(CustomRoleUser.class)) {
            for (User user : all) {
                if (row.roleid == roleId && row.userid == user.getId()) {
                    users.add(RelationObject.getInstance(new DAOBean[]{user}));
                }
            }
        }
        return users;
    }

    public void transferUsers(long roleId, Set<User> users) {
        for (User user : users) {
            CustomRoleUser row = new CustomRoleUser();
            row.roleid = roleId;
            row.userid = user.getId();
            transferSession().transfer(row);
        }
    }
}
