package com.esri.arcgisruntime.sensing;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import com.esri.arcgisruntime.convert.Preconditions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Provider to scan WiFi information from device
 * <p>
 * When start() is called, it creates a Thread that scans periodically using Wifi Manager device services.
 * When scan results arrive, they are passed to the ScanListener.
 * In order to use a WifiScanner, specific permissions should be granted by the user and checked by the developer:
 * ACCESS_FINE_LOCATION and ACCESS_WIFI_STATE
 * </p>
 *
 */

public class WifiScanner extends BroadcastReceiver {
    /**
     * Log tag; exposed through getTag() so ScanThread can log with it.
     */
    private static final String TAG = WifiScanner.class.getName();
    // Default Scan interval is 0.5 seconds for platforms earlier than Android P, otherwise 30 seconds.
    private static final int SCAN_INTERVAL = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? 30000 : 500;
    // Application Context
    private final Context mContext;
    // Interface to notify results to the user
    private final ScanListener mWifiProviderListener;
    private WifiManager mWifiManager;
    private ScanThread mWifiScanThread;

    /**
     * Creates a WifiScanner for obtaining information about Wifi presence.
     */
    public WifiScanner(Context context, ScanListener wifiProviderListener) {
        Preconditions.checkNotNull(wifiProviderListener, "wifiProviderListener");
        Preconditions.checkNotNull(context, "context");

        mContext = context.getApplicationContext();
        mWifiProviderListener = wifiProviderListener;
    }

    public static WifiManager getWifiManager(WifiScanner scanner) {
        return scanner.mWifiManager;
    }

    public static int getScanInterval() {
        return SCAN_INTERVAL;
    }

    public static String getTag() {
        return TAG;
    }

    private boolean hasPermissions() {
        int permissionCheckFineLocation = PermissionChecker.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCheckWIfiState = PermissionChecker.checkSelfPermission(mContext, Manifest.permission.ACCESS_WIFI_STATE);
        return permissionCheckFineLocation == PackageManager.PERMISSION_GRANTED
                && permissionCheckWIfiState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts scanning a Thread for Wifi Presence.
     * IllegalStateException is thrown when at least one of the needed permission is not granted yet
     * Inner @ScanThread is created and started to run scans every defined @SCAN_INTERVAL
     * User listener is notified when Wifi results are ready
     */

    public void start() {
        if (!hasPermissions())
            throw new IllegalStateException("Start failed. At least one of the following permissions is not granted: ACCESS_FINE_LOCATION, ACCESS_WIFI_STATE");
        mWifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!mWifiManager.isWifiEnabled())
            throw new IllegalStateException("WiFi is deactivated.");
        mWifiScanThread = new ScanThread();
        mContext.registerReceiver(this, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        mWifiScanThread.start();
    }

    // Stop scanning Thread and unregister receiver from broadcast
    public void stop() {
        if (mWifiScanThread != null && mWifiScanThread.isAlive()) {
            mContext.unregisterReceiver(this);
            mWifiScanThread.requestStop();
            try {
                mWifiScanThread.join();
            } catch (InterruptedException ignored) {
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Calendar scanResultTimeStamp = Calendar.getInstance();
        List<WifiReading> wifiReadingList = new ArrayList<>();
        List<ScanResult> results = mWifiManager.getScanResults();
        // Check the intent for success
        if (intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false) && results != null) {
            // Create public WifiReading for every ScanResult
            for (ScanResult sr : results)
                try {
                    // A null BSSID parses to 0 and is rejected below. A malformed one throws
                    // NumberFormatException, which is an IllegalArgumentException, so one bad
                    // entry is logged and skipped instead of dropping the whole scan.
                    long bssid = MacAddress.parse(sr.BSSID);
                    if (bssid == 0L) {
                        throw new IllegalArgumentException("BSSID is equals to 0");
                    }
                    wifiReadingList.add(new WifiReading(bssid, sr.level));
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, e.getMessage());
                }
        }
        mWifiProviderListener.onScanResults(scanResultTimeStamp, wifiReadingList);
    }

    /**
     * Thread that performs Wifi Scan requests
     */
    public final class ScanThread extends Thread {

        private volatile boolean mIsRunning = false;

        private ScanThread() {
        }

        // Use it to stop thread
        public void requestStop() {
            // Both are needed: the flag ends the loop between iterations, and interrupt() wakes
            // the thread from sleep at once instead of after up to 30 seconds.
            mIsRunning = false;
            interrupt();
        }

        @Override
        public void run() {
            mIsRunning = true;
            while (mIsRunning && !isInterrupted()) {
                // A refused scan is only logged. The loop keeps going and tries again after the
                // next interval.
                if (!getWifiManager(WifiScanner.this).startScan())
                    Log.e(getTag(), "Start WiFi scanning failed");

                try {
                    sleep(getScanInterval());
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }

    public interface ScanListener {

        /**
         * Method invoked when Scan results are ready
         *
         * @param scanResultTimeStamp the timestamp of this result
         * @param wifiReadingList         {@see WifiReading} can be empty
         */
        void onScanResults(Calendar scanResultTimeStamp, List<WifiReading> wifiReadingList);
    }

    public final static class MacAddress {
        // Converts a colon separated MAC address into a long, returns 0 for null
        public static long parse(String bssid) {
            if (bssid == null)
                return 0;
            String bss[] = bssid.split(":");
            if (bss.length != 6)
                throw new IllegalArgumentException("Invalid mac address " + bssid);
            long mac = 0;
            for (int i = 0; i < 6; i++) {
                long t = Long.parseLong(bss[i], 16);
                // Octet i is shifted left by 8*(5-i) bits, so the first octet moves 40 bits and
                // the last is not shifted.
                mac += t << (8 * (6 - i - 1));
            }
            return mac;
        }
    }
}
