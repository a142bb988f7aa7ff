/*
 * Holds one static Context for code that has none of its own. getContext returns null until
 * setContext runs, and each later call replaces the stored value.
 */
package com.ixbefen.base;

import android.content.Context;

/**
 * Holds the application context, set by the Application in onCreate.
 */
public class App {
    private static Context context;

    public static void setContext(Context context) {
        App.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
