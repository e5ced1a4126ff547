// Stand-in for com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc of the ANT+ plugin library,
// which is not on Maven Central: the plugin connection to a bike power meter. Access goes through
// the ANT+ plugin service, which can't be had here (see AntPluginPcc); the receivers subscribed
// are kept, and requests to the sensor are not sent (false) as there is no service to carry them.
package com.dsi.ant.plugins.antplus.pcc;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pccbase.PccReleaseHandle;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc;

import java.math.BigDecimal;
import java.util.EnumSet;

/**
 * The connection to an ANT+ bike power meter: the types of the values reported, receiver
 * interfaces, subscribe methods that keep one receiver per event, and requests to the sensor. In
 * this stub nothing reaches a sensor: access is left to requestAccessFromPluginService, and
 * handlePluginEvent does nothing, so a stored receiver is never called, whereas the ANT+ plugin
 * library passes the sensor's data on to the subscribed receivers.
 */
public class AntPlusBikePowerPcc extends AntPlusCommonPcc {

    /**
     * Where a calculated value came from. The callers read it by ordinal only (see
     * ANTDevicePower): 1 and 2 torque-based data, 3 calibration required, 4 to 8 cadence
     * sources, 9 and 10 further power sources.
     */
    public enum DataSource {
        DATA_SOURCE_0,
        DATA_SOURCE_1,
        DATA_SOURCE_2,
        DATA_SOURCE_3,
        DATA_SOURCE_4,
        DATA_SOURCE_5,
        DATA_SOURCE_6,
        DATA_SOURCE_7,
        DATA_SOURCE_8,
        DATA_SOURCE_9,
        DATA_SOURCE_10,
    }

    public enum CalibrationId {
        GENERAL_CALIBRATION_SUCCESS,
        GENERAL_CALIBRATION_FAIL,
        CTF_ZERO_OFFSET,
        UNRECOGNIZED,
    }

    public static class CalibrationMessage {
        public CalibrationId calibrationId;
        public Integer calibrationData;
        public Integer ctfOffset;
    }

    public enum CrankLengthSetting {
        MANUAL_CRANK_LENGTH,
        AUTO_CRANK_LENGTH,
    }

    public enum CrankLengthStatus {
        INVALID_CRANK_LENGTH,
        DEFAULT_USED,
        SET_MANUALLY,
        SET_AUTOMATICALLY,
    }

    public static class CrankParameters {
        private final BigDecimal fullCrankLength;
        private final CrankLengthStatus crankLengthStatus;
        private final boolean autoCrankLengthSupported;

        public CrankParameters(BigDecimal fullCrankLength, CrankLengthStatus crankLengthStatus,
                boolean autoCrankLengthSupported) {
            this.fullCrankLength = fullCrankLength;
            this.crankLengthStatus = crankLengthStatus;
            this.autoCrankLengthSupported = autoCrankLengthSupported;
        }

        public BigDecimal getFullCrankLength() {
            return fullCrankLength;
        }

        public CrankLengthStatus getCrankLengthStatus() {
            return crankLengthStatus;
        }

        public boolean isAutoCrankLengthSupported() {
            return autoCrankLengthSupported;
        }
    }

    public interface ICalibrationMessageReceiver {
        void onNewCalibrationMessage(long estTimestamp, EnumSet<EventFlag> eventFlags, CalibrationMessage calibrationMessage);
    }

    public interface IMeasurementOutputDataReceiver {
        void onNewMeasurementOutputData(long estTimestamp, EnumSet<EventFlag> eventFlags, int numOfDataTypes,
                int dataType, BigDecimal timeStamp, BigDecimal measurementValue);
    }

    public interface ICrankParametersReceiver {
        void onNewCrankParameters(long estTimestamp, EnumSet<EventFlag> eventFlags, CrankParameters crankParameters);
    }

    public interface IRawCrankTorqueDataReceiver {
        void onNewRawCrankTorqueData(long estTimestamp, EnumSet<EventFlag> eventFlags, long crankTorqueUpdateEventCount,
                long accumulatedCrankTicks, BigDecimal accumulatedCrankPeriod, BigDecimal accumulatedCrankTorque);
    }

    public interface IRawWheelTorqueDataReceiver {
        void onNewRawWheelTorqueData(long estTimestamp, EnumSet<EventFlag> eventFlags, long wheelTorqueUpdateEventCount,
                long accumulatedWheelTicks, BigDecimal accumulatedWheelPeriod, BigDecimal accumulatedWheelTorque);
    }

    public interface IRawCtfDataReceiver {
        void onNewRawCtfData(long estTimestamp, EnumSet<EventFlag> eventFlags, long ctfUpdateEventCount,
                BigDecimal instantaneousSlope, BigDecimal accumulatedTimeStamp, long accumulatedTorqueTicksStamp);
    }

    public interface ICalculatedTorqueReceiver {
        void onNewCalculatedTorque(long estTimestamp, EnumSet<EventFlag> eventFlags, DataSource dataSource,
                BigDecimal calculatedTorque);
    }

    public interface IRawPowerOnlyDataReceiver {
        void onNewRawPowerOnlyData(long estTimestamp, EnumSet<EventFlag> eventFlags, long powerOnlyUpdateEventCount,
                int instantaneousPower, long accumulatedPower);
    }

    public interface IInstantaneousCadenceReceiver {
        void onNewInstantaneousCadence(long estTimestamp, EnumSet<EventFlag> eventFlags, DataSource dataSource,
                int instantaneousCadence);
    }

    public interface IPedalPowerBalanceReceiver {
        void onNewPedalPowerBalance(long estTimestamp, EnumSet<EventFlag> eventFlags, boolean rightPedalIndicator,
                int pedalPowerPercentage);
    }

    public interface IPedalSmoothnessReceiver {
        void onNewPedalSmoothness(long estTimestamp, EnumSet<EventFlag> eventFlags, long powerOnlyUpdateEventCount,
                boolean separatePedalSmoothnessSupport, BigDecimal leftOrCombinedPedalSmoothness,
                BigDecimal rightPedalSmoothness);
    }

    public interface ITorqueEffectivenessReceiver {
        void onNewTorqueEffectiveness(long estTimestamp, EnumSet<EventFlag> eventFlags, long powerOnlyUpdateEventCount,
                BigDecimal leftTorqueEffectiveness, BigDecimal rightTorqueEffectiveness);
    }

    public interface ICalculatedCrankCadenceReceiver {
        void onNewCalculatedCrankCadence(long estTimestamp, EnumSet<EventFlag> eventFlags, DataSource dataSource,
                BigDecimal calculatedCrankCadence);
    }

    public interface ICalculatedPowerReceiver {
        void onNewCalculatedPower(long estTimestamp, EnumSet<EventFlag> eventFlags, DataSource dataSource,
                BigDecimal calculatedPower);
    }

    private IRawCrankTorqueDataReceiver mRawCrankTorqueDataReceiver;
    private IRawWheelTorqueDataReceiver mRawWheelTorqueDataReceiver;
    private IRawCtfDataReceiver mRawCtfDataReceiver;
    private IRawPowerOnlyDataReceiver mRawPowerOnlyDataReceiver;
    private IPedalPowerBalanceReceiver mPedalPowerBalanceReceiver;
    private IPedalSmoothnessReceiver mPedalSmoothnessReceiver;
    private ITorqueEffectivenessReceiver mTorqueEffectivenessReceiver;
    private ICalculatedPowerReceiver mCalculatedPowerReceiver;
    private ICalculatedTorqueReceiver mCalculatedTorqueReceiver;
    private IInstantaneousCadenceReceiver mInstantaneousCadenceReceiver;
    private ICalculatedCrankCadenceReceiver mCalculatedCrankCadenceReceiver;

    /**
     * The context, device number, proximity threshold and state receiver are ignored here, and
     * only the result receiver is passed on, while the library uses them to search for and connect
     * to the sensor.
     */
    public static PccReleaseHandle<AntPlusBikePowerPcc> requestAccess(Context context, int antDeviceNumber, int searchProximityThreshold,
            IPluginAccessResultReceiver<AntPlusBikePowerPcc> resultReceiver, IDeviceStateChangeReceiver stateReceiver) {
        return requestAccessFromPluginService(resultReceiver);
    }

    /**
     * Each of the three requests returns false without sending anything, and its finish and data
     * receivers are never called; in the library they send the request to the sensor and return
     * whether it was sent.
     */
    public boolean requestCrankParameters(IRequestFinishedReceiver requestFinishedReceiver,
            ICrankParametersReceiver crankParametersReceiver) {
        return false;
    }

    public boolean requestManualCalibration(IRequestFinishedReceiver requestFinishedReceiver,
            ICalibrationMessageReceiver calibrationMessageReceiver,
            IMeasurementOutputDataReceiver measurementOutputDataReceiver) {
        return false;
    }

    public boolean requestSetCrankParameters(CrankLengthSetting crankLengthSetting, BigDecimal fullCrankLength,
            IRequestFinishedReceiver requestFinishedReceiver) {
        return false;
    }

    public void subscribeRawCrankTorqueDataEvent(IRawCrankTorqueDataReceiver receiver) {
        mRawCrankTorqueDataReceiver = receiver;
    }

    public void subscribeRawWheelTorqueDataEvent(IRawWheelTorqueDataReceiver receiver) {
        mRawWheelTorqueDataReceiver = receiver;
    }

    public void subscribeRawCtfDataEvent(IRawCtfDataReceiver receiver) {
        mRawCtfDataReceiver = receiver;
    }

    public void subscribeRawPowerOnlyDataEvent(IRawPowerOnlyDataReceiver receiver) {
        mRawPowerOnlyDataReceiver = receiver;
    }

    public void subscribePedalPowerBalanceEvent(IPedalPowerBalanceReceiver receiver) {
        mPedalPowerBalanceReceiver = receiver;
    }

    public void subscribePedalSmoothnessEvent(IPedalSmoothnessReceiver receiver) {
        mPedalSmoothnessReceiver = receiver;
    }

    public void subscribeTorqueEffectivenessEvent(ITorqueEffectivenessReceiver receiver) {
        mTorqueEffectivenessReceiver = receiver;
    }

    public void subscribeCalculatedPowerEvent(ICalculatedPowerReceiver receiver) {
        mCalculatedPowerReceiver = receiver;
    }

    public void subscribeCalculatedTorqueEvent(ICalculatedTorqueReceiver receiver) {
        mCalculatedTorqueReceiver = receiver;
    }

    public void subscribeInstantaneousCadenceEvent(IInstantaneousCadenceReceiver receiver) {
        mInstantaneousCadenceReceiver = receiver;
    }

    public void subscribeCalculatedCrankCadenceEvent(ICalculatedCrankCadenceReceiver receiver) {
        mCalculatedCrankCadenceReceiver = receiver;
    }

    @Override
    public String getPluginPrintableName() {
        return "ANT+ Plugin: Bike Power";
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
