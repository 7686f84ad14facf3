// Stand-in for the host's context: the current env and who listens for its changes.
package com.fr.general;

import com.fr.base.Env;
import com.fr.stable.EnvChangedListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GeneralContext {
    private static final List<EnvChangedListener> LISTENERS = new CopyOnWriteArrayList<EnvChangedListener>();
    private static Env env;

    public static void addEnvChangedListener(EnvChangedListener listener) {
        LISTENERS.add(listener);
    }

    public static Env getEnvProvider() {
        return env;
    }

    public static void setEnv(Env newEnv) {
        env = newEnv;
        for (EnvChangedListener listener : LISTENERS) {
            listener.envChanged();
        }
    }
}
