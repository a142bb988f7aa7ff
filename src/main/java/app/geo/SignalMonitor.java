/*
 * Registers a broadcast receiver for location-provider changes and, on each one, reads whether GPS
 * is enabled and tells the callback. start and stop must be called in pairs on the same context so
 * the receiver is unregistered.
 */
package app.geo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

/**
 * Watches whether the GPS provider is switched on and reports each change: available or
 * unavailable first, then changed.
 */
public class SignalMonitor {

    public interface SignalCallback {
        void onSensorAvailable();

        void onSensorUnavailable();

        void onSensorChanged();
    }

    public final Context context;
    /**
     * Cleared by stop; report does nothing while it is null.
     */
    public SignalCallback callback;
    public BroadcastReceiver receiver;

    public SignalMonitor(Context context) {
        this.context = context;
    }

    /**
     * Calling start again replaces the callback but keeps the one registered receiver, so events
     * are not delivered twice.
     */
    public void start(SignalCallback callback) {
        this.callback = callback;
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                report();
            }
        };
        // No report is made at registration; the callback hears nothing until the first provider
        // change.
        context.registerReceiver(receiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    public void report() {
        if (callback == null) {
            return;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A null LocationManager is treated as GPS being unavailable.
        if (lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            callback.onSensorAvailable();
        } else {
            callback.onSensorUnavailable();
        }
        callback.onSensorChanged();
    }

    /**
     * The receiver is unregistered only once; later calls just clear the callback.
     */
    public void stop() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        callback = null;
    }
}
