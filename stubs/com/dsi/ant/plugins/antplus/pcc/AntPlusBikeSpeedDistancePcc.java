// Stand-in for com.dsi.ant.plugins.antplus.pcc.AntPlusBikeSpeedDistancePcc of the ANT+ plugin library, which is not on
// Maven Central: the plugin connection to a bike speed sensor. Access goes through the ANT+ plugin service, which
// can't be had here (see AntPluginPcc); the receivers subscribed are kept.
package com.dsi.ant.plugins.antplus.pcc;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pccbase.PccReleaseHandle;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusLegacyCommonPcc;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.EnumSet;

public class AntPlusBikeSpeedDistancePcc extends AntPlusLegacyCommonPcc {

    public interface IRawSpeedAndDistanceDataReceiver {
        void onNewRawSpeedAndDistanceData(long estTimestamp, EnumSet<EventFlag> eventFlags,
                BigDecimal timestampOfLastEvent, long cumulativeRevolutions);
    }

    /**
     * Speed from the raw events: the wheel circumference (m) times the revolutions between two
     * events over the time between them (s), in m/s.
     */
    public abstract static class CalculatedSpeedReceiver implements IRawSpeedAndDistanceDataReceiver {
        private final BigDecimal wheelCircumference;
        private BigDecimal lastEventTime;
        private long lastRevolutions = -1;

        public CalculatedSpeedReceiver(BigDecimal wheelCircumference) {
            this.wheelCircumference = wheelCircumference;
        }

        public abstract void onNewCalculatedSpeed(long estTimestamp, EnumSet<EventFlag> eventFlags,
                BigDecimal calculatedSpeed);

        @Override
        public void onNewRawSpeedAndDistanceData(long estTimestamp, EnumSet<EventFlag> eventFlags,
                BigDecimal timestampOfLastEvent, long cumulativeRevolutions) {
            if (lastRevolutions != -1 && timestampOfLastEvent.compareTo(lastEventTime) != 0) {
                BigDecimal seconds = timestampOfLastEvent.subtract(lastEventTime);
                BigDecimal metres = wheelCircumference.multiply(BigDecimal.valueOf(cumulativeRevolutions - lastRevolutions));
                onNewCalculatedSpeed(estTimestamp, eventFlags, metres.divide(seconds, 10, RoundingMode.HALF_UP));
            }
            lastEventTime = timestampOfLastEvent;
            lastRevolutions = cumulativeRevolutions;
        }
    }

    private IRawSpeedAndDistanceDataReceiver mRawSpeedAndDistanceDataReceiver;
    private boolean mIsSpeedAndCadenceCombinedSensor;

    public static PccReleaseHandle<AntPlusBikeSpeedDistancePcc> requestAccess(Context context, int antDeviceNumber, int searchProximityThreshold,
            boolean isSpdCadCombinedSensor, IPluginAccessResultReceiver<AntPlusBikeSpeedDistancePcc> resultReceiver,
            IDeviceStateChangeReceiver stateReceiver) {
        return requestAccessFromPluginService(resultReceiver);
    }

    public void subscribeRawSpeedAndDistanceDataEvent(IRawSpeedAndDistanceDataReceiver receiver) {
        mRawSpeedAndDistanceDataReceiver = receiver;
    }

    public void subscribeCalculatedSpeedEvent(CalculatedSpeedReceiver receiver) {
        mRawSpeedAndDistanceDataReceiver = receiver;
    }

    /** Whether the sensor reached is a combined speed and cadence sensor. */
    public boolean isSpeedAndCadenceCombinedSensor() {
        return mIsSpeedAndCadenceCombinedSensor;
    }

    @Override
    public String getPluginPrintableName() {
        return "ANT+ Plugin: Bike Speed Distance";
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
