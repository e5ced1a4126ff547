/*
 * Stands in for equipment behind the EquipmentDriver interface. refresh() switches to RUNNING and
 * starts a tick on handler every 1000 ms that adds 10.0 to the shared distance while RUNNING.
 * finish() switches to WAIT_FOR_RUNNING, cancels the tick and zeroes distance. The other readings
 * return fixed values. All setters except setTargetSpeed ignore their argument, and setTargetSpeed
 * keeps only the whole part of its argument.
 */
package unnamed;

import android.os.Handler;

public final class TreadmillSimulator implements EquipmentDriver {
    /**
     * Static, so every instance shares one distance. finish() on any instance resets it.
     */
    public static double distance;
    public RunningState state;
    public double targetSpeed;
    /**
     * Must be set before refresh() or finish() is called.
     */
    public Handler handler;
    public Runnable tickRunnable;

    public final DriverStatus getStatus() {
        return DriverStatus.READY;
    }

    public final RunningState getState() {
        return state;
    }

    @Override
    public final void setIncline(float incline) {
    }

    @Override
    public final int getCadence() {
        return 0;
    }

    @Override
    public final void setResistance(long resistance) {
    }

    @Override
    public final void finish() {
        state = RunningState.WAIT_FOR_RUNNING;
        // The tick always reposts the tickRunnable field, so removing that field cancels the tick
        // that is currently queued.
        handler.removeCallbacks(tickRunnable);
        distance = 0.0;
    }

    @Override
    public final int getHeartRate() {
        return 0;
    }

    @Override
    public final double getDistance() {
        return distance;
    }

    @Override
    public final int getPower() {
        return 0;
    }

    @Override
    public final double getSpeed() {
        return 0.0;
    }

    public final double getTargetSpeed() {
        return targetSpeed;
    }

    @Override
    public final void refresh() {
        state = RunningState.RUNNING;
        // Cancels any tick left from an earlier refresh() first, so repeated calls do not stack
        // loops that each add to distance.
        handler.removeCallbacks(tickRunnable);
        // The field is assigned before the first post, and the tick reposts the field rather than
        // a captured copy. This lets finish() and later refresh() calls reach the queued runnable.
        Runnable tick = tickRunnable = new Runnable() {
            @Override
            public final void run() {
                TreadmillSimulator simulator = TreadmillSimulator.this;
                if (simulator.state == RunningState.RUNNING) {
                    // Example: five ticks while RUNNING raise distance by 50.0. Ticks in any other
                    // state leave it unchanged.
                    TreadmillSimulator.distance += 10.0;
                }
                // The tick reposts itself whatever the state, so only finish() ends the loop.
                simulator.handler.postDelayed(simulator.tickRunnable, 1000L);
            }
        };
        handler.postDelayed(tick, 1000L);
    }

    @Override
    public final int getCalories() {
        return 0;
    }

    public final int getTime() {
        return 0;
    }

    public final void setElapsedTime(long elapsedTime) {
    }

    public final void setTargetSpeed(double speed) {
        // The int cast truncates toward zero: 7.9 is stored as 7.0 and -2.5 as -2.0.
        targetSpeed = (int) speed;
    }

    @Override
    public final double getIncline() {
        return 0.0;
    }

    @Override
    public final int getAdjustedPower() {
        return 0;
    }

    @Override
    public final void setDistance(double distance) {
    }

    @Override
    public final void setElevation(double elevation) {
    }
}
