// Stand-in for the host's logger.
package com.fr.general;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FRLogger {
    private static final FRLogger LOGGER = new FRLogger();
    private final Logger logger = Logger.getLogger("host");

    public static FRLogger getLogger() {
        return LOGGER;
    }

    public void info(String message) {
        logger.info(message);
    }

    public void error(String message) {
        logger.severe(message);
    }

    public void error(String message, Throwable e) {
        logger.log(Level.SEVERE, message, e);
    }
}
