// Stand-in for com.dsi.ant.plugins.antplus.pcc.AntPlusHeartRatePcc of the ANT+ plugin library, which is not on
// Maven Central: the plugin connection to a heart-rate monitor. Where the ANT+ plugin service package is installed,
// access is served as that service serves it, over the ANT radio service (see AntPluginPcc.requestAccessOverRadio):
// the monitor's broadcasts are read as the ANT+ heart-rate profile lays out every data page (bytes 4-5 the last
// beat's event time in 1/1024 s, byte 6 the beat count, byte 7 the computed heart rate) and handed to the data
// receiver; a computed heart rate of 0 comes as ZERO_DETECTED.
package com.dsi.ant.plugins.antplus.pcc;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.dsi.ant.message.ChannelId;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pccbase.PccReleaseHandle;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusLegacyCommonPcc;

import java.math.BigDecimal;
import java.util.EnumSet;

public class AntPlusHeartRatePcc extends AntPlusLegacyCommonPcc {

    public enum DataState {
        LIVE_DATA,
        INITIAL_VALUE,
        ZERO_DETECTED,
        UNRECOGNIZED,
    }

    public interface IHeartRateDataReceiver {
        void onNewHeartRateData(long estTimestamp, EnumSet<EventFlag> eventFlags, int computedHeartRate,
                long heartBeatCount, BigDecimal heartBeatEventTime, DataState dataState);
    }

    /** The ANT+ heart-rate monitor's device type and channel period (8070/32768 s). */
    private static final int DEVICE_TYPE = 120;
    private static final int CHANNEL_PERIOD = 8070;

    private volatile IHeartRateDataReceiver mHeartRateDataReceiver;

    public static PccReleaseHandle<AntPlusHeartRatePcc> requestAccess(Context context, int antDeviceNumber, int searchProximityThreshold,
            IPluginAccessResultReceiver<AntPlusHeartRatePcc> resultReceiver,
            IDeviceStateChangeReceiver stateReceiver) {
        return requestAccessOverRadio(context, new AntPlusHeartRatePcc(), new ChannelId(antDeviceNumber, DEVICE_TYPE, 0),
                CHANNEL_PERIOD, resultReceiver, stateReceiver);
    }

    @Override
    protected void onBroadcast(byte[] payload) {
        IHeartRateDataReceiver receiver = mHeartRateDataReceiver;
        if (receiver == null) {
            return;
        }
        int eventTime = (payload[4] & 0xFF) | (payload[5] & 0xFF) << 8;
        int computedHeartRate = payload[7] & 0xFF;
        receiver.onNewHeartRateData(System.currentTimeMillis(), EnumSet.noneOf(EventFlag.class), computedHeartRate,
                payload[6] & 0xFF, new BigDecimal(eventTime).divide(new BigDecimal(1024)),
                computedHeartRate == 0 ? DataState.ZERO_DETECTED : DataState.LIVE_DATA);
    }

    public void subscribeHeartRateDataEvent(IHeartRateDataReceiver receiver) {
        mHeartRateDataReceiver = receiver;
    }

    @Override
    public String getPluginPrintableName() {
        return "ANT+ Plugin: Heart Rate";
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
