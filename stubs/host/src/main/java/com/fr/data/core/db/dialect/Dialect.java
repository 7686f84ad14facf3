// Stand-in for the host's SQL dialect: which Quartz delegate suits the database.
package com.fr.data.core.db.dialect;

public class Dialect {
    private final String quartzDelegateClass;

    public Dialect(String quartzDelegateClass) {
        this.quartzDelegateClass = quartzDelegateClass;
    }

    public String quartzDelegateKey() {
        return "com.fr.third.org.quartz.jobStore.driverDelegateClass";
    }

    public String quartzDelegateClass() {
        return quartzDelegateClass;
    }
}
