/*
 * Simulates a piece of fitness equipment. The constructor seeds random starting values, marks the
 * equipment connected and starts a Timer that calls onDataLoop once a second, after a one-second
 * delay. On the first tick and every 30th, each tick picks new random goals. On the other ticks it
 * moves distance and incline one step toward those goals and sets a heart rate. It then reports
 * through the Equipment2 update call that matches the equipment type. disconnect stops the timer;
 * the other training controls do nothing.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

import com.jalrilia.equipment.Equipment2;
import kotlin.random.Random;

public class MockEquipment extends Equipment2 {
    public int distance;
    public int heartRate;
    public int incline;
    public final Timer loopTimer;
    public float speedStep;
    public int startIncline;
    public float targetSlope;
    public int targetSpeed;
    public int tickCount;
    public float inclineStep;
    public int powerCeiling;

    public MockEquipment() {
        Random random = Random.Default;
        targetSpeed = random.nextInt(50, 200);
        random.nextInt(50, 200);
        startIncline = random.nextInt(25, 80);
        random.nextInt(25, 80);
        powerCeiling = random.nextInt(50, 120);
        // The timer thread is not a daemon, so it keeps running until disconnect cancels it, and
        // onDataLoop runs on that thread, not the main one.
        loopTimer = new Timer("data loop timer", false);
        targetSlope = random.nextInt(5, 15);
        setIsConnected();
        loopTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public final void run() {
                MockEquipment.onDataLoop(MockEquipment.this);
            }
        }, 1000, 1000);
    }

    public static final void onDataLoop(MockEquipment mock) {
        AppLogger.logger.tag("EquipmentMock");
        AppLogger.logger.log("onLoop data " + mock.tickCount);
        int i = mock.tickCount + 1;
        mock.tickCount = i;
        // On the first tick and every 30 ticks, pick new values to move towards.
        if(i % 30 == 0 || i == 1) {
            mock.targetSpeed = mock.distance;
            Random random = Random.Default;
            int targetSpeed = random.nextInt(100, 300);
            // targetSpeed now holds the current distance, so the step spreads the gap to the new
            // random goal over 30 ticks: going from 120 to 240 gives 4.0 per tick.
            mock.speedStep = ((float) targetSpeed - mock.targetSpeed) / 30f;
            random.nextInt(50, 120);
            mock.startIncline = mock.incline;
            mock.inclineStep = ((float) random.nextInt(50, 120) - mock.startIncline) / 30f;
            if(mock.mType == Equipment2.EquipmentType2.TYPE_TREADMILL || mock.mType == Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) {
                mock.targetSlope = random.nextInt(5, 15);
            }
            // The lower bound is the current ceiling, so it does not fall here; it starts in
            // 50..119 and stays below 120 because the upper bound is exclusive.
            mock.powerCeiling = random.nextInt(mock.powerCeiling, 120);
        } else {
            // Compound assignment narrows the float sum back to int, so the fraction is lost on
            // each tick: 100 plus 3.5 gives 103.
            mock.distance += mock.speedStep;
            mock.incline += mock.inclineStep;
            Random random = Random.Default;
            int incline = mock.powerCeiling;
            mock.heartRate = random.nextInt(incline, incline + 5);
        }

        if(mock.mType == Equipment2.EquipmentType2.TYPE_TREADMILL) {
            mock.superOnTreadmillUpdate((short) -1, -1.0f, mock.mTargetSlope, -1, mock.targetSlope, -1);
        } else {
            mock.superOnEquipmentUpdate((short) -1, -1.0f, -1.0f, mock.heartRate, mock.incline, mock.targetSlope, (short) mock.distance);
        }
    }

    @Override
    public final void disconnect() {
        super.disconnect();
        loopTimer.cancel();
        loopTimer.purge();
    }

    @Override
    public final void readyToStart() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void startTraining() {
    }

    @Override
    public final void stop() {
    }

    private void superOnTreadmillUpdate(short power, float speed, float slope, int heartRate, float level, int cadence) {
        super.onTreadmillUpdate(power, speed, slope, heartRate, level, cadence);
    }

    private void superOnEquipmentUpdate(short power, float speed, float slope, int heartRate, int incline, float level, short distance) {
        super.onEquipmentUpdate(power, speed, slope, heartRate, incline, level, distance);
    }
}
