// Stand-in for the host's context as the report side sees it.
package com.fr.base;

import com.fr.general.FRLogger;
import com.fr.general.GeneralContext;

public class FRContext {
    public static Env getCurrentEnv() {
        return GeneralContext.getEnvProvider();
    }

    public static FRLogger getLogger() {
        return FRLogger.getLogger();
    }
}
