/*
 * Handles an ANT+ fitness equipment device through ANTCustomPccFEC rather than a plugin-library
 * pcc. The custom pcc reaches back into this device through the Parent adapter for its context,
 * its handler thread and the packets it decodes, which go to processPacket. Commands from the
 * Kickr and spin-down helpers are queued on the same pcc as acknowledged data. Power comes from
 * CPMM packets once any arrive, and from trainer data packets before that.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.content.Context;
import android.os.Handler;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.characteristics.CPMM_Helper;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.conn.characteristics.GenericSpeedHelper;
import com.ralrevio.connector.conn.characteristics.fec.FECKickrHelper;
import com.ralrevio.connector.conn.characteristics.fec.FECSpinDownHelper;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.conn.profiles.ANTCustomPcc;
import com.ralrevio.connector.conn.profiles.ANTCustomPccFEC;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmm.CPMM_Packet;
import com.ralrevio.connector.packets.fec.FECSpecificTrainerDataPacket;

public class ANTDeviceFEC extends ANTDeviceCustom {

    private final static Logger logger = new Logger("ANTDeviceFEC");

    /**
     * Adapter that lets the custom pcc use this device's context and handler thread, and that
     * feeds each packet it decodes into processPacket.
     */
    private final ANTCustomPcc.Parent mANTCustomPccFEParent = new ANTCustomPcc.Parent() {

        @Override
        public Context getContext() {
            return ANTDeviceFEC.this.getContext();
        }

        @Override
        public Handler getThread() {
            return ANTDeviceFEC.this.getThread();
        }

        @Override
        public void onPacket(Packet packet) {
            processPacket(packet);
        }

    };

    private final ANTCustomPccFEC mANTCustomPccFEC;

    public ANTDeviceFEC(Context context, ANTSensorConnectionParams params, BaseDevice.Observer observer) {
        super(context, params, observer);

        // Built in the constructor, so it shares the base mDeviceStateChangeReceiver and exists
        // before init or requestAccess can run.
        mANTCustomPccFEC = new ANTCustomPccFEC(mANTCustomPccFEParent, params, mDeviceStateChangeReceiver);
    }

    @Override
    public Logger L() {
        return logger;
    }

    @Override
    public void init() {
        super.init();

        final CharacteristicHelper.Observer observer = getHelperObserver();

        registerHelper(new MyFECKickrHelper(observer));
        registerHelper(new MyCPMM_Helper(observer));
        registerHelper(new MyFECSpinDownHelper(observer));
        registerHelper(new GenericSpeedHelper(observer));
    }

    @Override
    public void requestAccess(Context context) {
        // After the custom pcc is started, a SUCCESS result is posted to mThread rather than
        // reported inline, so onRequestAccessResult runs later on that handler with whatever
        // device state the pcc holds at that moment.
        mANTCustomPccFEC.requestAccess();

        logger.i(">> Thread onRequestAccessResult in requestAccess");

        mThread.post(new Runnable() {

            @Override
            public void run() {
                logger.i("<< Thread onRequestAccessResult in requestAccess");

                final DeviceState newDeviceState = mANTCustomPccFEC.getCurrentDeviceState();
                onRequestAccessResult(mANTCustomPccFEC, RequestAccessResult.SUCCESS, newDeviceState);
            }

        });
    }

    @Override
    public void processPacket(Packet pkt) {
        logger.v("processPacket", pkt);
        super.processPacket(pkt);
    }

    @Override
    public String toString() {
        return "ANTDeviceFEC [" + getDeviceNumber() + "]";
    }

    public class MyFECKickrHelper extends FECKickrHelper {

        public MyFECKickrHelper(CharacteristicHelper.Observer observer) {
            super(observer);
        }

        @Override
        public boolean sendAcknowledgedData(Object tag, byte[] payload) {
            // Acknowledged commands go through the custom pcc's queue, and the returned flag is
            // whatever queueAckCmd reports.
            return mANTCustomPccFEC.queueAckCmd(tag, payload);
        }

    }

    public class MyCPMM_Helper extends CPMM_Helper {

        /**
         * Latches true on the first CPMM_Packet and is never cleared; after that, trainer data
         * packets no longer supply power.
         */
        boolean supportsCPMM_Packet = false;

        public MyCPMM_Helper(CharacteristicHelper.Observer observer) {
            super(observer);
        }

        @Override
        public void processPacket(Packet packet) {
            // Every packet still reaches the base helper first, including the first CPMM_Packet
            // that sets the flag.
            super.processPacket(packet);

            if (supportsCPMM_Packet || packet instanceof CPMM_Packet)
                supportsCPMM_Packet = true;
            else { // Until CPMM packets arrive, derive power from trainer data packets
                switch (packet.getType()) {
                    case FECSpecificTrainerDataPacket:
                        FECSpecificTrainerDataPacket specTrainerPkt = (FECSpecificTrainerDataPacket) packet;
                        // Example: a trainer data packet reporting 250 W before any CPMM_Packet
                        // yields a CPMM_Packet with the same time and power 250; a null power
                        // produces nothing.
                        final CPMM_Packet cpmmPkt = new CPMM_Packet(packet.getTimeMs());

                        final Integer powerW = specTrainerPkt.getPowerW();
                        if (powerW != null) {
                            cpmmPkt.setPower(powerW);
                            super.processPacket(cpmmPkt);
                        }
                        break;

                    default:
                        break;
                }
            }
        }

    }

    public class MyFECSpinDownHelper extends FECSpinDownHelper {

        public MyFECSpinDownHelper(CharacteristicHelper.Observer observer) {
            super(observer);
        }

        @Override
        public boolean sendAcknowledgedData(Object tag, byte[] payload) {
            return mANTCustomPccFEC.queueAckCmd(tag, payload);
        }

    }

}
