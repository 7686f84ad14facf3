// Stand-in for the host's API level mark of an extension.
package com.fr.stable.fun.mark;

public @interface API {
    int level();
}
