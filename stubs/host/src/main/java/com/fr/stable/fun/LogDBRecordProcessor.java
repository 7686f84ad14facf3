// Stand-in for the host's extension that names the database its log records go to.
package com.fr.stable.fun;

public interface LogDBRecordProcessor {
    String MARK_STRING = "LogDBRecordProcessor";

    String driver();

    String url();

    String username();

    String password();

    boolean isEnabled();
}
