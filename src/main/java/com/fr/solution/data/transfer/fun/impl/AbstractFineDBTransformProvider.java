/*
 * Base class for FineDB migration plugins that fills in the provider mark with the concrete class
 * name and reports the interface's API level.
 */
package com.fr.solution.data.transfer.fun.impl;

import com.fr.solution.data.transfer.fun.FineDBTransformProvider;
import com.fr.stable.fun.mark.API;

@API(level = FineDBTransformProvider.CURRENT_LEVEL)
public abstract class AbstractFineDBTransformProvider implements FineDBTransformProvider {
    @Override
    public String mark4Provider() {
        return this.getClass().getName();
    }

    @Override
    public int currentAPILevel() {
        return CURRENT_LEVEL;
    }
}
