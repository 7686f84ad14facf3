// Stand-in for the host's own settings: the platform database's connection.
package com.fr.base;

import com.fr.data.impl.JDBCDatabaseConnection;
import com.fr.stable.file.RemoteXMLFileManagerProvider;

public interface ConfigManagerProvider extends RemoteXMLFileManagerProvider {
    JDBCDatabaseConnection getPlatformConnection();

    void setPlatformConnection(JDBCDatabaseConnection connection);
}
