/*
 * Replaces Robolectric's GpsStatus listener handling with a check on the app's target SDK: apps
 * targeting 31 or later get Robolectric's behaviour, and older targets have listeners only
 * recorded.
 */
package host;

import android.location.GpsStatus;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The host's LocationManager, refusing the GpsStatus listeners as Android does: only to apps that
 * target SDK 31 or later. Robolectric refuses them on every SDK after 30 whatever the app targets;
 * the app targets 30, so on this host's SDK 35 they are taken, as on a phone. The host reports no
 * satellite status, so the listeners are only held.
 */
@Implements(LocationManager.class)
public class ShadowTargetLocationManager extends ShadowLocationManager {
    /**
     * A set, so adding the same listener twice keeps one entry, and removing an unknown one does
     * nothing.
     */
    private final Set<GpsStatus.Listener> gpsListeners = new HashSet<>();

    private static boolean refused() {
        // The check reads the running application's target SDK on every call.
        return RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion > 30;
    }

    @Implementation
    protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
        if (refused()) return super.addGpsStatusListener(listener);
        gpsListeners.add(listener);
        return true;
    }

    @Implementation
    protected void removeGpsStatusListener(GpsStatus.Listener listener) {
        if (refused()) super.removeGpsStatusListener(listener);
        gpsListeners.remove(listener);
    }
}
