/*
 * Contract shared by the local TransferTargetManager and its RPC proxy: accessors for the target
 * database driver, URL, user name and password, plus building a JDBC connection from them. It also
 * extends the remote XML file manager contract, Serializable and FCloneable.
 */
package com.fr.solution.data.transfer.fun.finedbconfig;

import com.fr.data.impl.JDBCDatabaseConnection;
import com.fr.stable.FCloneable;
import com.fr.stable.file.RemoteXMLFileManagerProvider;

import java.io.Serializable;

public interface TransferTargetManagerProvider extends RemoteXMLFileManagerProvider, Serializable, FCloneable {

    String getDriver();


    void setDriver(String driver);


    String getUrl();


    void setUrl(String url);


    String getUsername();


    void setUsername(String username);


    String getPassword();


    void setPassword(String password);


    JDBCDatabaseConnection createJDBCDatabaseConnection();

}
