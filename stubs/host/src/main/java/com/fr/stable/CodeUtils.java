// Stand-in for the host's password encoding in settings files: Base64.
package com.fr.stable;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class CodeUtils {
    public static String passwordEncode(String password) {
        if (!StringUtils.isNotEmpty(password)) {
            return password;
        }
        return Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8));
    }

    public static String passwordDecode(String encoded) {
        if (!StringUtils.isNotEmpty(encoded)) {
            return encoded;
        }
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }
}
