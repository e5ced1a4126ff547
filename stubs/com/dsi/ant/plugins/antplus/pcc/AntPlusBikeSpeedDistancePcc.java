// Stand-in for com.dsi.ant.plugins.antplus.pcc.AntPlusBikeSpeedDistancePcc of the ANT+ plugin library, which is not on
// Maven Central: the plugin connection to a bike speed sensor. Access goes through the ANT+ plugin service, which
// can't be had here (see AntPluginPcc); the receivers subscribed are kept.
package com.dsi.ant.plugins.antplus.pcc;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusLegacyCommonPcc;

import java.math.BigDecimal;
import java.util.EnumSet;

public class AntPlusBikeSpeedDistancePcc extends AntPlusLegacyCommonPcc {

    public interface IRawSpeedAndDistanceDataReceiver {
        void onNewRawSpeedAndDistanceData(long estTimestamp, EnumSet<EventFlag> eventFlags,
                BigDecimal timestampOfLastEvent, long cumulativeRevolutions);
    }

    private IRawSpeedAndDistanceDataReceiver mRawSpeedAndDistanceDataReceiver;

    public static void requestAccess(Context context, int antDeviceNumber, int searchProximityThreshold,
            boolean isSpdCadCombinedSensor, IPluginAccessResultReceiver<AntPlusBikeSpeedDistancePcc> resultReceiver,
            IDeviceStateChangeReceiver stateReceiver) {
        requestAccessFromPluginService(resultReceiver);
    }

    public void subscribeRawSpeedAndDistanceDataEvent(IRawSpeedAndDistanceDataReceiver receiver) {
        mRawSpeedAndDistanceDataReceiver = receiver;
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
