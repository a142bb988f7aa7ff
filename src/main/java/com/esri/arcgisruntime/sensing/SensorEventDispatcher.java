package com.esri.arcgisruntime.sensing;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.esri.arcgisruntime.convert.Preconditions;
import com.esri.arcgisruntime.impl.util.ExecutorProvider;

import java.util.Calendar;

/**
 * Receives and dispatches sensor events for accelerometer, magnetometer, and gyroscope sensors to an implementation of
 * {@link SensorReadingListener}.
 */
public final class SensorEventDispatcher implements SensorEventListener {

  /**
   * Handles sensor readings.
   */
  public interface SensorReadingListener {

    /**
     * Fired when an accelerometer sampling occurs.
     *
     * @param time timestamp
     * @param x accelerometer value for x-axis in m/s<sup>2</sup>
     * @param y accelerometer value for y-axis in m/s<sup>2</sup>
     * @param z accelerometer value for z-axis in m/s<sup>2</sup>
     */
    void onAccelerometerReading(Calendar time, float x, float y, float z);

    /**
     * Fired when a gyroscope sampling occurs.
     *
     * @param time timestamp
     * @param x gyroscope value for x-axis in rad/s
     * @param y gyroscope value for y-axis in rad/s
     * @param z gyroscope value for z-axis in rad/s
     */
    void onGyroscopeReading(Calendar time, float x, float y, float z);

    /**
     * Fired when a magnetometer sampling occurs.
     *
     * @param time timestamp
     * @param x magnetometer value for x-axis in μT
     * @param y magnetometer value for y-axis in μT
     * @param z magnetometer value for z-axis in μT
     */
    void onMagnetometerReading(Calendar time, float x, float y, float z);
  }

  // Maximum report latency in microseconds
  private static final int MAX_REPORT_LATENCY = 5000;
  // Sampling period in microseconds
  private static final int SENSOR_DELAY = 5_000;
  private final SensorManager mSensorManager;
  private final SensorReadingListener mListener;
  private Sensor mAccelerometer;
  private Sensor mGyroscope;
  private Sensor mMagnetometer;

  public SensorEventDispatcher(Context context, SensorReadingListener listener) {
    Preconditions.checkNotNull(listener, "listener");
    mListener = listener;
    // Only the listener is null-checked. The sensor manager comes from the given context.
    mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
  }

  /**
   * Starts listening for accelerometer events with a sampling period and a maximum report latency of 5000
   * microseconds.
   */
  public void startAccelerometer() {
    // Throws instead of registering when the device lacks the sensor. The sensor is kept so
    // stopAccelerometer can unregister it.
    mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    if (mAccelerometer == null) {
      throw new IllegalStateException("Start failed. The device does not have an accelerometer");
    }
    // A 5,000 µs sampling period is a nominal 200 Hz. The 5,000 µs report latency lets the
    // platform hold events for up to 5 ms before delivering them.
    mSensorManager.registerListener(this, mAccelerometer, SENSOR_DELAY, MAX_REPORT_LATENCY);
  }

  /**
   * Starts listening for gyroscope events with a sampling period and a maximum report latency of 5000 microseconds.
   */
  public void startGyroscope() {
    mGyroscope = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
    if (mGyroscope == null) {
      throw new IllegalStateException("Start failed. The device does not have a gyroscope");
    }
    mSensorManager.registerListener(this, mGyroscope, SENSOR_DELAY, MAX_REPORT_LATENCY);
  }

  /**
   * Starts listening for magnetometer events with a sampling period and a maximum report latency of 5000
   * microseconds.
   */
  public void startMagnetometer() {
    mMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    if (mMagnetometer == null) {
      throw new IllegalStateException("Start failed. The device does not have a magnetometer");
    }
    mSensorManager.registerListener(this, mMagnetometer, SENSOR_DELAY, MAX_REPORT_LATENCY);
  }

  /**
   * Stops listening for accelerometer events.
   */
  public void stopAccelerometer() {
    // Unregisters only this sensor, so any other started sensors keep reporting.
    mSensorManager.unregisterListener(this, mAccelerometer);
  }

  /**
   * Stops listening for gyroscope events.
   */
  public void stopGyroscope() {
    mSensorManager.unregisterListener(this, mGyroscope);
  }

  /**
   * Stops listening for magnetometer events.
   */
  public void stopMagnetometer() {
    mSensorManager.unregisterListener(this, mMagnetometer);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  @Override
  public void onSensorChanged(final SensorEvent event) {
    // Readings are handed to the executor, so listener methods run on executor threads rather than
    // on the sensor callback thread.
    // The framework reuses the event object, so the sensor type and values are copied before deferring.
    final int type = event.sensor.getType();
    final float[] values = event.values.clone();
    ExecutorProvider.getExecutor().execute(() -> dispatchSensorEvent(type, values) );
  }

  private void dispatchSensorEvent(int type, float[] values) {
    // The timestamp is taken when the executor task runs, not from event.timestamp.
    Calendar time = Calendar.getInstance();
    // All three handled sensor types report at least three values, one per axis.
    float x = values[0];
    float y = values[1];
    float z = values[2];
    switch (type) {
      case Sensor.TYPE_ACCELEROMETER:
        mListener.onAccelerometerReading(time, x, y, z);
        break;
      case Sensor.TYPE_GYROSCOPE:
        mListener.onGyroscopeReading(time, x, y, z);
        break;
      case Sensor.TYPE_MAGNETIC_FIELD:
        mListener.onMagnetometerReading(time, x, y, z);
        break;
      // Events from any other sensor type are ignored.
      default:
    }
  }
}
