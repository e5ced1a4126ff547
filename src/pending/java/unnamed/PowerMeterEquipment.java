/*
 * BLE equipment controller fed by a power meter reading or, when none is set, a trainer reading.
 * updateFromPower takes the current reading and records when power was last above zero. It flags
 * stale power for equipment that is not a treadmill, and adds speed into a whole-metre distance
 * that carries its fractional remainder between calls. readyToStart resets that distance, and
 * onRemove cancels any scheduled task before the base cleanup.
 */
package unnamed;

import android.content.Context;

import com.obsavel.sdk.smartcontrol.PowerData;
import com.jalrilia.equipment.Equipment2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class PowerMeterEquipment extends BleEquipmentController {
    public PowerData powerData;
    public TrainerReading fallbackReading;
    public final ScheduledExecutorService scheduler5;
    public ScheduledFuture scheduledTask2;
    public long lastPowerTimeSec;
    public int distanceAccumulator;
    private double distanceRemainder;
    public byte[] rawBytes;

    public PowerMeterEquipment(Context context, String address) {
        super(context, address);
        this.scheduler5 = Executors.newScheduledThreadPool(1);
        // -1 means power has not yet been seen above zero.
        this.lastPowerTimeSec = -1L;
    }

    @Override
    public final void onRemove() {
        if (this.scheduledTask2 != null) {
            this.scheduledTask2.cancel(true);
            this.scheduledTask2 = null;
        }
        super.onRemove();
    }

    @Override
    public final void readyToStart() {
        this.distanceAccumulator = 0;
        this.distanceRemainder = 0;
    }

    public final void updateFromPower() {
        // Whole seconds from the monotonic nanoTime clock, suitable only for comparing times
        // within this process.
        long currentTimeSec = System.nanoTime() / 1000000000;
        int power = 0;
        this.isStaleBikePower = false;
        PowerData powerData = this.powerData;
        if (powerData != null) {
            power = powerData.power;
        } else {
            TrainerReading reading = this.fallbackReading;
            if (reading != null) {
                power = reading.power;
            }
        }
        if (power > 0) {
            this.lastPowerTimeSec = currentTimeSec;
        } else if (currentTimeSec >= this.lastPowerTimeSec && this.mType != Equipment2.EquipmentType2.TYPE_TREADMILL) {
            this.isStaleBikePower = true;
        }
        // powerData takes priority over the fallback reading for both power and distance.
        if (powerData != null) {
            double currentSpeedKmh2 = powerData.speedKPH;
            // speed in km/h turned into m/s and added to the running distance
            double metres2 = currentSpeedKmh2 / 3.6d + this.distanceRemainder;
            // Speed in m/s is added once per call, and the fraction is kept. For example, 10 km/h
            // gives 2.78, adds 2 and keeps 0.78; the next call gives 3.56, adds 3 and keeps 0.56.
            this.distanceAccumulator += (int) metres2;
            this.distanceRemainder = metres2 - (int) metres2;
            super.onEquipmentUpdate((short) -1, this.distanceAccumulator, -1.0f, -1, (int) powerData.cadenceRPM, (float) currentSpeedKmh2, (short) powerData.power);
            return;
        }
        TrainerReading reading = this.fallbackReading;
        if (reading != null) {
            double currentSpeedKmh3 = reading.speedKph;
            double metres3 = currentSpeedKmh3 / 3.6d + this.distanceRemainder;
            this.distanceAccumulator += (int) metres3;
            this.distanceRemainder = metres3 - (int) metres3;
            super.onEquipmentUpdate((short) -1, this.distanceAccumulator, -1.0f, -1, (int) reading.cadence, (float) currentSpeedKmh3, (short) reading.power);
        }
    }
}
