/*
 * Checks that one accelerometer reading taken by the training preview reaches the session's scale
 * listener. The test sets up by hand the active instance and activity listener that the fragment's
 * lifecycle would register, starts a treadmill session whose listener logs each callback, then
 * feeds one reading to the fragment's motion listener. The active instance is static, so it is
 * cleared after each test.
 */
package com.jalrilia.trainingapps.equipment.helper.bitgym.fragment;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;

import com.jalrilia.equipment.Equipment2;
import com.jalrilia.trainingapps.helper.BitGymCardioFragment;
import com.sydato.sdk.lib.BitGymCardio;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import unnamed.ActivityListener;
import unnamed.ScaleListener;

@RunWith(RobolectricTestRunner.class)
public class BitGymPreviewFragmentTest {
    @After
    public void clearInstance() {
        // The static field outlives the test, and clearing it keeps a later test from finding this
        // fragment.
        BitGymCardioFragment.activeInstance = null;
    }

    @Test
    public void motionTheTrainingPreviewMeasuresReachesTheCameraMachine() {
        BitGymCardio.BGInitCardio("com/sydato/sdk/lib/ExerciseReadingData", 160, 120);
        BitGymPreviewFragment preview = new BitGymPreviewFragment();
        // What onActivityCreated and onResume register, without the GL view and camera.
        BitGymCardioFragment.activeInstance = preview;
        preview.activityCallback = new ActivityListener(preview);
        preview.exerciseListeners.add(preview.activityCallback);
        // A CopyOnWriteArrayList accepts adds from any thread.
        List<String> machine = new CopyOnWriteArrayList<>();
        preview.startSession(Equipment2.EquipmentType2.TYPE_TREADMILL, new ScaleListener() {
            @Override
            public void onScaleChanged(float value) {
                machine.add("effort " + value);
            }

            @Override
            public void onScaleStart(float value) {
                machine.add("cadence " + value);
            }
        });
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

        // Half a g above gravity along z, in m/s².
        preview.new MotionListener().onSensorChanged(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.81f * 1.5f}).build());

        // The list is compared in order: the cadence start comes first, then an effort of 0.5 for
        // the half g above gravity.
        assertEquals(List.of("cadence 0.0", "effort 0.5"), machine);
    }
}
