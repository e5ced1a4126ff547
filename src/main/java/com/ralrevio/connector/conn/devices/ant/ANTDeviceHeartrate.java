/*
 * Connects an ANT+ heart rate monitor through AntPlusHeartRatePcc and turns each heart rate event
 * into an HRM_Packet for processPacket. requestAccess starts the plugin request. The access
 * callback reports the result to the base class and, when a pcc is returned, subscribes the data
 * receiver. That receiver drops readings flagged as zero detected.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.content.Context;

import com.dsi.ant.plugins.antplus.pcc.AntPlusHeartRatePcc;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.characteristics.HRM_Helper;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.packets.hrm.HRM_Packet;

import java.math.BigDecimal;
import java.util.EnumSet;

public class ANTDeviceHeartrate extends ANTDevice {

    private final AntPluginPcc.IPluginAccessResultReceiver<AntPlusHeartRatePcc> mPluginAccessResultReceiver = new AntPluginPcc.IPluginAccessResultReceiver<AntPlusHeartRatePcc>() {

        @Override
        public void onResultReceived(AntPlusHeartRatePcc antHeartRatePcc, RequestAccessResult requestAccessResult, DeviceState newDeviceState) {
            // logger is assigned in the constructor; the receivers are declared earlier but read
            // it only when called, which is after construction.
            logger.i("<< PCC onResultReceived", requestAccessResult, newDeviceState);

            if (requestAccessResult == null) {
                logger.e("onResultReceived requestAccessResult null");
                return;
            }

            // Called for failed requests too, possibly with a null pcc; subscription happens only
            // when a pcc is present.
            onRequestAccessResult(antHeartRatePcc, requestAccessResult, newDeviceState);

            if (antHeartRatePcc != null) {
                logger.d(">> PCC subscribeHeartRateDataEvent");

                antHeartRatePcc.subscribeHeartRateDataEvent(mHeartRateDataReceiver);
            }
        }

    };

    private final AntPlusHeartRatePcc.IHeartRateDataReceiver mHeartRateDataReceiver = new AntPlusHeartRatePcc.IHeartRateDataReceiver() {

        @Override
        public void onNewHeartRateData(long estTimestamp, EnumSet<EventFlag> eventFlags, int computedHeartRate, long heartBeatCount,
                                       BigDecimal heartBeatEventTime, AntPlusHeartRatePcc.DataState dataState) {

            // Events in the ZERO_DETECTED state are dropped; every other DataState produces a
            // packet.
            if (AntPlusHeartRatePcc.DataState.ZERO_DETECTED == dataState) {
                return;
            }

            // The packet time comes from the local clock; the plugin's estTimestamp, beat count
            // and event time are not used.
            final HRM_Packet pkt = new HRM_Packet(computedHeartRate, System.currentTimeMillis());
            processPacket(pkt);
        }

    };

    private final Logger logger;

    @Override
    public Logger L() {
        return logger;
    }

    @Override
    public void init() {
        super.init();

        registerHelper(new HRM_Helper(getHelperObserver()));
    }

    public ANTDeviceHeartrate(Context context, ANTSensorConnectionParams params, BaseDevice.Observer observer) {
        super(context, params, observer);
        this.logger = new Logger("ANTDeviceHeartrate:" + params.getDeviceNumber());
    }

    @Override
    public void requestAccess(Context context) {
        logger.d(">> PCC requestAccess AntPlusHeartRatePcc");

        // Passes the base mDeviceStateChangeReceiver, so device state changes go through the
        // shared base handling.
        AntPlusHeartRatePcc.requestAccess(context, getDeviceNumber(), 0, mPluginAccessResultReceiver, mDeviceStateChangeReceiver);
    }

    @Override
    public String toString() {
        return "ANTDeviceHeartrate [" + getDeviceNumber() + "]";
    }

}
