// Stand-in for the host's user control.
package com.fr.fs.control;

import com.fr.fs.dao.PlatformDAO;

import java.util.HashSet;
import java.util.Set;

public class UserControl {
    private static final UserControl INSTANCE = new UserControl();

    public static UserControl getInstance() {
        return INSTANCE;
    }

    public Set<Long> getDepartPostUsers(long departmentId, long postId) {
        Set<Long> users = new HashSet<Long>();
        for (DepartmentPostUser row : PlatformDAO.platformSession().list(DepartmentPostUser.class)) {
            if (row.departmentid == departmentId && row.postid == postId) {
                users.add(row.userid);
            }
        }
        return users;
    }
}
