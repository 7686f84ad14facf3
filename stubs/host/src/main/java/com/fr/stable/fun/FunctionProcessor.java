// Stand-in for the host's record of which plug-in functions are used.
package com.fr.stable.fun;

public interface FunctionProcessor {
    String MARK_STRING = "FunctionProcessor";

    int getId();

    String getLocaleKey();

    void recordFunction(FunctionProcessor function);
}
