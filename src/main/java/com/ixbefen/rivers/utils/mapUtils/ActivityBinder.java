/*
 * One static slot for an ActivityEventListener: each bind replaces the previous one, and
 * getListener returns null until the first bind.
 */
package com.ixbefen.rivers.utils.mapUtils;

/**
 * Holds the map screen whose river picker is shown last.
 */
public class ActivityBinder {

    private static ActivityEventListener listener;

    public static void bind(ActivityEventListener activityEventListener) {
        listener = activityEventListener;
    }

    public static ActivityEventListener getListener() {
        return listener;
    }
}
