/*
 * Adapts a Bluetooth fitness machine to the Equipment2 base class. The constructor links a
 * BluetoothProtocolHandler and the shared BluetoothFrameCodec, and registers this object as both
 * the stream listener and the value listener. Stream callbacks drive the connection state:
 * onStreamReset sends an authentication read and arms a 2-second task, onReset marks the machine
 * connected and starts a 1-second poll, and onStreamStarted and onStreamEnded report loss or
 * failure and schedule a 5-second reconnect. Value callbacks store the latest readings, and
 * sendUpdate turns them into accumulated distance and an update to the base. onRemove shuts down
 * all three schedulers and sets them to null.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class BluetoothTrainer extends Equipment2 implements BinaryStreamListener, ValueListener {

    /**
     * Carries outgoing commands and delivers stream and value callbacks back to this object.
     */
    public final BluetoothProtocolHandler connection;
    /**
     * Grows in sendUpdate by speed / 3.6 on each call while speed is positive, and is reset to 0
     * by readyToStart.
     */
    public float distance;
    /**
     * Stays -1 until the first power sample arrives. After that, a different power value before
     * the start flag is set triggers onStartTraining.
     */
    public int previousPower;
    public float speedBaseline;
    /**
     * Set by connect and cleared by disconnect. It gates reconnecting, authentication and starting
     * the poll.
     */
    public boolean shouldReconnect;
    public boolean connected;
    /**
     * The readings below start at -1, meaning the machine has not reported a value yet.
     */
    public int power;
    public float speed;
    public float slope;
    public int cadence;
    public int heartRate;
    /** The level the machine reports, in whole levels. */
    public float level;
    /** The machine's type code as it reports it. */
    public int equipmentType;
    public int maxLevel;
    public int minLevel;
    public boolean started;
    public ScheduledFuture reconnectTask;
    public ScheduledExecutorService connectScheduler;
    public ScheduledFuture authTask;
    public ScheduledExecutorService authScheduler;
    public ScheduledExecutorService scheduler;
    public ScheduledFuture pollTask;
    public Runnable pollRunnable;

    /**
     * Mode 0, 1 and 2 map to BELOW, INSIDE and ABOVE, and any other value maps to NONE. Only mode
     * 1 sets the in-range flag.
     */
    public final void setPowerRange(int mode) {
        mIsInPowerRange = mode == 1;
        switch (mode) {
            case 0:
                mPowerRangeValue = Equipment2.PowerRange.BELOW;
                break;
            case 1:
                mPowerRangeValue = Equipment2.PowerRange.INSIDE;
                break;
            case 2:
                mPowerRangeValue = Equipment2.PowerRange.ABOVE;
                break;
            default:
                mPowerRangeValue = Equipment2.PowerRange.NONE;
                break;
        }
    }

    /**
     * Takes tenths of a level. The int field truncates and the base field keeps the fraction, so
     * 25 gives minLevel 2 and mMinLevel 2.5.
     */
    public final void setMinLevelTenths(int minLevel) {
        this.minLevel = minLevel / 10;
        mMinLevel = minLevel / 10.f;
    }

    /**
     * Same conversion as the minimum: 47 gives maxLevel 4 and mMaxLevel 4.7.
     */
    public final void setMaxLevelTenths(int maxLevel) {
        this.maxLevel = maxLevel / 10;
        mMaxLevel = maxLevel / 10.f;
    }

    public final void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
        mMinLevel = minLevel;
    }

    public final void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
        mMaxLevel = maxLevel;
    }

    public final void setEquipmentType(int equipmentType) {
        this.equipmentType = equipmentType;
    }

    public final void setMinPower(int mMinPower) {
        this.mMinPower = mMinPower;
    }

    public final void setMaxPower(int mMaxPower) {
        this.mMaxPower = mMaxPower;
    }

    public BluetoothTrainer(Context context, String address) {
        super();
        // The level range defaults to 1..5 until a setter replaces it.
        minLevel = 1;
        maxLevel = 5;
        shouldReconnect = false;
        scheduler = Executors.newScheduledThreadPool(1);
        pollTask = null;
        pollRunnable = null;
        speedBaseline = 0.0f;
        power = -1;
        speed = -1.0f;
        slope = -1.0f;
        cadence = -1;
        heartRate = -1;
        started = false;
        connectScheduler = Executors.newScheduledThreadPool(1);
        authScheduler = Executors.newScheduledThreadPool(1);
        previousPower = -1;
        // The handler and the codec point at each other, so frames decoded by the codec reach this
        // handler and then its listeners.
        BluetoothProtocolHandler handler = new BluetoothProtocolHandler(context, address);
        BluetoothFrameCodec codec = handler.protocol = BluetoothFrameCodec.INSTANCE;
        handler.active = false;
        handler.listener = null;
        // The standard Bluetooth Serial Port Profile service UUID.
        handler.serviceUuid = "00001101-0000-1000-8000-00805f9b34fb";
        codec.handler = handler;
        handler.listener = this;
        connection = handler;
        connection.valueListener = this;
        mIsStarted = false;
        mCanStaleData = true;
        setIntervalTrainingEnabled(true);
    }

    @Override
    public void receive(FeatureType feature, float value) {
        super.receive(feature, value);
        if (feature == FeatureType.FEATURE_SLOPE) {
            applyBrakeLevel();
        }
    }

    /**
     * Sends a brake level only when the target slope has changed since the last send, which avoids
     * repeating the same command on every slope update. The slope is turned into a level by
     * slopeToLevel using the current minLevel and maxLevel.
     */
    public void applyBrakeLevel() {
        if (mLastTargetSlope != mTargetSlope) {
            int brakeLevel = super.slopeToLevel(mTargetSlope, minLevel, maxLevel);
            connection.sendByteCommand(BluetoothFrameCodec.MessageType.BRAKE_LEVEL, brakeLevel);
            mLastTargetSlope = mTargetSlope;
        }
    }

    /**
     * Reports a disconnect to the base, stops polling and tries to reconnect.
     */
    @Override
    public final void onStreamStarted() {
        super.onEquipmentDisconnected();
        
        connected = false;
        // The poll task is cancelled but its reference is kept; onReset replaces it when polling
        // starts again.
        if (this.scheduler != null && this.pollTask != null) {
            this.pollTask.cancel(true);
        }
        scheduleReconnect();
    }

    @Override
    public void onWidth(int count) {
        this.cadence = count;
    }

    /**
     * Resets the target slope to 0 and records the current distance in speedBaseline.
     */
    @Override
    public final void startTraining() {
        mTargetSlope = 0.0f;
        speedBaseline = distance;
    }

    @Override
    public final void readyToStart() {
        started = false;
        distance = 0.0f;
    }

    /**
     * Takes effect only for id 0, and only once until readyToStart clears the started flag.
     */
    public final void startEquipment(int id) {
        if (!started && id == 0) {
            mIsStarted = true;
            super.onEquipmentStarted();
            started = true;
        }
    }

    /**
     * All three flags must hold. Any pending attempt is cancelled first, so at most one
     * ConnectRunnable waits, and it fires 5 seconds later.
     */
    public final void scheduleReconnect() {
        if (mShouldTryReconnect && shouldReconnect && mIsEnabled) {
            if (this.reconnectTask != null) {
                this.reconnectTask.cancel(true);
                this.reconnectTask = null;
            }
            this.reconnectTask = this.connectScheduler.schedule(new ConnectRunnable(this), 5L, TimeUnit.SECONDS);
        }
    }

    @Override
    public final void connect() {
        // When the equipment is disabled, connect tears the link down instead of opening it.
        if (mIsEnabled) {
            this.shouldReconnect = true;
            this.connection.connect();
        } else {
            disconnect();
        }
    }

    @Override
    public void onMargin(int count) {
    }

    @Override
    public void onOffset(int count) {
        this.slope = count;
    }

    @Override
    public void onScale(float distance) {
        this.speed = distance;
    }

    @Override
    public void onSpacing(int power) {
        this.power = power;
    }

    @Override
    public void onHeight(int heartRate) {
    }

    /**
     * Reports the failure to the base and schedules another attempt under the same conditions as
     * scheduleReconnect.
     */
    @Override
    public final void onStreamEnded() {
        super.onEquipmentConnectFailed();

        connected = false;
        scheduleReconnect();
    }

    @Override
    public void onCount(int distance) {
        this.speed = distance;
    }

    /**
     * Marks the machine connected. If a connection is still wanted, the scheduler is recreated
     * when it is null, and the onPollStart hook runs so a subclass can supply pollRunnable. That
     * runnable then runs at once and every second after that.
     */
    @Override
    public void onReset() {
        connected = true;
        super.onEquipmentConnected();

        if (this.shouldReconnect) {
            if (this.scheduler == null) {
                this.scheduler = Executors.newScheduledThreadPool(1);
            }
            onPollStart();
            if (this.pollRunnable != null) {
                this.pollTask = this.scheduler.scheduleAtFixedRate(this.pollRunnable, 0, 1, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * Hook for subclasses. With no pollRunnable set, onReset starts no poll.
     */
    public void onPollStart() {
    }

    /**
     * Runs only while a connection is wanted and the equipment is enabled. It sends an
     * authentication read and replaces any pending DeferredDismissRunnable with a new one due in 2
     * seconds. Otherwise it disconnects.
     */
    @Override
    public final void onStreamReset() {
        if (this.shouldReconnect && this.mIsEnabled) {
            this.speedBaseline = -1.0f;
            this.connection.sendCommand(BluetoothFrameCodec.MessageType.AUTHENTIFICATION, BluetoothFrameCodec.Operation.READ, null);
            if (this.authTask != null) {
                this.authTask.cancel(true);
                this.authTask = null;
            }
            this.authTask = this.authScheduler.schedule(new DeferredDismissRunnable(this), 2L, TimeUnit.SECONDS);
            return;
        }
        disconnect();
    }

    public final void markConnectFailed() {
        this.connected = false;
        super.onEquipmentConnectFailed();
    }

    @Override
    public void resume() {
    }

    /**
     * Cancels every pending task and shuts down all three schedulers, then sets them to null.
     * Scheduling methods must not run after this.
     */
    @Override
    public final void onRemove() {
        super.onRemove();
        if (this.reconnectTask != null) {
            this.reconnectTask.cancel(true);
            this.reconnectTask = null;
        }
        this.connectScheduler.shutdownNow();
        this.connectScheduler = null;
        if (this.authTask != null) {
            this.authTask.cancel(true);
            this.authTask = null;
        }
        this.authScheduler.shutdownNow();
        this.authScheduler = null;
        if (this.pollTask != null) {
            this.pollTask.cancel(true);
            this.pollTask = null;
        }
        this.scheduler.shutdownNow();
        this.scheduler = null;
    }

    public void onTrainingStopped() {
    }

    @Override
    public void setLevel(float level) {
    }

    @Override
    public void setPowerTarget(float force) {
    }

    /**
     * Clearing shouldReconnect keeps later stream callbacks from scheduling reconnects. The
     * reconnect task is cancelled without interrupting, so an attempt that is already running may
     * finish.
     */
    @Override
    public final void disconnect() {
        mIsStarted = false;
        onTrainingStopped();
        if (this.scheduler != null && this.pollTask != null) {
            this.pollTask.cancel(true);
        }
        if (this.reconnectTask != null) {
            this.reconnectTask.cancel(false);
            this.reconnectTask = null;
        }
        shouldReconnect = false;
        connected = false;
        connection.disconnect();
    }

    @Override
    public void stop() {
        mIsStarted = false;
    }

    public final void sendUpdate() {
        // When speed or power is not sent, it is -1 here.
        double sp = mSender.get(FeatureType.FEATURE_SPEED) ? this.speed : -1.d;
        short pw = mSender.get(FeatureType.FEATURE_POWER) ? (short) this.power : -1;

        // Only a power value of 0 or more counts. The first one becomes the reference value, and a
        // later different value starts training once.
        if (mSender.get(FeatureType.FEATURE_POWER) && this.power > -1) {
            if (this.previousPower == -1) {
                this.previousPower = pw;
            } else if (this.previousPower != pw && !started) {
                super.onStartTraining();
                this.started = true;
            }
        }
        // Example: a speed of 18 adds 5.0 to distance.
        if (sp > 0.0) {
            this.distance = (float) (distance + sp / 3.6d);
        }
        // A treadmill is stale when it has covered distance but speed is now 0. Other machines are
        // stale when power is 5 or less, which includes -1 when power is not sent.
        isStaleBikePower = false;
        if (mType == EquipmentType2.TYPE_TREADMILL) {
            if (this.distance > 0.0f && (speed == 0.0f)) {
                isStaleBikePower = true;
            }
        } else if (pw <= 5) {
            isStaleBikePower = true;
        }
        // Whole seconds from System.nanoTime, which counts from an arbitrary origin.
        lastTimeSpeed = System.nanoTime() / 1000000000;
        float sl = slope;
        int hr = heartRate;
        int width = cadence;
        double dist = distance;
        // With cadence but no speed, speed is derived from cadence times wheel circumference times
        // about 6e-5. For example, 90 × 2100 gives about 11.34.
        if (mSender.get(FeatureType.FEATURE_CADENCE) && !mSender.get(FeatureType.FEATURE_SPEED)) {
            sp = 5.999999848427251e-05 * (width * mWheelCircumference);
        }

        // The treadmill update gets -1 in its last argument; other machines pass cadence and
        // power.
        if (mType == EquipmentType2.TYPE_TREADMILL) {
            super.onTreadmillUpdate((short) -1, (float)dist, sl, hr, (float)sp, -1);
        } else {
            super.onEquipmentUpdate((short) -1, (float)(dist > -1 ? dist : -1), sl, hr, width, (float) sp, pw);
        }
    }
}
