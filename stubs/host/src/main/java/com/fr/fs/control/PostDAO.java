// Stand-in for the host's DAO of posts.
package com.fr.fs.control;

import com.fr.fs.base.entity.Post;
import com.fr.fs.dao.PlatformDAO;

public class PostDAO extends PlatformDAO<Post> {
    private static final PostDAO INSTANCE = new PostDAO();

    public static PostDAO getInstance() {
        return INSTANCE;
    }
}
