/*
 * Checks that AccelerometerTracker turns accelerometer events into effort for its ScaleListeners.
 * After BitGymCardio is initialised, the first accelerometer event brings onScaleStart and then
 * onScaleChanged with the acceleration above gravity in g, while a gyroscope event is ignored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;

import com.sydato.sdk.lib.BitGymCardio;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class AccelerometerTrackerTest {
    @Test
    public void accelerometerMotionReachesTheTrackersScaleListenersAsEffort() {
        // BitGymCardio is initialised before the tracker is built.
        BitGymCardio.BGInitCardio("com/sydato/sdk/lib/ExerciseReadingData", 160, 120);
        AccelerometerTracker tracker = new AccelerometerTracker();
        List<String> scale = new CopyOnWriteArrayList<>();
        tracker.getReadings().add(new ScaleListener() {
            @Override
            public void onScaleChanged(float value) {
                scale.add("effort " + value);
            }

            @Override
            public void onScaleStart(float value) {
                scale.add("start");
            }
        });
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);

        // Half a g above gravity along z, in m/s².
        tracker.getListener().onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.81f * 1.5f}).build());
        // Other sensors are not the tracker's business.
        tracker.getListener().onSensorChanged(SensorEventBuilder.newBuilder(gyroscope, new float[]{0f, 0f, 50f}).build());

        // A reading of 1.5 g minus 1 g of gravity leaves 0.5. start comes first, and the gyroscope
        // event adds nothing.
        assertEquals(List.of("start", "effort 0.5"), scale);
    }
}
