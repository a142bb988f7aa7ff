// Stand-in for LocationManager (com.yayandroid:LocationManager), which no registry serves: only the members the app calls.
package com.yayandroid.locationmanager.listener;

import android.location.Location;

public interface LocationListener {
    /** @param processType a ProcessType value: which provider is being asked */
    void onProcessTypeChanged(int processType);

    void onLocationChanged(Location location);

    /** @param type a FailType value */
    void onLocationFailed(int type);
}
