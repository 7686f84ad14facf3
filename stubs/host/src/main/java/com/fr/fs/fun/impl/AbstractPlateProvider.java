// Stand-in for the host's base plate provider.
package com.fr.fs.fun.impl;

import com.fr.fs.fun.PlateProvider;

public abstract class AbstractPlateProvider implements PlateProvider {
}
