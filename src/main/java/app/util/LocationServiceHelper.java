/*
 * A singleton starts a service by its class-name string and keeps the application context for
 * stop. Calling stop before any start does nothing.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

/** Starts and stops the foreground LocationService that keeps patrol fixes coming. */
public final class LocationServiceHelper {

    public static LocationServiceHelper instance;

    public Context context;

    public static synchronized LocationServiceHelper getInstance() {
        if (instance == null) {
            instance = new LocationServiceHelper();
        }
        return instance;
    }

    public void start(Context context) {
        // The application context is kept, so the singleton holds no Activity.
        this.context = context.getApplicationContext();
        this.context.startService(service(this.context));
    }

    public void stop() {
        if (context != null) {
            context.stopService(service(context));
        }
    }

    public static Intent service(Context context) {
        // The component combines the given context's package with the full class name.
        return new Intent().setClassName(context, "com.ixbefen.rivers.service.LocationService");
    }
}
