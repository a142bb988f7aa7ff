/*
 * Runs location tracking as a foreground service on top of the location library's base service.
 * getLocationConfiguration asks for continuous updates. Each library callback (new location,
 * process type change, failure), and the service's own destruction, is re-sent as a broadcast
 * limited to this app's package, carrying one extra each. onStartCommand first puts the service in
 * the foreground, then passes the command to the base class, and on the first start only posts a
 * delayed call that begins location requests.
 */
package com.ixbefen.rivers.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.yayandroid.locationmanager.base.LocationBaseService;

import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration;
import com.yayandroid.locationmanager.configuration.LocationConfiguration;
import com.yayandroid.locationmanager.constants.ProviderType;

/**
 * 功能描述：位置服务。
 */
public class LocationService extends LocationBaseService {
    /**
     * Per instance, so it resets when the system creates a new service object. It keeps repeated
     * start commands on the same instance from scheduling location requests again.
     */
    public boolean started = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients have to start the service and listen for its
        // broadcasts.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // setPackage limits delivery to receivers inside this app.
        Intent intent = new Intent("com.yayandroid.locationmanager.sample.service.SERVICE_KILLED");
        intent.putExtra("ExtraProcessSERVICE_KILLED", 1);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void onLocationChanged(Location location) {
        Intent intent = new Intent("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED");
        // Location is Parcelable, so the whole fix, including coordinates, accuracy and time, goes
        // in the extra.
        intent.putExtra("ExtraLocationField", location);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void onProcessTypeChanged(int tag) {
        Intent intent = new Intent("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED");
        intent.putExtra("ExtraProcessTypeField", tag);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void onLocationFailed(int type) {
        Intent intent = new Intent("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED");
        intent.putExtra("ExtraFailTypeField", type);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public LocationConfiguration getLocationConfiguration() {
        // Keeps tracking after the first fix, with a 4000 ms interval and a 0 distance interval,
        // so updates are gated by time only. Each of GPS and network gets a 20 s wait period, that
        // is, 20 × 1000 ms.
        return new LocationConfiguration.Builder()
                .keepTracking(true)
                .useDefaultProviders(new DefaultProviderConfiguration.Builder()
                        .requiredTimeInterval(4000)
                        .requiredDistanceInterval(0)
                        .acceptableAccuracy(0)
                        .acceptableTimePeriod(4000)
                        .gpsMessage("需要打开gps?")
                        .setWaitPeriod(ProviderType.GPS, 20 * 1000)
                        .setWaitPeriod(ProviderType.NETWORK, 20 * 1000)
                        .build())
                .build();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist only from API 26. Creating a channel with an existing id
        // does not recreate it, so repeated starts are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "my_service";
            NotificationChannel channel =
                    new NotificationChannel(CHANNEL_ID, "My Background Service", NotificationManager.IMPORTANCE_LOW);

            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }

            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("南京河长")
                    .setContentText("正在后台运行")
                    .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                    .build();

            // The same id, 1, is used on every start, so later calls replace the notification
            // instead of adding another.
            startForeground(1, notification);
        } else {
            startForeground(1, new Notification());
        }

        // The base class's return value is ignored. START_NOT_STICKY below means the system does
        // not restart the service after killing it.
        super.onStartCommand(intent, flags, startId);

        // The location start is posted to the main looper 100 ms later, after onStartCommand has
        // returned.
        if (!started) {
            started = true;
            // 延迟启动定位，只执行一次
            new Handler(getMainLooper())
                    .postDelayed(() -> scheduleStart(LocationService.this), 100);
        }

        return START_NOT_STICKY;
    }

    public static void scheduleStart(LocationService service) {
        // getLocation is inherited from the base service and starts requests using the
        // configuration above.
        service.getLocation();
    }
}
