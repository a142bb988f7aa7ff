/*
 * Receives location fixes, provider status and provider on/off events, plus changes in accuracy,
 * signal and GPS enabled state.
 */
package app.location;

import android.location.Location;
import android.os.Bundle;

/**
 * 位置更新常用数据回调
 */
public interface LocationUpdateListener  {
    void onLocationChanged(Location location);

    void onStatusChanged(String provider, int status, Bundle extras);

    void onProviderEnabled(String provider);

    void onProviderDisabled(String provider);

    void onAccuracyChanged(int accuracy);

    void onSignalChanged(int signal);

    void onGpsEnabledChanged(boolean enabled);
}
