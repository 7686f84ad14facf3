// Stand-in for the host's kind of database work that a session is asked for.
package com.fr.data.dao;

public enum DatabaseAction {
    TRANSFER
}
