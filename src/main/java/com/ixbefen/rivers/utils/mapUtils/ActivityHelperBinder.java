package com.ixbefen.rivers.utils.mapUtils;

/**
 * Holds the map screen that reacts to its location client, the one set up last.
 */
public class ActivityHelperBinder {

    private static DistrictSelectListener listener;

    public static void bind(DistrictSelectListener districtSelectListener) {
        listener = districtSelectListener;
    }

    public static DistrictSelectListener getListener() {
        return listener;
    }
}
