/*
 * Sends output to android.util.Log only while the static enabled flag is set. The flag starts
 * false, so every call does nothing until code turns it on. The one-argument overloads take their
 * tag from the calling class's simple name.
 */
package app.util;

import android.util.Log;

/**
 * Facade wrapper for client log.
 */
public final class Logger {

    public static boolean enabled = false;

    public static void debug(final String log) {
        if (enabled) {
            Log.d(callerName(), log);
        }
    }

    public static void debug(final String tag, final String log) {
        if (enabled) {
            Log.d(tag, log);
        }
    }

    public static void info(final String log) {
        if (enabled) {
            Log.i(callerName(), log);
        }
    }

    public static void info(final String tag, final String log) {
        if (enabled) {
            Log.i(tag, log);
        }
    }

    public static void error(final String tag, final String log, final Throwable e) {
        if (enabled) {
            Log.e(tag, log, e);
        }
    }

    public static String callerName() {
        // Index 4 relies on the fixed call depth through debug(String) or info(String) into this
        // method; calling callerName from anywhere else names a different frame's class.
        final StackTraceElement element = Thread.currentThread().getStackTrace()[4];
        final String fqClassName = element.getClassName();
        // Keeps the text after the last dot: app.util.Foo gives Foo. A name with no dot is
        // returned whole, because lastIndexOf gives -1.
        return fqClassName.substring(fqClassName.lastIndexOf('.') + 1);
    }
}
