package com.esri.arcgisruntime.sensing;

import com.esri.arcgisruntime.internal.jni.CoreWifiReading;

/**
 * Represents a reading of a wireless hotspot
 *
 */
public final class WifiReading {

    /**
     * Built once in the constructor and returned as is; bssid is the value packed by
     * MacAddress.parse.
     */
    private final CoreWifiReading mCoreWifiReading;

    /**
     * Constructs a WifiReading instance
     *
     * @param bssid the bssid
     * @param rssi  the rssi of the wineless hotspot
     */
    public WifiReading(long bssid, int rssi) {
        mCoreWifiReading = new CoreWifiReading(bssid, rssi);
    }

    public CoreWifiReading getCoreWifiReading() {
        return mCoreWifiReading;
    }
}
