// Stand-in for the host's cloneable type.
package com.fr.stable;

public interface FCloneable extends Cloneable {
    Object clone() throws CloneNotSupportedException;
}
