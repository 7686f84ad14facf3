// Stand-in for the host's DAO operator.
package com.fr.data.dao;

public interface DataAccessObjectOperator {
    void checkTables();

    DataAccessObjectSession startSession();
}
