/*
 * The callback a DistrictDialog tap reports to. When it runs, the District's select flag already
 * holds the new tick.
 */
package com.ixbefen.base.dialog;

import com.ixbefen.rivers.message.model.District;

/**
 * Told which district was tapped in a DistrictDialog.
 */
public interface OnDistrictSelectListener {

    void onDistrictSelected(District district);
}
