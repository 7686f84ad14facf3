// Stand-in for the host's user device.
package com.fr.fs.base.entity;

import com.fr.data.dao.DAOBean;

public class UserDeviceInfo extends DAOBean {
}
