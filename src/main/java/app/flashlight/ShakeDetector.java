/*
 * Turns accelerometer readings into shake events. It samples at most once every 100 ms and calls
 * listener.onShake(1) when the combined change across the three axes is fast enough.
 */
package app.flashlight;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class ShakeDetector implements SensorEventListener {
        public float lastX;
        public float lastY;
        public float lastZ;
        /**
         * Starts at zero, so the first accelerometer event always passes the 100 ms gate.
         */
        public long lastUpdate = 0;

    public interface OnShakeListener {

        public void onShake(int count);
    }

    public OnShakeListener listener;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the accelerometer is read, and other sensors are ignored.
        if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER){
                long curTime = System.currentTimeMillis();
                if ((curTime - lastUpdate) > 100) {
                    long diffTime = (curTime - lastUpdate);
                    lastUpdate = curTime;
                    float x = event.values[0];
                    float y = event.values[1];
                    float z = event.values[2];
                    // Compares the sum of the axes with the previous sum, scaled by elapsed
                    // milliseconds; e.g. a sum moving from 0 to 35 over 110 ms gives 35/110*10000
                    // ≈ 3182, above the 3000 threshold.
                    float speed = Math.abs(x + y + z - lastX - lastY - lastZ) / diffTime * 10000;
                    if (speed > 3000) {
                        if (listener != null)
                            listener.onShake(1);
                    }
                    lastX = x;
                    lastY = y;
                    lastZ = z;
                }
            }
        }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
