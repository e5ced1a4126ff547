/*
 * Adapts BaseEquipment to a device driven through a shared ConnectionManager. Incoming samples and
 * targets are converted or clamped, then turned into incline, speed or raw write calls on that
 * manager, and stop also resets the manager's quick-start state.
 */
package unnamed;

import com.jalrilia.equipment.Equipment2;

import java.util.Map;

public final class Treadmill extends BaseEquipment {

    public Treadmill(String str) {
        super(str);
    }

    public Treadmill(String str, ConnectionManager connectionManager) {
        super(str, connectionManager);
    }

    @Override
    public final void setListener(SensorSample m) {
        if (canSend(Equipment2.FeatureType.FEATURE_DISTANCE)) {
            double distance = m.distance;
            // With useImperial the distance is multiplied by 1.609344 before being stored, e.g.
            // 2.0 becomes 3.218688.
            if (useImperial) {
                distance *= 1.609344d;
            }
            currentSpeed = distance;
        }
        super.setListener(m);
    }

    @Override
    public final void updateData() {
        double newSlope = mTargetSlope;
        // The target slope is clamped to 0..15, so 18.4 sends 15 and -2 sends 0, and the byte cast
        // drops fractions, so 7.9 sends 7.
        if (newSlope < 0.0d) {
            newSlope = 0.0d;
        }
        if (newSlope > 15.0d) {
            newSlope = 15.0d;
        }
        ConnectionManager bluetoothService = manager;
        // The command goes out only when the target's integer part differs from the manager's
        // current incline, which avoids repeating the same write.
        if (((int) mTargetSlope) != bluetoothService.incline) {
            byte b = (byte) newSlope;
            bluetoothService.setIncline(b);
        }
    }

    @Override
    public final void receive(Equipment2.FeatureType c, float f) {
        super.receive(c, f);
        // Speed is forwarded only for a changed speed target while the type is not TYPE_TREADMILL,
        // clamped to 0..10, so 12.5 sends 10.
        if (c == Equipment2.FeatureType.FEATURE_SPEED && mType != Equipment2.EquipmentType2.TYPE_TREADMILL && mLastTargetSpeed != mTargetSpeed) {
            double newSpeed = mTargetSpeed;
            if (newSpeed < 0.0d) {
                newSpeed = 0.0d;
            }
            if (newSpeed > 10.0d) {
                newSpeed = 10.0d;
            }
            manager.setSpeed(newSpeed);
        }
    }

    /**
     * Marks slope and speed as received features and five features as sent ones, and requires a
     * user action before starting.
     */
    public final void setTreadmillMode() {
        mType = Equipment2.EquipmentType2.TYPE_TREADMILL;
        mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, Boolean.TRUE);
        mReceiver.put(Equipment2.FeatureType.FEATURE_SPEED, Boolean.TRUE);
        Map<Equipment2.FeatureType, Boolean> map = mSender;
        Boolean bool = Boolean.TRUE;
        map.put(Equipment2.FeatureType.FEATURE_CALORIE, bool);
        mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, bool);
        mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, bool);
        mSender.put(Equipment2.FeatureType.FEATURE_SLOPE, bool);
        mSender.put(Equipment2.FeatureType.FEATURE_SPEED, bool);
        mNeedUserActionToStart = true;
        isIntervalTrainingEnabled = true;
    }

    @Override
    public final void setLevel(float f) {
        super.setLevel(f);
        // The level is truncated to a byte and sent as the incline, so 4.7 sends 4.
        manager.setIncline((byte) f);
    }

    @Override
    public final void stop() {
        ConnectionManager bluetoothService = manager;
        bluetoothService.write(new byte[]{85, 10, 1, 2});
        bluetoothService.status = 2;
        QuickStartState quickStartState = bluetoothService.quickStartState;
        // After the four-byte command is written and the status is set to 2, the quick-start
        // baseline takes the manager's current speed, level and incline, and the running distance
        // and calories go back to zero.
        quickStartState.setBaseline(quickStartState.manager.speed, quickStartState.manager.level, quickStartState.manager.incline);
        quickStartState.distance = 0.0d;
        quickStartState.calories = 0.0d;
    }
}
