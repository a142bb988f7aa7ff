package com.ixbefen.rivers.utils.mapUtils;

import com.ixbefen.rivers.message.model.District;

/**
 * Holds the map screen set up last; its DistrictDialog hands the picked district to it.
 */
public class DistrictSelectHolder {

    private static MapEventListener listener;

    public static void register(MapEventListener mapEventListener) {
        listener = mapEventListener;
    }

    public static void select(District district) {
        if (listener != null) {
            listener.onDistrictSelected(district);
        }
    }
}
