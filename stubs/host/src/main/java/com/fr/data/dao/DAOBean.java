// Stand-in for the host's base of its entities.
package com.fr.data.dao;

public class DAOBean {
    private long id;

    public long getId() {
        return id;
    }
}
