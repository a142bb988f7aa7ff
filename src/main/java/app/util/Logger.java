package app.util;

import logging.DefaultLogPrinter;
import logging.LogPrinter;

/**
 * Facade wrapper for client log.
 */
public final class Logger {

    public static LogPrinter delegate = new DefaultLogPrinter();

    public static boolean enabled = false;

    public static void debug(final String log) {
        if (enabled) {
            delegate.debug(callerName(),log);
        }
    }

    public static void info(final String log) {
        if (enabled) {
            delegate.info(callerName(),log);
        }
    }

    public static String callerName() {
        final StackTraceElement element = Thread.currentThread().getStackTrace()[4];
        final String fqClassName = element.getClassName();
        return fqClassName.substring(fqClassName.lastIndexOf('.') + 1);
    }
}
