package com.esri.arcgisruntime.sensing;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import androidx.annotation.RequiresPermission;
import androidx.core.content.PermissionChecker;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Scans continuously for Bluetooth signals (iBeacons).
 *
 * <p>To use this scanner, your application must be granted the Bluetooth, Bluetooth admin and fine location
 * permissions.
 */
public final class BluetoothBeaconScanner extends ScanCallback {

  /**
   * Low-latency mode scans at the highest duty cycle, trading power for faster detection.
   */
  private static final int SCAN_MODE = ScanSettings.SCAN_MODE_LOW_LATENCY;
  private final Context mContext;
  private final BeaconListener mRadioProviderListener;
  private final BluetoothManager mBluetoothManager;
  private BluetoothAdapter mBluetoothAdapter;
  private BluetoothLeScanner mBluetoothLeScanner;

  /**
   * Constructs a scanner of iBeacon signals.
   *
   * @param context application context
   * @param beaconListener listener for future iBeacon signal call backs, contains the signal's ID and strength
   */
  public BluetoothBeaconScanner(Context context, BeaconListener beaconListener) {
    // Only the application context is kept. The Bluetooth service is obtained from the context
    // passed in.
    mContext = context.getApplicationContext();
    mRadioProviderListener = beaconListener;
    mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
  }

  private boolean hasBluetoothPermissions() {
    int permissionCode = PermissionChecker.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH);
    int permissionAdminCode = PermissionChecker.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_ADMIN);
    int permissionLocationCode = PermissionChecker.checkSelfPermission(mContext,
        Manifest.permission.ACCESS_FINE_LOCATION);

    // All three permissions must be granted. If any one is missing, startScanning throws.
    return permissionCode == PermissionChecker.PERMISSION_GRANTED &&
        permissionAdminCode == PermissionChecker.PERMISSION_GRANTED &&
        permissionLocationCode == PermissionChecker.PERMISSION_GRANTED;
  }

  /**
   * Starts listening for iBeacon signals.
   */
  @RequiresPermission(allOf = {Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH,
      Manifest.permission.ACCESS_FINE_LOCATION})
  public void startScanning() {

    if (!hasBluetoothPermissions()) {
      throw new IllegalStateException("Start failed. Permission is not granted");
    }

    mBluetoothAdapter = mBluetoothManager.getAdapter();

    if (mBluetoothAdapter == null) {
      throw new IllegalStateException("Start failed. No BluetoothAdapter is available");
    }

    // A disabled adapter is switched on before the scanner is fetched.
    if (!mBluetoothAdapter.isEnabled()) {
      mBluetoothAdapter.enable();
    }

    mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();

    if (mBluetoothLeScanner == null) {
      throw new IllegalStateException("Start failed. Bluetooth is not enabled yet");
    }

    ScanSettings.Builder builder = new ScanSettings.Builder();
    builder.setScanMode(SCAN_MODE);
    // A zero report delay delivers each result immediately through onScanResult instead of in
    // batches.
    builder.setReportDelay(0L);
    ScanSettings settings = builder.build();

    // No filters are passed, so every advertisement is reported and parseIBeacon discards the
    // records that are not iBeacons.
    mBluetoothLeScanner.startScan(null, settings, this);
  }

  /**
   * Stops listening for iBeacon signals.
   */
  @RequiresPermission(allOf = {Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH,
      Manifest.permission.ACCESS_FINE_LOCATION})
  public void stopScanning() {
    // Does nothing when startScanning never obtained a scanner.
    if (mBluetoothLeScanner != null) {
      mBluetoothLeScanner.stopScan(this);
    }
  }

  @Override
  public void onBatchScanResults(List<ScanResult> results) {
    // Batches are not expected with a zero report delay, so they are ignored.
    super.onBatchScanResults(results);
  }

  @Override
  public void onScanFailed(int errorCode) {
    // Restarting repeats the checks in startScanning, so the exceptions it throws can escape from
    // this callback.
    super.onScanFailed(errorCode);
    // Errors that a restart cannot clear are not retried.
    if (errorCode == SCAN_FAILED_ALREADY_STARTED || errorCode == SCAN_FAILED_FEATURE_UNSUPPORTED) {
      return;
    }
    // If scanning fails for some other reason, restart the scan
    startScanning();
  }

  @Override
  public void onScanResult(int callbackType, ScanResult result) {
    super.onScanResult(callbackType, result);
    if (result.getScanRecord() == null) {
      return;
    }
    byte[] scanData = result.getScanRecord().getBytes();
    IBeaconParser.IBeaconData iBeaconData = IBeaconParser.parseIBeacon(scanData);
    // The scan is not filtered, so records that are not iBeacons yield null and are skipped.
    if (iBeaconData != null) {
      String uuid = iBeaconData.getUuid();
      int major = iBeaconData.getMajor();
      int minor = iBeaconData.getMinor();
      // Builds "UUID.major.minor", so major 1 and minor 2 end in ".1.2". UUID.toString gives
      // lowercase hex, and upper-casing with a fixed locale keeps IDs the same whatever the device
      // locale.
      String iBeaconID = (uuid + '.' + major + '.' + minor).toUpperCase(Locale.ENGLISH);
      Calendar time = Calendar.getInstance();
      mRadioProviderListener.onBeaconDetected(time, iBeaconID, result.getRssi());

    }
  }

  /**
   * Parses iBeacon advertisement records.
   */
  public static class IBeaconParser {

    /**
     * The byte identifiers of the iBeacon pattern.
     */
    private static final byte[] IBEACON_PATTERN = new byte[] {(byte) 0x4c, 0x00, 0x02, 0x15};

    /**
     * Index position of the first relevant byte.
     */
    private static int BYTE_START_POSITION = 5;

    /**
     * Maximum number of major and minor beacon.
     */
    private static int MAX_NUMBER_OF_MINOR_MAJOR = 65536;

    /**
     * Parse the scan record byte array.
     *
     * @param scanData the byte array of scan record bytes
     * @return the iBeacon scan data, or null if the recordBytes don't match an iBeacon
     */
    public static IBeaconData parseIBeacon(byte[] scanData) {
      // the record must hold the pattern, the uuid, major, minor and tx power bytes
      if (scanData == null || scanData.length < BYTE_START_POSITION + 25) {
        // The highest byte read is the tx power at index 29 (24 + 5), so the record needs at least
        // 30 bytes.
        return null;
      }
      // the offsets passed to extractBytes are relative to BYTE_START_POSITION
      // get array with bytes 5 to 8
      byte[] prefix = Arrays.copyOfRange(scanData, BYTE_START_POSITION, 9);
      // check if array equals iBeacon pattern
      if (!Arrays.equals(prefix, IBEACON_PATTERN)) {
        // not an iBeacon
        return null;
      }
      // These offsets are relative to BYTE_START_POSITION. The UUID is absolute bytes 9 to 24,
      // major is 25 to 26 and minor is 27 to 28, all read big-endian.
      long mostSigBits = extractBytes(scanData, 4, 12).getLong(); // byte [4 - 12] of signature
      long leastSigBits = extractBytes(scanData, 12, 20).getLong(); // byte [12 - 20] of signature
      int major = extractBytes(scanData, 20, 22).getShort(); // shorts are 2 bytes, [20 - 22]
      int minor = extractBytes(scanData, 22, 24).getShort(); // byte [22 - 24]

      // if the major or minor are encoded as negative value they get the correct value with the addition of
      // MAX_NUMBER_OF_MINOR_MAJOR
      if (major < 0) {
        // getShort is signed, so values above 32767 come back negative. Adding 65536 restores the
        // unsigned value: -1 becomes 65535 and -32768 becomes 32768.
        major = major + MAX_NUMBER_OF_MINOR_MAJOR;
      }

      if (minor < 0) {
        minor = minor + MAX_NUMBER_OF_MINOR_MAJOR;
      }

      IBeaconData iBeaconData = new IBeaconData();
      // create a uuid out of the two extracted long values
      iBeaconData.mUuid = new UUID(mostSigBits, leastSigBits).toString();
      iBeaconData.mMajor = major;
      iBeaconData.mMinor = minor;
      // The tx power byte is read signed, so it ranges from -128 to 127.
      iBeaconData.mTxPower = scanData[24 + BYTE_START_POSITION];
      return iBeaconData;
    }

    /**
     * Extracts the correct bytes out of the array and returns a ByteBuffer object so the correct interpretation of the
     * byte, short, int, long, float, double values is possible.
     *
     * @param recordBytes the byte array of the scan result
     * @param iStart the start position of the bytes to extract
     * @param iEnd the end position of the bytes to extract
     * @return ByteBuffer in big-endian order starting with the extracted bytes
     */
    private static ByteBuffer extractBytes(byte[] recordBytes, int iStart, int iEnd) {
      // setup a big-endian ByteBuffer and store the required bytes
      ByteBuffer fbb = ByteBuffer.allocate(recordBytes.length);
      // The buffer is sized to the whole record but holds only iEnd - iStart bytes. Flipping then
      // limits reads to exactly those bytes.
      fbb.put(recordBytes, BYTE_START_POSITION + iStart, iEnd - iStart);
      // set position to zero
      ((Buffer) fbb).flip();
      return fbb;
    }

    /**
     * Keeps the parsed values.
     */
    public static class IBeaconData {

      private String mUuid;
      private int mMajor;
      private int mMinor;
      private int mTxPower;

      /**
       * Default constructor.
       */
      public IBeaconData() {
      }

      /**
       * Gets the UUID, which distinguishes this beacon from others.
       *
       * @return a 128-bit value represented as a string
       */
      public String getUuid() {
        return mUuid;
      }

      /**
       * Gets the major value, which can be used to distinguish among beacons.
       */
      public int getMajor() {
        return mMajor;
      }

      /**
       * Gets the minor value, which can be used to distinguish among beacons.
       */
      public int getMinor() {
        return mMinor;
      }
    }

  }

  /**
   * Handles the Bluetooth beacon signal data as the signal is received.
   */
  public interface BeaconListener {

    /**
     * Invoked when data was received for the given signal ID.
     *
     * @param sampleTime time when the data was received for the given signal ID
     * @param signalId identifier of the iBeacon signal source
     * @param signalStrength the signal's received signal strength indication (RSSI) at the time of detection
     */
    void onBeaconDetected(Calendar sampleTime, String signalId, int signalStrength);
  }
}
