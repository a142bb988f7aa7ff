// Stand-in for LocationManager (com.yayandroid:LocationManager), which no registry serves: only the members the app calls.
package com.yayandroid.locationmanager.constants;

public final class FailType {
    public static final int UNKNOWN = -1;
    public static final int TIMEOUT = 1;
    public static final int PERMISSION_DENIED = 2;
    public static final int NETWORK_NOT_AVAILABLE = 3;

    private FailType() {
    }
}
