// Stand-in for the host's base function processor: records a function by logging it.
package com.fr.stable.fun.impl;

import com.fr.general.FRLogger;
import com.fr.stable.fun.FunctionProcessor;

public abstract class AbstractFunctionProcessor implements FunctionProcessor {
    public void recordFunction(FunctionProcessor function) {
        FRLogger.getLogger().info("Function " + function.getId() + " used: " + function.getLocaleKey());
    }
}
