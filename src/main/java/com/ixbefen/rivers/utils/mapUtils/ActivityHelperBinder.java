/*
 * Only forwards to DistrictSelectHolder.register; that holder decides which screens receive picks
 * and whether an earlier one is replaced.
 */
package com.ixbefen.rivers.utils.mapUtils;

import com.ixbefen.base.dialog.DistrictSelectHolder;
import com.ixbefen.base.dialog.OnDistrictSelectListener;

/**
 * Makes a screen the receiver of district picks made in district dialogs (see DistrictSelectHolder).
 */
public class ActivityHelperBinder {

    public static void bind(OnDistrictSelectListener screen) {
        DistrictSelectHolder.register(screen);
    }
}
