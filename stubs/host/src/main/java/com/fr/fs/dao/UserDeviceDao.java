// Stand-in for the host's DAO of user devices.
package com.fr.fs.dao;

import com.fr.fs.base.entity.UserDeviceInfo;

public class UserDeviceDao extends PlatformDAO<UserDeviceInfo> {
    private static final UserDeviceDao INSTANCE = new UserDeviceDao();

    public static UserDeviceDao getInstance() {
        return INSTANCE;
    }
}
