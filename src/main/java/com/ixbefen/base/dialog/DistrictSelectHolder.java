/*
 * A single process-wide slot for a district listener, which DistrictDialog reads at tap time.
 * register(null) empties it.
 */
package com.ixbefen.base.dialog;

/**
 * Listener for district dialogs opened on an activity that is not itself a listener, e.g. a
 * fragment's dialog. The latest registration wins.
 */
public class DistrictSelectHolder {
    private static OnDistrictSelectListener listener;

    public static void register(OnDistrictSelectListener listener) {
        DistrictSelectHolder.listener = listener;
    }

    public static OnDistrictSelectListener get() {
        return listener;
    }
}
