/*
 * Implementers must supply only onDistrictSelected. The other three have empty default bodies, so
 * a screen that does not override them ignores those calls.
 */
package com.ixbefen.rivers.utils.mapUtils;

import com.ixbefen.rivers.message.model.District;

/**
 * A map screen with a district filter and its own location client: the district picked in its
 * district dialog, a restart request for the location client, the end of the permission requests
 * and a warning message.
 */
public interface MapEventListener {

    void onDistrictSelected(District district);

    // Only the map screens with their own location client act on these.
    default void onLocationRestart(String message) {
    }

    default void onPermissionsDone() {
    }

    default void onWarning(String errorMessage) {
    }
}
