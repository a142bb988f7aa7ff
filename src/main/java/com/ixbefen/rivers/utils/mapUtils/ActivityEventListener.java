/*
 * Held in ActivityBinder, which keeps one such screen at a time.
 */
package com.ixbefen.rivers.utils.mapUtils;

/**
 * A map screen with a river picker: gets the position of the river picked in its list.
 */
public interface ActivityEventListener {

    void onRiverSelected(int position);
}
