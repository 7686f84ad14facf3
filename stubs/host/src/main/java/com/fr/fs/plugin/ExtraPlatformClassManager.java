// Stand-in for the platform's view of the host's extension registry.
package com.fr.fs.plugin;

import com.fr.plugin.ExtraClassManager;

public class ExtraPlatformClassManager extends ExtraClassManager {
    private static final ExtraPlatformClassManager INSTANCE = new ExtraPlatformClassManager();

    public static ExtraPlatformClassManager getInstance() {
        return INSTANCE;
    }
}
