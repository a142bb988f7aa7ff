/*
 * Reads the orientation sensor, corrects its heading for screen rotation and folds it into the
 * range -180 to 180 degrees. It reports the result to one OrientationListener. Updates are
 * throttled to one per minInterval milliseconds and dropped when they move less than 3 degrees
 * from the last reported azimuth. start and stop register and unregister this object with the
 * SensorManager, and setListener may be called at any time because the listener is null-checked.
 */
package app.geo;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

public class CompassSensor implements SensorEventListener {

    public SensorManager sensorManager;
    public Sensor sensor;
    public long lastUpdateTime = 0;

    public float azimuth;

    public OrientationListener listener;

    public Context context;

    /**
     * Minimum gap in milliseconds between two reported headings.
     */
    public final int minInterval = 100;

    public interface OrientationListener {
        void onOrientationChanged(float azimuth);
    }


    /**
     * Maps the display rotation constant to degrees; ROTATION_270 becomes -90 rather than 270, and
     * any unknown value becomes 0.
     */
    public static int getDisplayRotation(Context view) {

        WindowManager wm = (WindowManager) view.getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return -90;
        }
        return 0;
    }


    public CompassSensor(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public void start() {
        sensorManager.registerListener(this, sensor,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 设置方向传感器监听器
     *
     * @param listener
     */
    public void setListener(OrientationListener listener) {
        this.listener = listener;
    }

    public void stop() {
        sensorManager.unregisterListener(this, sensor);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        // lastUpdateTime is set only after a heading is delivered, so events rejected by the
        // 3-degree filter do not restart the throttle window.
        if(now-lastUpdateTime<minInterval){
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // Example: a raw heading of 350 with the screen at 90 gives 440, and 440 % 360 is 80.
            float value = event.values[0] + getDisplayRotation(context);
            value = value % 360.0F;
            // Folds into -180..180, e.g. 300 becomes -60; Java's % keeps the sign, so a negative
            // sum is folded through the second branch.
            if (value > 180.0F) {
                value -= 360.0F;
            } else if (value < -180.0F) {
                value += 360.0F;
            }
            // A NaN value never passes this test because any comparison with NaN is false, so NaN
            // reaches the next check and is reported as 0.
            if( Math.abs(azimuth-value) <3){
                return;
            }
            if(Float.isNaN(value)){
                value = 0f;
            }
            azimuth = value;
            if (listener != null) {
                listener.onOrientationChanged(value);
            }
            lastUpdateTime = System.currentTimeMillis();
        }

    }
}
