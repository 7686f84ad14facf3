// Stand-in for the host's base locale finder.
package com.fr.stable.fun.impl;

import com.fr.stable.fun.LocaleFinder;

public abstract class AbstractLocaleFinder implements LocaleFinder {
}
