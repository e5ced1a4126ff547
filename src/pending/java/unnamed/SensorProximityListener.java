/*
 * Sensor listener that reads the first event value and posts a SensorStateRunnable to handler with
 * true or false; handler must be set before events arrive.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class SensorProximityListener implements SensorEventListener {
    public SensorCallback callback;
    public Handler handler;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Handler handler2 = this.handler;
        float f = sensorEvent.values[0];
        // Values of 45 or less post true and values of 450 or more post false; values in between
        // post nothing, so the last posted state holds.
        if (f <= 45.0f) {
            handler2.post(new SensorStateRunnable(this, true));
        } else if (f >= 450.0f) {
            handler2.post(new SensorStateRunnable(this, false));
        }
    }
}
