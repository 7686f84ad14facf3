// Stand-in for the host's attribute that tells whether the platform runs on an adapted external database.
package com.fr.fs.basic;

public class DatabaseAdapterAttr {
    private final boolean adapted;

    public DatabaseAdapterAttr(boolean adapted) {
        this.adapted = adapted;
    }

    public boolean isAdapted() {
        return adapted;
    }
}
