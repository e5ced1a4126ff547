// Stand-in for com.dsi.ant.plugins.antplus.pcc.AntPlusBikeCadencePcc of the ANT+ plugin library, which is not on
// Maven Central: the plugin connection to a bike cadence sensor. Access goes through the ANT+ plugin service, which
// can't be had here (see AntPluginPcc); the receivers subscribed are kept.
package com.dsi.ant.plugins.antplus.pcc;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pccbase.PccReleaseHandle;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusLegacyCommonPcc;

import java.math.BigDecimal;
import java.util.EnumSet;

public class AntPlusBikeCadencePcc extends AntPlusLegacyCommonPcc {

    public interface IRawCadenceDataReceiver {
        void onNewRawCadenceData(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal timestampOfLastEvent,
                long cumulativeRevolutions);
    }

    public interface ICalculatedCadenceReceiver {
        void onNewCalculatedCadence(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal calculatedCadence);
    }

    private IRawCadenceDataReceiver mRawCadenceDataReceiver;
    private ICalculatedCadenceReceiver mCalculatedCadenceReceiver;
    private boolean mIsSpeedAndCadenceCombinedSensor;

    public static PccReleaseHandle<AntPlusBikeCadencePcc> requestAccess(Context context, int antDeviceNumber, int searchProximityThreshold,
            boolean isSpdCadCombinedSensor, IPluginAccessResultReceiver<AntPlusBikeCadencePcc> resultReceiver,
            IDeviceStateChangeReceiver stateReceiver) {
        return requestAccessFromPluginService(resultReceiver);
    }

    public void subscribeRawCadenceDataEvent(IRawCadenceDataReceiver receiver) {
        mRawCadenceDataReceiver = receiver;
    }

    public void subscribeCalculatedCadenceEvent(ICalculatedCadenceReceiver receiver) {
        mCalculatedCadenceReceiver = receiver;
    }

    /** Whether the sensor reached is a combined speed and cadence sensor. */
    public boolean isSpeedAndCadenceCombinedSensor() {
        return mIsSpeedAndCadenceCombinedSensor;
    }

    @Override
    public String getPluginPrintableName() {
        return "ANT+ Plugin: Bike Cadence";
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
