// Stand-in for the host's extension that gives the session its DAOs transfer rows through.
package com.fr.fs.fun;

import com.fr.data.dao.DataAccessObjectSession;
import com.fr.data.dao.DatabaseAction;

public interface DataTransferProcessor {
    String MARK_STRING = "DataTransferProcessor";

    DataAccessObjectSession createSession(DatabaseAction databaseAction);
}
