// Stand-in for the host's function id helper.
package com.fr.stable.fun;

public class FunctionHelper {
    public static int generateFunctionID(String pluginID) {
        return pluginID.hashCode();
    }
}
