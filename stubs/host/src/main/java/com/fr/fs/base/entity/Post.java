// Stand-in for the host's post.
package com.fr.fs.base.entity;

import com.fr.data.dao.DAOBean;

public class Post extends DAOBean {
    private String postname;

    public String getPostname() {
        return postname;
    }
}
