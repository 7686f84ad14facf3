// Stand-in for the host's DAO of users, and of the posts they hold in departments.
package com.fr.fs.control;

import com.fr.data.dao.RelationObject;
import com.fr.fs.base.entity.Department;
import com.fr.fs.base.entity.Post;
import com.fr.fs.base.entity.User;
import com.fr.fs.dao.PlatformDAO;

public class UserDAO extends PlatformDAO<User> {
    private static final UserDAO INSTANCE = new UserDAO();

    public static UserDAO getInstance() {
        return INSTANCE;
    }

    public void transferJob(long userId, RelationObject relation) {
        DepartmentPostUser row = new DepartmentPostUser();
        row.userid = userId;
        row.departmentid = relation.getValue(Department.class).getId();
        row.postid = relation.getValue(Post.class).getId();
        transferSession().transfer(row);
    }
}
