// Stand-in for the host's custom role.
package com.fr.fs.base.entity;

import com.fr.data.dao.DAOBean;

public class CustomRole extends DAOBean {
}
