package com.ixbefen.rivers.utils.mapUtils;

/**
 * Holds the map screen with a district filter and location client that was set up last.
 */
public class ActivityHelperBinder {

    private static MapEventListener listener;

    public static void bind(MapEventListener mapEventListener) {
        listener = mapEventListener;
    }

    public static MapEventListener getListener() {
        return listener;
    }
}
