// Stand-in for the host's extension type that plug-ins implement.
package com.fr.stable.fun.mark;

public interface Mutable {
    String mark4Provider();

    int currentAPILevel();
}
