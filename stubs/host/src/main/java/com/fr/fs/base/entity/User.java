// Stand-in for the host's user.
package com.fr.fs.base.entity;

import com.fr.data.dao.DAOBean;

public class User extends DAOBean {
}
