// Stand-in for the host's extension that names a plug-in's locale bundle.
package com.fr.stable.fun;

public interface LocaleFinder {
    String MARK_STRING = "LocaleFinder";

    String find();
}
