/*
 * Turns each data packet into treadmill updates. After super.onDataReceived it reads speed and
 * cadence from lastData and adds speed / 3.6 to distance. It starts training on the first positive
 * cadence, flags stale data when speed is zero, and forwards distance, speed and cadence.
 * readyToStart, startTraining and onStreamReset each zero distance, and only readyToStart also
 * rearms the start.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2.EquipmentType2;
import com.jalrilia.equipment.Equipment2.FeatureType;

public final class TreadmillStrideDevice extends BluetoothLeEquipment {
    public boolean hasStarted = false;
    public double distance = 0;

    /**
     * Declares distance, speed and cadence as sent features and allows stale data.
     */
    public TreadmillStrideDevice(Context context, String uuid) {
        super(context, uuid);
        mType = EquipmentType2.TYPE_STRIDE;
        mSender.put(FeatureType.FEATURE_DISTANCE, true);
        mSender.put(FeatureType.FEATURE_SPEED, true);
        mSender.put(FeatureType.FEATURE_CADENCE, true);
        mCanStaleData = true;
    }

    @Override
    public final void onDataReceived(byte[] buffer) {
        super.onDataReceived(buffer);
        // Whole seconds from the monotonic clock, truncated by integer division.
        long now = System.nanoTime() / 1000000000L;
        isStaleBikePower = false;
        double speed = lastData.speed;
        double resistance = lastData.cadence;
        // One packet at speed 10.8 adds 3.0 to distance.
        distance += speed / 3.6;

        // hasStarted keeps onStartTraining to a single call until readyToStart clears it again.
        if (resistance > 0 && !hasStarted) {
            hasStarted = true;
            super.onStartTraining();
        }

        // Nonzero speed refreshes lastEventTime; zero speed sets the stale flag once now has
        // reached lastEventTime.
        if (speed != 0.0) {
            lastEventTime = now;
        } else if (now >= lastEventTime) {
            isStaleBikePower = true;
        }

        // Passes -1 in every slot except distance, speed and cadence.
        super.onTreadmillUpdate(
                (short) -1,
                (float) distance,
                -1.0f,
                -1,
                (float) speed,
                (int) resistance);
    }


    @Override
    public final void onStreamReset() {
        super.onStreamReset();
        distance = 0;
    }

    @Override
    public final void readyToStart() {
        hasStarted = false;
        distance = 0;
    }

    @Override
    public final void startTraining() {
        distance = 0;
    }
}
