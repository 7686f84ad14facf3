// Stand-in for the host's listener of env changes.
package com.fr.stable;

public interface EnvChangedListener {
    void envChanged();
}
