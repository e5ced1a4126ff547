package com.jalrilia.equipment;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DeviceManager2;
import unnamed.PlaybackCallbacks;
import unnamed.ProfileStatistic;
import unnamed.SlopeCoefficient;

/**
 * Base of every training machine and sensor: what it sends and receives, its connection and
 * training state, its resistance level and slope, and the readings it hands on to the shared
 * training sample (ProfileStatistic).
 */
public class Equipment2 {

    /** The kind of machine; the equipment manager reads the ordinal (1, 2 cycling; 3, 5, 6 running; 4 rowing). */
    public enum EquipmentType2 {
        TYPE_NONE, TYPE_BIKE, TYPE_HOME_TRAINER, TYPE_TREADMILL, TYPE_ROWING_MACHINE, TYPE_ELLIPTICAL, TYPE_STRIDE
    }

    public enum FeatureType {
        FEATURE_SLOPE, FEATURE_SPEED, FEATURE_DISTANCE, FEATURE_POWER, FEATURE_HEART_RATE, FEATURE_CADENCE,
        FEATURE_CALORIE, FEATURE_TICKS, FEATURE_PERCENTAGE_COMPLETE, FEATURE_LEVEL, LEVEL
    }

    public enum InteractivityType { UNKNOWN, CLASSIC, SMART, INTERACTIVE }

    public enum EquipmentMode { SPEED, CADENCE, POWER }

    public enum DeviceMode { TARGET_POWER, BRAKE }

    /** Where the rider's power stands against the machine's target range (target-power mode); NONE while unknown. */
    public enum PowerRange { BELOW, INSIDE, ABOVE, NONE }

    /**
     * The equipment models by id with their name and whether the rider's weight is raised for
     * them. The model catalogue is served by the app's API; the tree names only the camera-tracked
     * (BitGym) models, whose labels its equipment screen shows (the pending AdvancedBitGymFragment).
     * A model not listed counts as raised (the manager's default) and has no name; no file says
     * whether the listed ones are raised, so they keep that default.
     */
    public enum EquipmentKind {
        BITGYM_BIKE(31, "BitGym Bike", true),
        BITGYM_ELLIPTICAL(32, "BitGym Elliptical", true),
        BITGYM_TREADMILL(33, "BitGym Treadmill", true),
        BITGYM_ROWING_MACHINE(34, "BitGym Rowing Machine", true),
        BITGYM_HOME_TRAINER(134, "BitGym Home Trainer", true);

        public final int jalriliaId;
        public final String label;
        public final boolean boostWeight;

        EquipmentKind(int jalriliaId, String label, boolean boostWeight) {
            this.jalriliaId = jalriliaId;
            this.label = label;
            this.boostWeight = boostWeight;
        }
    }

    /**
     * The labels the equipment manager sends for the extra sensors of a training, by model id; as
     * for EquipmentKind, no file holds them, so no model is listed.
     */
    public enum EquipmentLabel {
        ;

        public final int jalriliaId;
        public final String label;

        EquipmentLabel(int jalriliaId, String label) {
            this.jalriliaId = jalriliaId;
            this.label = label;
        }
    }

    /**
     * The models the equipment manager builds over a Bluetooth driver: the classic address-only family
     * (BaseEquipment), the LE drivers (BleEquipmentController, BluetoothLeEquipment, the FTMS controller,
     * Domyos, the Valdavio SDK's BLE manager) and the Wahoo connector, which reports only a lost BTLE
     * link; ANT+, connectionless, console, USB and mock models are not among them.
     */
    private static final Set<Integer> BLUETOOTH_MODELS = new HashSet<>(Arrays.asList(
            0, 1, 2, 3, 6, 7, 8, 9, 14, 16, 18, 19, 21, 22, 23, 24, 26, 27, 28, 29, 30, 35, 37, 38, 39, 40, 41,
            42, 43, 44, 45, 46, 47, 48, 51, 53, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70,
            71, 72, 73, 75, 76, 77, 78, 79, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 96, 97,
            98, 102, 103, 104, 109, 110, 111, 112, 114, 115, 116, 117, 118, 119, 120, 121));

    /** Whether the model is reached over Bluetooth (classic or LE): the manager then checks the adapter and the location permission first. */
    public static boolean isBTorBLE(int jalriliaId) {
        return BLUETOOTH_MODELS.contains(jalriliaId);
    }

    /**
     * Whether the model is the camera tracker (BitGym): the manager then checks the camera permission
     * first. Its models are the BitGym ones (the camera, found as model 31, and its other kinds).
     */
    public static boolean isBitGym(int jalriliaId) {
        return BITGYM_MODELS.contains(jalriliaId);
    }

    private static final Set<Integer> BITGYM_MODELS = new HashSet<>(Arrays.asList(31, 32, 33, 34, 134));

    public EquipmentType2 mType = EquipmentType2.TYPE_NONE;
    public final Map<FeatureType, Boolean> mSender = new HashMap<>();
    public final Map<FeatureType, Boolean> mReceiver = new HashMap<>();

    {
        // Every feature starts off (its callers read the maps unboxed); each machine turns on its own.
        for (FeatureType feature : FeatureType.values()) {
            mSender.put(feature, false);
            mReceiver.put(feature, false);
        }
    }
    public boolean mCanStaleData;
    public boolean isStaleBikePower;
    public boolean isStaleCrankRevs;
    public boolean isStaleWheelRevs;
    public boolean isStaleHeartRate;
    /** When cadence and speed were last read, in whole seconds of the monotonic clock. */
    public long lastTimeCadence;
    public long lastTimeSpeed;
    public boolean isIntervalTrainingEnabled;
    /** Whether the machine takes a power target (setPowerTarget). */
    public boolean targetPowerSupported;
    public boolean mShouldTryReconnect = true;
    public boolean mIsEnabled;
    public boolean mIsStarted;
    public boolean mIsConnected;
    public float mMinLevel = 1.0f;
    public float mMaxLevel = 20.0f;
    public float mTargetLevel;
    public float mTargetSlope;
    public float mLastTargetSlope;
    public float mTargetSpeed;
    public float mLastTargetSpeed;
    /** The last level sent to the machine, so that an unchanged level is not sent again. */
    public float lastSentLevel;
    /** The machine starts only when the user starts it on its console. */
    public boolean mNeedUserActionToStart;
    public float mLevelOffset;
    public float mRollingResistance = 0.005f;
    public float mWindResistance = 0.5f;
    public float mWheelCircumference = -1.0f;
    /** The model's resistance levels, from its level data; null when it has none. */
    public List<SlopeCoefficient> mSlopeCoefficient;
    public int mCurrentSlopeCoefficient;
    public DeviceMode mDeviceMode = DeviceMode.BRAKE;
    /** The machine's power range in watts, the power target last sent, and where the rider stands against it. */
    public float mMinPower;
    public float mMaxPower;
    public float mTargetPower;
    public boolean mIsInPowerRange;
    public PowerRange mPowerRangeValue = PowerRange.NONE;
    public int mAge = -1;
    public int mHeight = -1;
    public int mWeight = -1;
    public boolean mIsFemale;
    public EquipmentCallback mEquipmentListener;
    public Context applicationContext;
    private int jalriliaId = -1;
    private InteractivityType interactivityType = InteractivityType.UNKNOWN;
    /** Whether a treadmill's safety key is in place, as the machine last reported it. */
    public boolean safetyKeyInPlace = true;
    /** Milliseconds of the last reading; data older than STALE_AFTER_MS counts as stale. */
    public long mLastDataTime = -1L;
    public static final long STALE_AFTER_MS = 5000L;

    public void connect() {
    }

    public void disconnect() {
        mIsConnected = false;
        mIsStarted = false;
        notifyConnection();
    }

    public void readyToStart() {
    }

    public void startTraining() {
    }

    public void resume() {
    }

    public void stop() {
    }

    public void run() {
    }

    public void onRemove() {
        removeEquipmentListener();
    }

    /** Stops what the machine runs of its own (polling, timers); the machines that run any override it. */
    public void shutdown() {
    }

    public boolean isConnected() {
        return mIsConnected;
    }

    public void setIsConnected() {
        mIsConnected = true;
    }

    public void setEnabled(boolean enabled) {
        mIsEnabled = enabled;
    }

    public void setIntervalTrainingEnabled(boolean enabled) {
        isIntervalTrainingEnabled = enabled;
    }

    public EquipmentType2 getType() {
        return mType;
    }

    public int getJalriliaId() {
        return jalriliaId;
    }

    public void setJalriliaId(int id) {
        this.jalriliaId = id;
    }

    public InteractivityType getInteractivityType() {
        return interactivityType;
    }

    public void setInteractivityType(InteractivityType type) {
        this.interactivityType = type;
    }

    /** The app sets no resistance on a machine the user runs as classic: the user sets it there. */
    public boolean changeResistanceIsDisable() {
        return interactivityType == InteractivityType.CLASSIC;
    }

    public void setApplicationContext(Context context) {
        this.applicationContext = context;
    }

    public void setEquipmentListener(EquipmentCallback listener) {
        this.mEquipmentListener = listener;
    }

    public void removeEquipmentListener() {
        this.mEquipmentListener = null;
    }

    public void setUserInfos(int age, int height, boolean female, int weight) {
        mAge = age;
        mHeight = height;
        mIsFemale = female;
        mWeight = weight;
    }

    public void setOtherInfos(float rollingResistance, float windResistance, float wheelCircumference) {
        mRollingResistance = rollingResistance;
        mWindResistance = windResistance;
        mWheelCircumference = wheelCircumference;
    }

    public void setSlopeCoefficient(List<SlopeCoefficient> slopeCoefficient) {
        this.mSlopeCoefficient = slopeCoefficient;
    }

    /**
     * The level whose slope range (slopeMin to slopeMax) holds the slope; its index becomes
     * mCurrentSlopeCoefficient. Null, with the index kept, when no level holds it or there are none.
     */
    public SlopeCoefficient getCurrentSlopeCoefficient(float slope) {
        if (mSlopeCoefficient == null) {
            return null;
        }
        for (int i = 0; i < mSlopeCoefficient.size(); i++) {
            SlopeCoefficient coefficient = mSlopeCoefficient.get(i);
            if (coefficient != null && slope >= coefficient.slopeMin && slope <= coefficient.slopeMax) {
                mCurrentSlopeCoefficient = i;
                return coefficient;
            }
        }
        return null;
    }

    public float getmRollingResistance() {
        return mRollingResistance;
    }

    public float getmWindResistance() {
        return mWindResistance;
    }

    public boolean canReceive(FeatureType feature) {
        return Boolean.TRUE.equals(mReceiver.get(feature));
    }

    public boolean canSend(FeatureType feature) {
        return Boolean.TRUE.equals(mSender.get(feature));
    }

    /** A value for a feature the equipment takes; slope and speed are kept as the targets. */
    public void receive(FeatureType feature, float value) {
        if (feature == FeatureType.FEATURE_SLOPE) {
            mLastTargetSlope = mTargetSlope;
            mTargetSlope = value;
        } else if (feature == FeatureType.FEATURE_SPEED) {
            mLastTargetSpeed = mTargetSpeed;
            mTargetSpeed = value;
        }
    }

    public void setLevel(float level) {
        mTargetLevel = Math.max(mMinLevel, Math.min(mMaxLevel, level));
    }

    /** Maps a slope of -10..20 % linearly onto the level range. */
    public int slopeToLevel(float slope, int minLevel, int maxLevel) {
        float clamped = Math.max(-10.0f, Math.min(20.0f, slope));
        return Math.round(minLevel + (clamped + 10.0f) / 30.0f * (maxLevel - minLevel));
    }

    /** A resistance share of 0..1 as a slope: levelToSlope over the range 0..1. */
    public float percentageToSlope(float percentage) {
        return levelToSlope(percentage, 0.0f, 1.0f);
    }

    /** The inverse of slopeToLevel. */
    public float levelToSlope(float level, float minLevel, float maxLevel) {
        if (maxLevel <= minLevel) {
            return 0.0f;
        }
        return (level - minLevel) / (maxLevel - minLevel) * 30.0f - 10.0f;
    }

    /** The offset in whole levels (a treadmill's half steps are dropped here). */
    public int getLevelOffset() {
        return (int) mLevelOffset;
    }

    public void setLevelOffset(int offset) {
        mLevelOffset = offset;
    }

    public void increaseInclineOffset() {
        mLevelOffset++;
    }

    public void decreaseInclineOffset() {
        mLevelOffset--;
    }

    /** The slope the machine is set to with the user's offset; the level machines give it from their target level. */
    public float getSlopeWithOffset() {
        return mTargetSlope + mLevelOffset;
    }

    public void resetInclineOffset() {
        mLevelOffset = 0;
    }

    public void setDeviceMode(DeviceMode mode) {
        mDeviceMode = mode;
    }

    /** Sends the device mode set last to the machine; only machines with a mode command override it. */
    public void setModeDevice() {
    }

    /** Sends a power target in watts; only machines with targetPowerSupported take one, and they override it. */
    public void setPowerTarget(float watts) {
    }

    public boolean canStaleData() {
        return mCanStaleData;
    }

    public void resetStaleData() {
        mLastDataTime = System.currentTimeMillis();
        isStaleBikePower = false;
    }

    /**
     * The play loop's tick on a machine whose data can go stale: a reading older than STALE_AFTER_MS
     * marks the power stale (the next resetStaleData clears it).
     */
    public void updateDataTimes() {
        if (mLastDataTime > 0 && System.currentTimeMillis() - mLastDataTime > STALE_AFTER_MS) {
            isStaleBikePower = true;
        }
    }

    public boolean isDataStale() {
        return isStaleBikePower || (mLastDataTime > 0 && System.currentTimeMillis() - mLastDataTime > STALE_AFTER_MS);
    }

    public void onEquipmentConnected() {
        mIsConnected = true;
        notifyConnection();
    }

    public void onEquipmentReadyToCommunicate() {
        mIsConnected = true;
        notifyConnection();
    }

    public void onEquipmentDisconnected() {
        mIsConnected = false;
        notifyConnection();
    }

    public void onEquipmentConnectFailed() {
        mIsConnected = false;
        notifyConnection();
    }

    public void onConnectionLost() {
        mIsConnected = false;
        notifyConnection();
    }

    /** The equipment manager's session hears the primary machine connect (onResume) and drop (onStop), also when the manager disconnects it. */
    private void notifyConnection() {
        DeviceManager2 manager = DeviceManager2.instance;
        PlaybackCallbacks session = manager != null && manager.primaryEquipment == this ? manager.getSession() : null;
        if (session == null) return;
        if (mIsConnected) session.onResume();
        else session.onStop();
    }

    /** The manager's session gets the shared sample after each reading (onError is its reading callback). */
    private void notifyReading(ProfileStatistic sample) {
        DeviceManager2 manager = DeviceManager2.instance;
        PlaybackCallbacks session = manager != null ? manager.getSession() : null;
        if (session != null) session.onError(sample);
    }

    /** A value that a sensor overrides is written only by the sensor in the manager's slot for it (pulse 0, rpm 1, watt 2). */
    private boolean writes(boolean overridden, int value) {
        DeviceManager2 m = DeviceManager2.instance;
        if (!overridden || m == null) return !overridden;
        if (value == 0) return this == m.getSecondaryEquipment();
        if (value == 1) return this == m.getTertiaryEquipment() || this == m.getQuinaryEquipment();
        return this == m.getQuaternaryEquipment();
    }

    /** A sensor the manager holds in one of its sensor slots gives only its slot's value; the rest of the sample is the machine's. */
    private boolean inSensorSlot() {
        DeviceManager2 m = DeviceManager2.instance;
        return m != null && m.primaryEquipment != this && (this == m.getSecondaryEquipment() || this == m.getTertiaryEquipment()
                || this == m.getQuaternaryEquipment() || this == m.getQuinaryEquipment());
    }

    public void onStartTraining() {
        mIsStarted = true;
    }

    public void onEquipmentStarted() {
        mIsStarted = true;
    }

    public void onEquipmentPaused() {
    }

    public void onEquipmentResumed() {
    }

    public void onEquipmentStopped() {
        mIsStarted = false;
    }

    public void onTrainingStopped() {
        mIsStarted = false;
    }

    public void onReset() {
    }

    /** The machine reports its safety key put back (true) or pulled (false). */
    public void onSafetyKeyChanged(boolean inPlace) {
        safetyKeyInPlace = inPlace;
    }

    /** A reading from a bike, rower or elliptical; -1 marks a value the equipment did not send. */
    public void onEquipmentUpdate(short calorie, float distance, float slope, int heartRate, int cadence, float speed, short power) {
        mLastDataTime = System.currentTimeMillis();
        ProfileStatistic sample = ProfileStatistic.obtain();
        boolean machine = !inSensorSlot();
        if (calorie >= 0 && machine) sample.calorie = calorie;
        if (distance >= 0 && machine) sample.distance = distance;
        if (slope != -1.0f && machine) sample.slope = slope;
        if (heartRate >= 0 && writes(sample.mShouldPulseOverride, 0)) sample.pulse = heartRate;
        if (cadence >= 0 && writes(sample.mShouldRpmOverride, 1)) sample.rpm = cadence;
        if (speed >= 0 && machine) sample.addSpeed(speed);
        if (power >= 0 && writes(sample.mShouldWattOverride, 2)) sample.watt = power;
        notifyReading(sample);
    }

    /** A reading from a treadmill or stride sensor; -1 marks a value the equipment did not send. */
    public void onTreadmillUpdate(short calorie, float distance, float slope, int heartRate, float speed, int cadence) {
        mLastDataTime = System.currentTimeMillis();
        ProfileStatistic sample = ProfileStatistic.obtain();
        boolean machine = !inSensorSlot();
        if (calorie >= 0 && machine) sample.calorie = calorie;
        if (distance >= 0 && machine) sample.distance = distance;
        if (slope != -1.0f && machine) sample.slope = slope;
        if (heartRate >= 0 && writes(sample.mShouldPulseOverride, 0)) sample.pulse = heartRate;
        if (speed >= 0 && machine) sample.addSpeed(speed);
        if (cadence >= 0 && writes(sample.mShouldRpmOverride, 1)) sample.rpm = cadence;
        notifyReading(sample);
    }
}
