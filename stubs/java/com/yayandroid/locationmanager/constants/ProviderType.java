// Stand-in for LocationManager (com.yayandroid:LocationManager), which no registry serves: only the members the app calls.
package com.yayandroid.locationmanager.constants;

public final class ProviderType {
    public static final int GPS = 2;
    public static final int NETWORK = 3;

    private ProviderType() {
    }
}
