/*
 * Bluetooth treadmill trainer that flags the features it sends and receives, polls the machine for
 * readings and writes incline targets. The incline is held in mTargetLevel as the target slope
 * plus a user offset, clamped to minLevel..maxLevel. It is sent in tenths as a two-byte value,
 * high byte first. Resuming and stopping map to START_STOP byte commands 0 and 1.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import unnamed.BluetoothProtocol.MessageType;
import unnamed.BluetoothProtocol.Operation;

public final class TreadmillTrainer extends BluetoothTrainer {
    public TreadmillTrainer(Context context, String address) {
        super(context, address);

        mType = Equipment2.EquipmentType2.TYPE_TREADMILL;

        this.mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, true);

        mReceiver.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, true);

        mNeedUserActionToStart = true;
        mCanStaleData = true;
    }

    @Override
    public final void onPollStart() {
        // Each run of the poll task requests start state, distance, current speed, current incline
        // and pulse, then pushes the current state with sendUpdate.
        this.pollRunnable = new Runnable() {
            @Override
            public final void run() {
                TreadmillTrainer.this.connection.sendReadRequest(MessageType.START_STOP);
                TreadmillTrainer.this.connection.sendReadRequest(MessageType.DISTANCE);
                TreadmillTrainer.this.connection.sendReadRequest(MessageType.SPEED_CURRENT);
                TreadmillTrainer.this.connection.sendReadRequest(MessageType.INCLINATION_CURRENT);
                TreadmillTrainer.this.connection.sendReadRequest(MessageType.PULSE);
                TreadmillTrainer.this.sendUpdate();
            }
        };
    }

    @Override
    public final void onDataReceived(byte[] data) {
        // Raw bytes are handed to the protocol connection for parsing.
        connection.onDataReceived(data);
    }

    @Override
    public final void receive(Equipment2.FeatureType type, float value) {
        // Negative readings are clamped to 0 before the base class handles them.
        if (value < 0) {
            value = 0.0f;
        }
        super.receive(type, value);
    }

    @Override
    public final void onReset() {
        // When reconnecting, the incline bounds are requested again before the base reset runs.
        if (shouldReconnect) {
            connection.sendReadRequest(MessageType.INCLINATION_MIN);
            connection.sendReadRequest(MessageType.INCLINATION_MAX);
        }
        super.onReset();
    }

    @Override
    public final float getSlopeWithOffset() {
        return super.levelToSlope(mTargetLevel, minLevel, maxLevel);
    }

    @Override
    public final void onHeight(int i) {
        // The first value received after start becomes the speed baseline, and -1 marks the
        // baseline as not yet set.
        if (started && speedBaseline == -1.0f) {
            speedBaseline = i;
        }
    }

    @Override
    public final void onScale(float speed) {
        // Values above -1 are divided by ten, so 125 becomes 12.5. Values of -1 or lower pass
        // through unchanged.
        if(speed > -1.0f) {
            this.speed = speed / 10.0f;
        } else {
            this.speed = speed;
        }
    }

    @Override
    public final void applyBrakeLevel() {
        float f = mLastTargetSlope;
        float f2 = mTargetSlope;
        // Nothing is sent while the target slope equals the last applied slope.
        if (f == f2) {
            return;
        }

        this.mTargetLevel = f2 + mLevelOffset;

        //validate
        if (mTargetLevel > maxLevel) {
            mTargetLevel = maxLevel;
        }

        if (mTargetLevel < minLevel) {
            mTargetLevel = minLevel;
        }

        BluetoothProtocolHandler bluetoothProtocolHandler = connection;

        // 5.5 becomes 55, which is sent as the bytes 0x00 and 0x37.
        int value = (int) (mTargetLevel * 10.0f);

        bluetoothProtocolHandler.sendCommand(MessageType.INCLINATION_TARGET, Operation.WRITE,
                new byte[]{(byte) (value >>> 8), (byte) value});
    }

    @Override
    public final void increaseInclineOffset() {
        int i = minLevel;
        int i2 = maxLevel;
        float f = mTargetSlope;
        float f1 = mLevelOffset;
        float f3 = f + f1;

        float dif = 0.5f;

        // The bounds use integer division, so maxLevel 150 gives 15. The offset grows in steps of
        // 0.5 while the combined level is below that bound.
        if(f3 < i2 / 10) {
            mLevelOffset = f1 + dif;
        }

        // At or below minLevel/10, the base class resets the offset and 0.5 is then added to
        // whatever value it leaves.
        if(f3 <= i / 10) {
            super.resetInclineOffset();
            mLevelOffset = mLevelOffset + dif;
        }

        // setLevel clamps the new level and sends it only if it differs from mTargetLevel.
        setLevel(mTargetSlope + mLevelOffset);
    }

    @Override
    public final void decreaseInclineOffset() {
        int i = minLevel;
        int i2 = maxLevel;
        float f = mTargetSlope;
        float f1 = mLevelOffset;
        float f3 = f + f1;

        // Mirrors increaseInclineOffset: the offset shrinks by 0.5 above minLevel/10, and at or
        // above maxLevel/10 it is reset first and then reduced.
        if(f3 > i / 10) {
            mLevelOffset = f1 - 0.5f;
        }

        if(f3 >= i2 / 10) {
            super.resetInclineOffset();
            mLevelOffset = mLevelOffset - 0.5f;
        }

        setLevel(mTargetSlope + mLevelOffset);
    }

    @Override
    public final void setLevel(float f) {
        // The comparison with the current target uses the unclamped value.
        if (f != mTargetLevel) {
            if (f > maxLevel) {
                f = maxLevel;
            }

            if(f < minLevel) {
                f = minLevel;
            }

            mTargetLevel = f;
            int i = (int) (f * 10.0f);
            connection.sendCommand(MessageType.INCLINATION_TARGET, Operation.WRITE,
                    new byte[]{(byte) (i >>> 8), (byte) i});
        }
    }

    @Override
    public final void stop() {
        // The started flag is cleared before the stop command is sent.
        mIsStarted = false;
        onTrainingStopped();
    }

    @Override
    public final void resume() {
        // START_STOP with 0 resumes the machine, while onTrainingStopped sends 1.
        connection.sendByteCommand(MessageType.START_STOP, 0);
    }

    @Override
    public final void onTrainingStopped() {
        connection.sendByteCommand(MessageType.START_STOP, 1);
    }
}
