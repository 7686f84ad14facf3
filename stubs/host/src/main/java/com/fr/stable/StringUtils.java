// Stand-in for the host's string helpers.
package com.fr.stable;

public class StringUtils {
    public static final String EMPTY = "";

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
