/*
 * Tracks and drives a fitness-equipment control point. Requests are encoded into packets and
 * written through the inherited executeWriteCommand, and device responses come back through
 * processPacket, which updates a cache and passes events to registered listeners. Connecting
 * registers the FEControl capability and at once requests the control features. The cached
 * features, indoor-bike ranges, per-type value ranges and last accepted workout-control type live
 * in the MustLock holder and are touched only inside blocks synchronized on it. Set-value
 * responses are reported to listeners but not cached.
 */
package com.ralrevio.connector.conn.characteristics.fitequip;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.fitequip.FEControl;
import com.ralrevio.connector.conn.characteristics.ControlPointHelper;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.gymconn.ccp.GCCCPR_GetControlFeaturesPacket;
import com.ralrevio.connector.packets.gymconn.ccp.GCCCPR_GetIndoorBikeValueSettingsPacket;
import com.ralrevio.connector.packets.gymconn.ccp.GCCCPR_Packet;
import com.ralrevio.connector.packets.gymconn.ccp.GCCCPR_SetValuePacket;
import com.ralrevio.connector.packets.gymconn.ccp.GCCCPR_WorkoutControlPacket;

import java.util.EnumMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class FEControlHelper extends ControlPointHelper implements FEControl {

    private final Logger logger = new Logger("FEControlHelper");

    /**
     * A CopyOnWriteArraySet makes each notify loop walk a snapshot, so a listener may add or
     * remove listeners during a callback without breaking the loop, and adding the same listener
     * twice keeps a single entry.
     */
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<FEControl.Listener>();

    /** State that is only read or written while synchronized on the instance. */
    public static class MustLock {
        FEControlFeatures feControlFeatures;
        FEControlIndoorBikeValueSettings feIndoorBikeValueSettings;
        FEWorkoutControlType feWorkoutControlType;
        /**
         * Holds only the last successful range for each value type; a type has no entry until a
         * successful settings response for it has been processed.
         */
        final EnumMap<FEControlValueType, FEControlValueSettings> feValueSettings = new EnumMap<FEControlValueType, FEControlValueSettings>(FEControlValueType.class);
    }

    private final MustLock mustLock = new MustLock();

    public FEControlHelper(ControlPointHelper.Observer writesObserver, BTLECharacteristic.Type type) {
        super(writesObserver, type);
    }

    /**
     * Like the other notify helpers, this calls each listener directly on the thread running
     * processPacket rather than posting, and processPacket calls it while holding mustLock, so
     * listeners run with that lock held.
     */
    private void notifyFEControlFeatures(final FEControlEventType feControlEventType, final FEControlFeatures feControlFeatures) {
        for (Listener listener : mListeners) {
            listener.onFEControlFeatures(feControlEventType, feControlFeatures);
        }
    }

    private void notifyFEControlIndoorBikeValueSettings(FEControlEventType feControlEventType, FEControlIndoorBikeValueSettings feIndoorBikeValueSettings) {
        for (Listener listener : mListeners) {
            listener.onFEControlIndoorBikeValueSettings(feControlEventType, feIndoorBikeValueSettings);
        }
    }

    private void notifyFEValueSettings(FEControlEventType feControlEventType, FEControlValueType feControlValueType,
                                       FEControlValueSettings feControlValueSettings) {
        for (Listener listener : mListeners) {
            listener.onFEControlValueSettings(feControlEventType, feControlValueType, feControlValueSettings);
        }
    }

    /**
     * The only notify helper called without mustLock held, since set-value responses touch no
     * cached state.
     */
    private void notifySetValueRsp(FEControlValueType valueType, FEControlError feControlError) {
        for (Listener listener : mListeners) {
            listener.onSetValueRsp(valueType, feControlError);
        }
    }

    private void notifyWorkoutControlRsp(FEWorkoutControlType feWorkoutControlType, FEControlError feControlError) {
        for (Listener listener : mListeners) {
            listener.onWorkoutControlRsp(feWorkoutControlType, feControlError);
        }
    }

    @Override
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    @Override
    public FEControlFeatures getFEControlFeatures() {
        synchronized (mustLock) {
            return mustLock.feControlFeatures;
        }
    }

    @Override
    public FEControlIndoorBikeValueSettings getFEControlIndoorBikeValueSettings() {
        synchronized (mustLock) {
            return mustLock.feIndoorBikeValueSettings;
        }
    }

    @Override
    public FEControlValueSettings getFEControlValueSettings(FEControlValueType feControlValueType) {
        synchronized (mustLock) {
            // Yields null when no successful settings response for this type has arrived yet.
            FEControlValueSettings feControlValueSettings = mustLock.feValueSettings.get(feControlValueType);
            return feControlValueSettings;
        }
    }

    @Override
    public void onDeviceConnected() {
        // The base connect handling runs first, then the capability is registered, then the
        // features request is written; its answer arrives later through the
        // GCCCPR_GetControlFeaturesPacket case of processPacket.
        super.onDeviceConnected();
        registerCapability(Capability.CapabilityType.FEControl);
        sendGetFEControlFeatures();
    }

    @Override
    public void processPacket(Packet packet) {
        // Dispatches on the packet type; any type not listed falls to the default branch and is
        // ignored.
        switch (packet.getType()) {
            case GCCCPR_GetControlFeaturesPacket: {
                synchronized (mustLock) {
                    final GCCCPR_GetControlFeaturesPacket feControlFeatures = (GCCCPR_GetControlFeaturesPacket) packet;
                    final boolean success = feControlFeatures.success();
                    if (success) {
                        mustLock.feControlFeatures = feControlFeatures;
                    }
                    // On failure the cache keeps its earlier value, so listeners get GET_FAILED
                    // together with the previous features, or null if no request ever succeeded;
                    // for example, a first request that fails reports GET_FAILED with null.
                    notifyFEControlFeatures(success ? FEControlEventType.GET_SUCCESS : FEControlEventType.GET_FAILED, mustLock.feControlFeatures);
                }
                break;
            }

            case GCCCPR_WorkoutControlPacket: {
                synchronized (mustLock) {
                    final GCCCPR_WorkoutControlPacket workoutControlRsp = (GCCCPR_WorkoutControlPacket) packet;
                    final FEWorkoutControlType feWorkoutControlType = workoutControlRsp.getFEWorkoutControlType();
                    // The response code is mapped to an FEControlError, where null means the
                    // device accepted the command; only then is the workout type remembered, while
                    // listeners hear about both outcomes.
                    FEControlError feControlError = GCCCPR_Packet.GCCCP_RspCode.getFEControlError(workoutControlRsp.getRspCode());
                    if (feControlError == null) {
                        mustLock.feWorkoutControlType = feWorkoutControlType;
                    }
                    notifyWorkoutControlRsp(feWorkoutControlType, feControlError);
                }
                break;
            }

            case GCCCPR_SetValuePacket: {
                // Handled outside the lock because nothing is cached; the mapped error, null on
                // acceptance, goes straight to onSetValueRsp.
                final GCCCPR_SetValuePacket setValueRsp = (GCCCPR_SetValuePacket) packet;
                FEControlValueType feValueType = setValueRsp.getFEValueType();
                FEControlError feControlError = GCCCPR_Packet.GCCCP_RspCode.getFEControlError(setValueRsp.getRspCode());
                notifySetValueRsp(feValueType, feControlError);
                break;
            }

            // All five settings responses share this handling: each packet is also an
            // FEControlValueSettings that reports its own value type, and that type keys the map.
            case GCCCPR_GetSpeedSettingsPacket:
            case GCCCPR_GetInclineSettingsPacket:
            case GCCCPR_GetResistanceSettingsPacket:
            case GCCCPR_GetTargetPowerSettingsPacket:
            case GCCCPR_GetTargetHeartRateSettingsPacket: {
                synchronized (mustLock) {
                    GCCCPR_Packet valueSettingsRsp = (GCCCPR_Packet) packet;
                    FEControlValueSettings feControlValueSettings = (FEControlValueSettings) valueSettingsRsp;
                    final boolean success = valueSettingsRsp.success();
                    final FEControlValueType feControlValueType = feControlValueSettings.getFEControlValueType();
                    if (success) {
                        mustLock.feValueSettings.put(feControlValueType, feControlValueSettings);
                    }
                    // The value passed is read back from the map, so a failed incline response
                    // after an earlier success reports GET_FAILED with the earlier incline range,
                    // and with null if none succeeded before.
                    notifyFEValueSettings(success ? FEControlEventType.GET_SUCCESS : FEControlEventType.GET_FAILED, feControlValueType,
                            mustLock.feValueSettings.get(feControlValueType));
                }
                break;
            }

            case GCCCPR_GetIndoorBikeValueSettingsPacket: {
                synchronized (mustLock) {
                    final GCCCPR_GetIndoorBikeValueSettingsPacket feIndoorBikeValueSettings = (GCCCPR_GetIndoorBikeValueSettingsPacket) packet;
                    final boolean success = feIndoorBikeValueSettings.success();
                    if (success) {
                        // The packet's eight bounds are copied into a new
                        // FEIndoorBikeValueSettingsImplem, so the cache holds four range objects
                        // rather than the packet itself.
                        mustLock.feIndoorBikeValueSettings = new FEIndoorBikeValueSettingsImplem(feIndoorBikeValueSettings);
                    }
                    notifyFEControlIndoorBikeValueSettings(success ? FEControlEventType.GET_SUCCESS : FEControlEventType.GET_FAILED,
                            mustLock.feIndoorBikeValueSettings);
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean sendGetFEControlFeatures() {
        logger.d("sendGetFEControlFeatures");
        // Returns the success flag of the write result; the features themselves arrive later
        // through processPacket.
        return executeWriteCommand(GCCCPR_GetControlFeaturesPacket.encode(), Packet.Type.GCCCPR_GetControlFeaturesPacket).success();
    }

    @Override
    public boolean sendGetFEControlValueSettings(FEControlValueType feControlValueType) {
        logger.d("sendGetFEControlValueSettings", feControlValueType);
        return false;
    }

    @Override
    public boolean sendSetIncline(double incline) {
        logger.d("sendSetIncline", incline);
        // Every set method writes with the GCCCPR_SetValuePacket type, which matches the
        // processPacket case that reports the outcome through onSetValueRsp.
        return executeWriteCommand(GCCCPR_SetValuePacket.encodeSetIncline(incline), Packet.Type.GCCCPR_SetValuePacket).success();
    }

    @Override
    public boolean sendSetIndoorBikeSimulationConstants(double wheelCircumference, double totalWeight) {
        logger.d("sendSetIndoorBikeSimulationConstants wheelCircum=" + wheelCircumference, "totalWeight=" + totalWeight);

        return executeWriteCommand(GCCCPR_SetValuePacket.encodeSetIndoorBikeSimulationConstants(wheelCircumference, totalWeight), Packet.Type.GCCCPR_SetValuePacket)
                .success();
    }

    @Override
    public boolean sendSetIndoorBikeSimulationSettings(double windSpeed, double grade, double CRR, double CW) {
        logger.d("sendSetTargetHeartRate windSpeed=" + windSpeed, "grade=" + grade, "CRR=" + CRR, "CWR=" + CW);

        return executeWriteCommand(GCCCPR_SetValuePacket.encodeSetIndoorBikeSimulationSettings(windSpeed, grade, CRR, CW), Packet.Type.GCCCPR_SetValuePacket).success();
    }

    @Override
    public boolean sendSetResistance(int resistance) {
        logger.d("sendSetResistance", resistance);
        return executeWriteCommand(GCCCPR_SetValuePacket.encodeSetResistance(resistance), Packet.Type.GCCCPR_SetValuePacket).success();
    }

    @Override
    public boolean sendSetSpeed(double speed) {
        logger.d("sendSetSpeed", speed);
        return executeWriteCommand(GCCCPR_SetValuePacket.encodeSetSpeed(speed), Packet.Type.GCCCPR_SetValuePacket).success();
    }

    @Override
    public boolean sendSetTargetHeartRate(int targetHeartRate) {
        logger.d("sendSetTargetHeartRate", targetHeartRate);
        return executeWriteCommand(GCCCPR_SetValuePacket.encodeSetTargetHR(targetHeartRate), Packet.Type.GCCCPR_SetValuePacket).success();
    }

    @Override
    public boolean sendSetTargetPower(int targetPower) {
        logger.d("sendSetTargetPower", targetPower);
        return executeWriteCommand(GCCCPR_SetValuePacket.encodeSetTargetPower(targetPower), Packet.Type.GCCCPR_SetValuePacket).success();
    }

    @Override
    public boolean sendWorkoutControl(FEWorkoutControlType feWorkoutControlType) {
        logger.d("sendWorkoutControl", feWorkoutControlType);
        // Uses the GCCCPR_WorkoutControlPacket type, whose response case in processPacket
        // remembers the workout type only when the device accepts it.
        return executeWriteCommand(GCCCPR_WorkoutControlPacket.encode(feWorkoutControlType), Packet.Type.GCCCPR_WorkoutControlPacket).success();
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing helper; its
     * four ranges are final and built once per successful indoor-bike settings response.
     */
    public class FEIndoorBikeValueSettingsImplem implements FEControlIndoorBikeValueSettings {

        private final FEValueSettingsImplem mCRR;
        private final FEValueSettingsImplem mCW;
        private final FEValueSettingsImplem mGrade;
        private final FEValueSettingsImplem mWindSpeed;

        public FEIndoorBikeValueSettingsImplem(GCCCPR_GetIndoorBikeValueSettingsPacket feIndoorBikeValueSettings) {
            // Arguments go maximum first, then minimum; the rolling-resistance and wind
            // coefficients carry a null increment, while grade and wind speed carry the device's
            // minimum increment.
            mCRR = new FEValueSettingsImplem(feIndoorBikeValueSettings.getMaximumCoeffRollResSetting(), feIndoorBikeValueSettings.getMinimumCoeffRollResSetting(),
                    null);
            mCW = new FEValueSettingsImplem(feIndoorBikeValueSettings.getMaximumCoeffWindSetting(), feIndoorBikeValueSettings.getMinimumCoeffWindSetting(), null);
            mGrade = new FEValueSettingsImplem(feIndoorBikeValueSettings.getMaximumGradeSetting(), feIndoorBikeValueSettings.getMinimumGradeSetting(),
                    feIndoorBikeValueSettings.getMinimumGradeIncrement());
            mWindSpeed = new FEValueSettingsImplem(feIndoorBikeValueSettings.getMaximumWindSpeedSetting(), feIndoorBikeValueSettings.getMinimumWindSpeedSetting(),
                    feIndoorBikeValueSettings.getMinimumWindSpeedIncrement());
        }

        @Override
        public FEControlValueSettings getCRRSettings() {
            return mCRR;
        }

        @Override
        public FEControlValueSettings getCWSettings() {
            return mCW;
        }

        @Override
        public FEControlValueSettings getGradeSettings() {
            return mGrade;
        }

        @Override
        public FEControlValueSettings getWindSpeedSettings() {
            return mWindSpeed;
        }
    }

    /**
     * An immutable range; the increment is a boxed Double so that null can stand for no increment,
     * as the constructor of FEIndoorBikeValueSettingsImplem passes for two of its four ranges.
     */
    public class FEValueSettingsImplem implements FEControlValueSettings {

        private final double mMaximum;
        private final double mMinimum;
        private final Double mMinimumIncrem;

        public FEValueSettingsImplem(double maximum, double minimum, Double minimumIncrem) {
            mMaximum = maximum;
            mMinimum = minimum;
            mMinimumIncrem = minimumIncrem;
        }

        @Override
        public FEControlValueType getFEControlValueType() {
            // Every instance reports INDOOR_BIKE_SIM_SETTINGS whichever of the four ranges it
            // holds; callers tell them apart only by which getter of
            // FEIndoorBikeValueSettingsImplem returned it.
            return FEControlValueType.INDOOR_BIKE_SIM_SETTINGS;
        }

        @Override
        public double getMaximum() {
            return mMaximum;
        }

        @Override
        public double getMinimum() {
            return mMinimum;
        }

        @Override
        public Double getMinimumIncrement() {
            return mMinimumIncrem;
        }
    }
}
