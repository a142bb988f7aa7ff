// Stand-in for AppUpdate (com.azhon:appupdate), which no registry serves: only the members the app calls, under the
// shortened names the app calls them by.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an APK into the app's cache folder on a background thread, shows the progress in a
 * notification and the listener, and then opens the installer on it.
 */
public class DownloadManager {
    public static final String CHANNEL_ID = "appUpdate";
    public static final int NOTIFY_ID = 1011;

    public final Context context;
    public final String apkUrl;
    public final String apkName;
    public final int smallIcon;
    public final OnDownloadListener listener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadManager(b_2 builder) {
        this.context = builder.activity.getApplicationContext();
        this.apkUrl = builder.apkUrl;
        this.apkName = builder.apkName;
        this.smallIcon = builder.smallIcon;
        this.listener = builder.listener;
    }

    public void download() {
        final File apk = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), apkName);
        final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifications.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "AppUpdate", NotificationManager.IMPORTANCE_LOW));
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                });
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                    final int max = connection.getContentLength();
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(apk);
                    byte[] buffer = new byte[8192];
                    int read;
                    int total = 0;
                    int lastPercent = -1;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        total += read;
                        final int progress = total;
                        int percent = max > 0 ? (int) (100L * total / max) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            notifications.notify(NOTIFY_ID, notification(max, progress));
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onProgress(max, progress);
                                    }
                                }
                            });
                        }
                    }
                    out.close();
                    in.close();
                    connection.disconnect();
                    notifications.cancel(NOTIFY_ID);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onDone(apk);
                            }
                            install(apk);
                        }
                    });
                } catch (final Exception e) {
                    notifications.cancel(NOTIFY_ID);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public Notification notification(int max, int progress) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        return builder.setSmallIcon(smallIcon)
                .setContentTitle(apkName)
                .setProgress(Math.max(max, 0), progress, max <= 0)
                .setOngoing(true)
                .build();
    }

    /** Opens the system installer on the APK through the app's file provider. */
    public void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /** Collects the download's settings. (DownloadManager.Builder) */
    public static class b_2 {
        public final Activity activity;
        public String apkUrl;
        public String apkName;
        public int smallIcon;
        public OnDownloadListener listener;

        public b_2(Activity activity) {
            this.activity = activity;
        }

        /** The APK's address. (apkUrl) */
        public b_2 b(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        /** The file name it is saved under. (apkName) */
        public b_2 a(String apkName) {
            this.apkName = apkName;
            return this;
        }

        /** The notification's icon. (smallIcon) */
        public b_2 D(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        /** (onDownloadListener) */
        public b_2 C(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        /** (build) */
        public DownloadManager c() {
            return new DownloadManager(this);
        }
    }
}
