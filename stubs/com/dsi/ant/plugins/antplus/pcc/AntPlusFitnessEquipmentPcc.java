// Stand-in for com.dsi.ant.plugins.antplus.pcc.AntPlusFitnessEquipmentPcc of the ANT+ plugin library,
// which is not on Maven Central: the plugin connection to a fitness machine (here a bike trainer).
// Access goes through the ANT+ plugin service, which can't be had here (see AntPluginPcc); the
// receivers subscribed are kept, and requests to the machine are not sent (false) as there is no
// service to carry them.
package com.dsi.ant.plugins.antplus.pcc;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc;
import com.dsi.ant.plugins.antplus.pccbase.PccReleaseHandle;

import java.math.BigDecimal;
import java.util.EnumSet;

/**
 * Nothing reaches a machine: requestNewOpenAccess ignores every argument but the result receiver
 * and defers to requestAccessFromPluginService, and handlePluginEvent is empty, so no receiver
 * subscribed here or through TrainerMethods is ever called, while the library's pcc passes the
 * plugin service's events on to them. The fitness-equipment state receiver given to
 * requestNewOpenAccess is dropped too.
 */
public class AntPlusFitnessEquipmentPcc extends AntPlusCommonPcc {

    public enum EquipmentType {
        GENERAL, TREADMILL, ELLIPTICAL, BIKE, ROWER, CLIMBER, NORDICSKIER, TRAINER, UNKNOWN, UNRECOGNIZED
    }

    public enum EquipmentState {
        ASLEEP_OFF, READY, IN_USE, FINISHED_PAUSED, UNRECOGNIZED
    }

    public enum HeartRateDataSource {
        HAND_CONTACT_SENSOR, EM_5KHz, ANTPLUS_HRM, UNKNOWN, UNRECOGNIZED
    }

    /** What the machine can do; a trainer in simulation mode takes a track resistance. */
    public static class Capabilities {
        public boolean simulationModeSupport;
    }

    /** The rider and bicycle weights (kg) a trainer simulates with. */
    public static class UserConfiguration {
        public BigDecimal userWeight;
        public BigDecimal bicycleWeight;
    }

    public interface IFitnessEquipmentStateReceiver {
        void onNewFitnessEquipmentState(long estTimestamp, EnumSet<EventFlag> eventFlags, EquipmentType equipmentType,
                EquipmentState equipmentState);
    }

    public interface IGeneralFitnessEquipmentDataReceiver {
        void onNewGeneralFitnessEquipmentData(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal elapsedTime,
                long cumulativeDistance, BigDecimal instantaneousSpeed, boolean virtualInstantaneousSpeed,
                int instantaneousHeartRate, HeartRateDataSource heartRateDataSource);
    }

    public interface IRawTrainerDataReceiver {
        void onNewRawTrainerData(long estTimestamp, EnumSet<EventFlag> eventFlags, long updateEventCount,
                int instantaneousCadence, int instantaneousPower, long accumulatedPower);
    }

    public interface ICapabilitiesReceiver {
        void onNewCapabilities(long estTimestamp, EnumSet<EventFlag> eventFlags, Capabilities capabilities);
    }

    /** The trainer's own data and requests. */
    public class TrainerMethods {
        private IRawTrainerDataReceiver mRawTrainerDataReceiver;

        public void subscribeRawTrainerDataEvent(IRawTrainerDataReceiver receiver) {
            mRawTrainerDataReceiver = receiver;
        }

        public boolean requestSetTargetPower(BigDecimal targetPower, IRequestFinishedReceiver requestFinishedReceiver) {
            return false;
        }

        public boolean requestSetTrackResistance(BigDecimal grade, BigDecimal rollingResistanceCoefficient,
                IRequestFinishedReceiver requestFinishedReceiver) {
            return false;
        }
    }

    private final TrainerMethods mTrainerMethods = new TrainerMethods();
    private IFitnessEquipmentStateReceiver mFitnessEquipmentStateReceiver;
    private IGeneralFitnessEquipmentDataReceiver mGeneralFitnessEquipmentDataReceiver;
    private ICapabilitiesReceiver mCapabilitiesReceiver;

    public static PccReleaseHandle<AntPlusFitnessEquipmentPcc> requestNewOpenAccess(Context context, int antDeviceNumber,
            int searchProximityThreshold, IPluginAccessResultReceiver<AntPlusFitnessEquipmentPcc> resultReceiver,
            IDeviceStateChangeReceiver stateReceiver, IFitnessEquipmentStateReceiver fitnessEquipmentStateReceiver) {
        return requestAccessFromPluginService(resultReceiver);
    }

    public TrainerMethods getTrainerMethods() {
        return mTrainerMethods;
    }

    public void subscribeGeneralFitnessEquipmentDataEvent(IGeneralFitnessEquipmentDataReceiver receiver) {
        mGeneralFitnessEquipmentDataReceiver = receiver;
    }

    public void subscribeCapabilitiesEvent(ICapabilitiesReceiver receiver) {
        mCapabilitiesReceiver = receiver;
    }

    public boolean requestCapabilities(IRequestFinishedReceiver requestFinishedReceiver,
            ICapabilitiesReceiver capabilitiesReceiver) {
        return false;
    }

    public boolean requestSetUserConfiguration(UserConfiguration userConfiguration,
            IRequestFinishedReceiver requestFinishedReceiver) {
        return false;
    }

    @Override
    public String getPluginPrintableName() {
        return "ANT+ Plugin: Fitness Equipment";
    }

    @Override
    protected void handlePluginEvent(Message msg) {
    }

    @Override
    protected Intent getServiceBindIntent() {
        return new Intent().setPackage(PLUGIN_SERVICE_PACKAGE);
    }

    @Override
    protected int getRequiredServiceVersionForBind() {
        return 0;
    }
}
