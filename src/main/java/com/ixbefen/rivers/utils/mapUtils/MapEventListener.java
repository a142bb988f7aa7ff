package com.ixbefen.rivers.utils.mapUtils;

import com.ixbefen.rivers.message.model.District;

/**
 * A map screen that filters by the district picked in its district dialog.
 */
public interface MapEventListener {

    void onDistrictSelected(District district);
}
