// Stand-in for the host's array helpers.
package com.fr.stable;

import java.util.Arrays;

public class ArrayUtils {
    public static Object[] addAll(Object[] first, Object[] second) {
        Object[] all = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }
}
