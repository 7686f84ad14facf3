// Stand-in for the host's extension that names a plug-in's plate.
package com.fr.fs.fun;

import com.fr.fs.FSPlate;

public interface PlateProvider {
    String MARK_STRING = "PlateProvider";

    Class<? extends FSPlate> classForPlate();
}
