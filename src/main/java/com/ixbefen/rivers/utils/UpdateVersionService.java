/*
 * onStartCommand reads the URL, runs download on a new thread and posts the result to the main
 * thread through handler. There the installer is opened or a failure toast is shown, and the
 * service stops with the same startId. download writes to the external cache directory, or to the
 * internal one when there is none, always under the same file name. START_NOT_STICKY is returned
 * on every path, so the system does not start the service again by itself after killing it.
 */
package com.ixbefen.rivers.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.geo.ApkInstaller;
import app.util.Logger;
import app.util.ToastUtils;

/**
 * Downloads the new version's APK from the "downloadUrl" extra into the app's cache and, once it
 * is complete, opens the system installer on it. The service stops itself when the download ends.
 */
public class UpdateVersionService extends Service {

    public static final String APK_NAME = "gdmsaec-app.apk";

    /**
     * Bound to the main looper so the installer start and the toasts run on the UI thread, not on
     * the download thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String downloadUrl = intent == null ? null : intent.getStringExtra("downloadUrl");
        if (downloadUrl == null || downloadUrl.length() == 0) {
            // stopSelf(startId) stops the service only if no later start request has arrived since
            // this one.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        ToastUtils.showToast("正在下载新版本");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File apk = download(downloadUrl);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (apk != null) {
                            Intent install = ApkInstaller.getInstallIntent(apk);
                            // Needed because the activity is started from a Service context, which
                            // has no task of its own.
                            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(install);
                        } else {
                            ToastUtils.showToast("新版本下载失败");
                        }
                        // Runs after either branch, so the service stops whether or not the
                        // download worked.
                        stopSelf(startId);
                    }
                });
            }
        }).start();
        return START_NOT_STICKY;
    }

    /**
     * Returns the downloaded file, or null when the download failed.
     */
    public final File download(String downloadUrl) {
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File apk = new File(dir, APK_NAME);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            // Any status but 200, e.g. a 404, returns null before the file is opened, so an APK
            // already there is left as it is.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            return apk;
        } catch (Exception e) {
            Logger.debug("UpdateVersionService", "download failed: " + e.getMessage());
            // Removes the partly written file so it is not kept after a failure.
            apk.delete();
            return null;
        } finally {
            // Also runs after the early return for a non-200 status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
