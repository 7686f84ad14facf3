// Stand-in for the host's company role.
package com.fr.fs.base.entity;

import com.fr.data.dao.DAOBean;

public class CompanyRole extends DAOBean {
}
