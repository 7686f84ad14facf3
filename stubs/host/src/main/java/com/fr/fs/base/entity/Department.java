// Stand-in for the host's department.
package com.fr.fs.base.entity;

import com.fr.data.dao.DAOBean;

public class Department extends DAOBean {
    private String name;

    public String getName() {
        return name;
    }
}
