package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TechnogymBikeTest {
    /**
     * Away from the console the manager's connection fails, so the bike keeps the simulator: its
     * distance reaches the shared sample through the bike's 2 s poll, and stop ends the simulation.
     */
    @Test
    public void withoutConsoleTheSimulatorFeedsTheBike() {
        Application app = RuntimeEnvironment.getApplication();
        TechnogymTrainingManager.instance = null;
        RealTimeContentProvider.instance = null;
        TreadmillSimulator.distance = 0.0;

        TechnogymBike bike = new TechnogymBike(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TechnogymTrainingManager manager = TechnogymTrainingManager.getInstance(app);
        assertFalse(manager.active);
        assertTrue(manager.sleepTracker instanceof TreadmillSimulator);

        bike.readyToStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Polls ran at 0 s and 2 s; the simulator had added 10 by the second one.
        assertEquals(10.0f, ProfileStatistic.obtain().distance, 0.001f);

        bike.stop();
        assertEquals(0.0, TreadmillSimulator.distance, 0.0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0.0, TreadmillSimulator.distance, 0.0);
    }

    /** A second start (ready, then the training's start) leaves one tick a second. */
    @Test
    public void aSecondStartKeepsOneTickASecond() {
        TreadmillSimulator simulator = new TreadmillSimulator();
        simulator.handler = new Handler(Looper.getMainLooper());
        TreadmillSimulator.distance = 0.0;
        simulator.refresh();
        simulator.refresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(30.0, TreadmillSimulator.distance, 0.0);
        simulator.finish();
    }
}
