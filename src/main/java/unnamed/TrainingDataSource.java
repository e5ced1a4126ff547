/*
 * Equipment driver backed by a key-value data provider: each metric getter reads one key,
 * narrowing long values to int, and each setter writes one key. Training status comes from a
 * separate real-time provider, is read while holding a lock on that provider, and is mapped to a
 * running state. Starting and stopping a session sends broadcasts through the held context and
 * writes to neither store.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class TrainingDataSource implements EquipmentDriver {
    public final Context context;
    public final EquipmentDataProvider dataStore;
    public final RealTimeContentProvider statusSource;

    public TrainingDataSource(Context context2, EquipmentDataProvider dataStore2, RealTimeContentProvider statusSource2) {
        this.context = context2;
        this.dataStore = dataStore2;
        this.statusSource = statusSource2;
    }

    @Override
    public final double getDistance() {
        return this.dataStore.getDouble(EquipmentDataProvider.distanceKey);
    }

    @Override
    public final int getCadence() {
        // The int cast drops the high 32 bits, so a stored long outside the int range comes back
        // as a different number; the other int getters behave the same way.
        return (int) this.dataStore.getLong(EquipmentDataProvider.rpmKey);
    }

    @Override
    public final int getCalories() {
        return (int) this.dataStore.getLong(EquipmentDataProvider.caloriesKey);
    }

    @Override
    public final int getAdjustedPower() {
        return (int) this.dataStore.getLong(EquipmentDataProvider.runningPowerKey);
    }

    @Override
    public final int getPower() {
        return (int) this.dataStore.getLong(EquipmentDataProvider.wattKey);
    }

    @Override
    public final int getHeartRate() {
        return (int) this.dataStore.getLong(EquipmentDataProvider.hrKey);
    }

    public final RunningState getTrainingStatus() {
        RealTimeContentProvider store = this.statusSource;
        int int1;
        // Locks on the provider instance itself, so other code synchronizing on the same object
        // cannot interleave with this read.
        synchronized (store) {
            int1 = store.getInt("TRAINING_STATUS");
        }
        // 3 is paused, 8 and 19 are waiting states; everything else counts as running
        if (int1 == 3) {
            return RunningState.PAUSE;
        }
        if (int1 != 8 && int1 != 19) {
            return RunningState.RUNNING;
        }
        return RunningState.WAIT_FOR_RUNNING;
    }

    @Override
    public final void setResistance(long j) {
        this.dataStore.setLong(EquipmentDataProvider.effortLevelKey, j);
    }

    @Override
    public final void setIncline(float d) {
        this.dataStore.setDouble(EquipmentDataProvider.inclineKey, d);
    }

    @Override
    public final double getIncline() {
        return this.dataStore.getDouble(EquipmentDataProvider.inclineKey);
    }

    @Override
    public final void setDistance(double d) {
        // Writes the third-party distance key, not distanceKey, which is the key getDistance
        // reads.
        this.dataStore.setDouble(EquipmentDataProvider.distanceFromThirdPartKey, d);
    }

    @Override
    public final void setElevation(double d) {
        this.dataStore.setDouble(EquipmentDataProvider.verticalDistanceFromThirdPartKey, d);
    }

    @Override
    public final void refresh() {
        // Leaves both stores untouched and only broadcasts the start-training action to any
        // registered receivers.
        this.context.sendBroadcast(new Intent("com.technogym.android.training.thirdpart.START_TRAINING"));
    }

    @Override
    public final void finish() {
        this.context.sendBroadcast(new Intent("com.technogym.android.training.thirdpart.STOP_TRAINING"));
    }

    @Override
    public final double getSpeed() {
        return this.dataStore.getDouble(EquipmentDataProvider.speedKey);
    }
}
