/*
 * Bridges one ANT+ device channel to the AntPlusCommonPcc receiver interfaces without binding a
 * plugin service. requestAccess creates an ANTChannelManagerDevice, and that manager's Parent
 * callbacks feed data pages, RSSI, state changes and acknowledged-send results back into this
 * class. Device-specific pages go to the subclass, while common battery, manufacturer and product
 * pages are decoded here and pushed to whichever receivers are subscribed. Acknowledged commands
 * pass through an ANTAckCmdQueue that sends via the current manager and is advanced by the
 * manager's callbacks. The manager reference and all receivers share one lock object, and
 * releaseAccess must come between two requestAccess calls.
 */
package com.ralrevio.connector.conn.profiles;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dsi.ant.message.fromant.DataMessage;
import com.dsi.ant.plugins.antplus.pcc.defines.BatteryStatus;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.log.ToString;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.stacks.ant.ANTAckCmdQueue;
import com.ralrevio.connector.conn.stacks.ant.ANTChannelCfg;
import com.ralrevio.connector.conn.stacks.ant.ANTChannelManagerDevice;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.pages.ANTDataPage;
import com.ralrevio.connector.pages.antplus.ANTDataPageCommonBattStatus;
import com.ralrevio.connector.pages.antplus.ANTDataPageCommonManufacturerInfo;
import com.ralrevio.connector.pages.antplus.ANTDataPageCommonProductInfo;

import java.math.BigDecimal;
import java.util.EnumSet;

/**
 * Generic ANT+ PlusPcc which uses a ANTChannelManagerDevice
 */
public abstract class ANTCustomPcc extends AntPlusCommonPcc {

    /**
     * Groups every field touched both by the caller's thread and by channel callbacks; read or
     * write them only while synchronized on mustLock.
     */
    class MustLock {
        IRssiReceiver rssiReceiver = null;
        IBatteryStatusReceiver batteryStatusReceiver = null;
        IManufacturerIdentificationReceiver manufacturerIdentificationReceiver = null;
        IProductInformationReceiver productInformationReceiver = null;
        ANTChannelManagerDevice antChannelManager = null;
    }

    private final MustLock mustLock = new MustLock();

    /**
     * Owner supplied by the connection: it receives decoded packets and provides the Context and
     * Handler that new channel managers are built with.
     */
    public interface Parent {

        void onPacket(Packet p);

        Context getContext();

        Handler getThread();
    }

    private final Parent mParent;

    private final ANTSensorConnectionParams mConnectionParams;

    private final IDeviceStateChangeReceiver mDeviceStateChangeReceiver;

    /**
     * Channel settings chosen by the subclass, passed unchanged to each ANTChannelManagerDevice
     * created in requestAccess.
     */
    private final ANTChannelCfg mANTChannelCfg;

    public ANTCustomPcc(Parent parent, ANTSensorConnectionParams connectionParams,
                        IDeviceStateChangeReceiver deviceStateChangeReceiver, ANTChannelCfg antChannelCfg) {
        mParent = parent;
        mConnectionParams = connectionParams;
        mDeviceStateChangeReceiver = deviceStateChangeReceiver;
        mANTChannelCfg = antChannelCfg;

    }

    public abstract Logger L();

    public Context getContext() {
        return mParent.getContext();
    }

    public Handler getThread() {
        return mParent.getThread();
    }

    public Parent getParent() {
        return mParent;
    }

    /**
     * Receives the full payload of every page whose type is 0 in onAntReceiveDataMessage; the
     * subclass decodes and forwards it.
     */
    public abstract void onANTDataPageDeviceTypeSpecific(byte[] data);

    @Override
    public DeviceState getCurrentDeviceState() {

        synchronized (mustLock) {

            ANTChannelManagerDevice acm = mustLock.antChannelManager;

            // With no manager, before requestAccess or after releaseAccess, the state is reported
            // as SEARCHING instead of being read from a manager.
            return acm == null ? DeviceState.SEARCHING : acm.getDeviceState();

        }

    }

    public boolean isAckCmdQueued(Object handle) {
        // Reads the queue without taking mustLock; the queue field is final, so only the queue's
        // own state decides the answer.
        boolean queued = mANTAckCmdQueue.isQueued(handle);
        return queued;
    }

    /**
     * Decodes a common page only when a receiver for it is subscribed, and calls that receiver
     * while still holding mustLock, so a slow receiver delays every other mustLock user.
     */
    public void onAntReceiveCommonDataMessage(CommonDataPage commonDataPage, byte[] data) {
        L().v("onAntReceiveCommonDataMessage", commonDataPage);
        switch (commonDataPage) {
            case BATTERY_STATUS:
                synchronized (mustLock) {
                    if (mustLock.batteryStatusReceiver != null) {
                        ANTDataPageCommonBattStatus p = new ANTDataPageCommonBattStatus(data);
                        // No timestamp or event flags are derived, so receivers always get 0 and
                        // an empty flag set.
                        long estTimestamp = 0;
                        EnumSet<EventFlag> eventFlags = EnumSet.noneOf(EventFlag.class);
            
                        int cumulativeOperatingTime = p.getCumulativeOperatingTimeSeconds();
                        // Converted with BigDecimal.valueOf to fit the receiver's BigDecimal
                        // voltage parameter.
                        BigDecimal batteryVoltage = BigDecimal.valueOf( p.getBatteryVoltage() );
                        BatteryStatus batteryStatus = p.getBatteryStatus();
                        int cumulativeOperatingTimeResolution = p.getCumulativeOperatingTimeResolutionSeconds();
                        int numberOfBatteries = p.getNumberOfBatteries();
                        int batteryId = p.getIdentifier();
            
                                mustLock.batteryStatusReceiver.onNewBatteryStatus(
                                        estTimestamp, 
                                        eventFlags, 
                                        cumulativeOperatingTime, 
                                        batteryVoltage, 
                                        batteryStatus, 
                                        cumulativeOperatingTimeResolution, 
                                        numberOfBatteries, 
                                        batteryId);
                    }
                }
                break;
            case MANUFACTURER_IDENTIFICATION:
                synchronized (mustLock) {
                    if (mustLock.manufacturerIdentificationReceiver != null) {
                        ANTDataPageCommonManufacturerInfo p = new ANTDataPageCommonManufacturerInfo(data);
                        long estTimestamp = 0;
                        EnumSet<EventFlag> eventFlags = EnumSet.noneOf(EventFlag.class);
                        int hardwareRevision = p.getHardwareRevision();
                        int manufacturerID = p.getManufacturerId();
                        int modelNumber = p.getModelNumber();

                            mustLock.manufacturerIdentificationReceiver.onNewManufacturerIdentification(
                                    estTimestamp, 
                                    eventFlags, 
                                    hardwareRevision, 
                                    manufacturerID, 
                                    modelNumber);
            
                    }
                }
                // Returning here ends the method just as break would, since nothing follows the
                // switch.
                return;
            case PRODUCT_INFORMATION:
                synchronized (mustLock) {
                    if (mustLock.productInformationReceiver != null) {
                        ANTDataPageCommonProductInfo p = new ANTDataPageCommonProductInfo(data);

                        long estTimestamp = 0;
                        EnumSet<EventFlag> eventFlags = EnumSet.noneOf(EventFlag.class);
                
                        int mainSWVersion = p.getSoftwareRevisionMain();
                        int suplSWVersion = p.getSoftwareRevisionSupplemental();
                        long serialNumber = p.getSerialNumber();
                
                                mustLock.productInformationReceiver.onNewProductInformation(
                                        estTimestamp, 
                                        eventFlags, 
                                        mainSWVersion, 
                                        suplSWVersion, 
                                        serialNumber);
                    }
                }

            default:
                break;
        }
    }

    /**
     * Queues an acknowledged command, returns false if there is no channel manager
     */
    public boolean queueAckCmd(Object handle, byte[] antData) {
        // Stays false when no manager exists, so the caller can tell the command was dropped
        // rather than queued.
        boolean queued = false;
        synchronized (mustLock) {
            if (mustLock.antChannelManager != null) {
                // Commands are queued only while a manager exists, and the queue later transmits
                // them through sendAckCmd below.
                mANTAckCmdQueue.queue(handle, antData);
                queued = true;
            } else {
                L().e("queueAckCmd no channel manager");
            }
        }
        return queued;
    }

    /**
     * Releases the manager's channel and clears the reference so a later requestAccess builds a
     * new manager; a second call only logs an error.
     */
    @Override
    public void releaseAccess() {
        synchronized (mustLock) {
            if (mustLock.antChannelManager != null) {
                L().v("releaseAccess");
                mustLock.antChannelManager.releaseAccess();
                mustLock.antChannelManager = null;
            } else {
                L().e("releaseAccess already released");
            }
        }
    }

    /**
     * Builds a fresh manager from the connection name, the parent's Context and Handler and this
     * class's callback object, then asks it for channel access. A second call without
     * releaseAccess only logs an error and keeps the existing manager.
     */
    public void requestAccess() {

        L().i("requestAccess");

        synchronized (mustLock) {

            if (mustLock.antChannelManager == null) {
                String deviceName = mConnectionParams.getName();
                Context context = getContext();
                Handler thread = getThread();
                mustLock.antChannelManager = new ANTChannelManagerDevice(context, mANTChannelCfg, mANTChannelManagerDeviceParent, deviceName, thread);
                mustLock.antChannelManager.requestAccess();
            } else {
                // This is not expected, app must call releaseAccess() ...
                L().e("requestAccess already requested - forgot to call releaseAccess");
            }

        }
    }

    /**
     * Hands the bytes to the current manager as broadcast payload; with no manager they are
     * dropped after logging.
     */
    public void setBroadcastData(byte[] data) {
        synchronized (mustLock) {
            if (mustLock.antChannelManager == null) {
                L().e("setBroadcast no channel manager");
            } else {
                L().v("setBroadcast", ToString.obj(data));
                mustLock.antChannelManager.setBroadcastData(data);
            }
        }
    }

    /**
     * Plugin service events are not used, because all device traffic arrives through the channel
     * manager callbacks.
     */
    @Override
    public void handlePluginEvent(Message msg) {
    }

    /**
     * No service bind intent or version is supplied, since the channel is opened directly through
     * ANTChannelManagerDevice.
     */
    @Override
    public Intent getServiceBindIntent() {
        return null;
    }

    @Override
    public int getRequiredServiceVersionForBind() {
        return 0;
    }

    /**
     * A new receiver replaces the previous one, and null turns RSSI delivery off because
     * onRssiUpdate skips a null receiver; the result is always true.
     */
    @Override
    public final boolean subscribeRssiEvent(IRssiReceiver receiver) {
        synchronized (mustLock) {
            mustLock.rssiReceiver = receiver;
        }
        return true;

    }

    /**
     * The same replace-or-clear rule holds for the battery, manufacturer and product receivers
     * read in onAntReceiveCommonDataMessage.
     */
    @Override
    public final void subscribeBatteryStatusEvent(IBatteryStatusReceiver receiver) {
        synchronized (mustLock) {
            mustLock.batteryStatusReceiver = receiver;
        }
    }

    @Override
    public final void subscribeManufacturerIdentificationEvent(IManufacturerIdentificationReceiver receiver) {
        synchronized (mustLock) {
            mustLock.manufacturerIdentificationReceiver = receiver;
        }
    }

    @Override
    public final void subscribeProductInformationEvent(IProductInformationReceiver receiver) {
        synchronized (mustLock) {
            mustLock.productInformationReceiver = receiver;
        }
    }

    // --------------------------------------------------------------------------------------------

    private final ANTAckCmdQueue mANTAckCmdQueue = new ANTAckCmdQueue() {

        // Called by the queue to transmit its next command; it reads the manager under mustLock
        // and reports FAIL_NOT_CONNECTED if access was released after the command was queued.
        @Override
        public ANTChannelManagerDevice.ANTSendAcknowledgedDataResult sendAckCmd(byte[] antData) {
            synchronized (mustLock) {
                final ANTChannelManagerDevice acm = mustLock.antChannelManager;
                if (acm == null) {
                    L().e("sendAckCmd no channel manager");
                    return ANTChannelManagerDevice.ANTSendAcknowledgedDataResult.FAIL_NOT_CONNECTED;
                }
                return acm.sendAcknowledgedData(antData);
            }

        }

    };

    /**
     * Callback object given to every manager this class creates; it turns channel events into
     * receiver calls and queue steps.
     */
    private final ANTChannelManagerDevice.Parent mANTChannelManagerDeviceParent = new ANTChannelManagerDevice.Parent() {

        @Override 
        public void onDeviceStateChanged(DeviceState newDeviceState) {
            L().v("<< ANTChannelManagerDevice onDeviceStateChanged", newDeviceState);
            // Forwarded without taking mustLock to the receiver given at construction.
            mDeviceStateChangeReceiver.onDeviceStateChange(newDeviceState);
        }

        @Override 
        public void onAntReceiveDataMessage(DataMessage msg) {
            final byte[] manufacturerSpecificPayload = msg.getPayload();
            // The page type comes from ANTDataPage.ANTDataPageType.fromPayload: type 0 goes to the
            // subclass, type 1 is a common page whose number is payload byte 0, and types 2 to 4
            // are logged and dropped.
            final int dataPageNumber = ANTDataPage.ANTDataPageType.fromPayload(manufacturerSpecificPayload);
            switch (dataPageNumber) {
                case 0:
                    onANTDataPageDeviceTypeSpecific(manufacturerSpecificPayload);
                    break;
                case 1:
                    final CommonDataPage commonDataPage = CommonDataPage.getValueFromInt(manufacturerSpecificPayload[0]);
                    onAntReceiveCommonDataMessage(commonDataPage, manufacturerSpecificPayload);
                    break;
                case 2:
                case 3:
                case 4:
                    L().v("<< ANTChannelManagerDevice onAntReceiveDataMessage (ignore)", dataPageNumber);
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onCanSendAcknowledgedData() {
            L().v("<< ANTChannelManagerDevice onCanSendAcknowledgedData");
            // This readiness signal is what lets the queue push its next pending command.
            mANTAckCmdQueue.checkSendNextAckCmd();
        }

        @Override
        public void onSendAcknowledgedDataResult(boolean success) {
            L().ve(success, "<< ANTChannelManagerDevice onANTSendAcknowledgedDataResult", success);
            // A successful send confirms the pending command, and a failed one makes the queue
            // retry it.
            if (success) {
                mANTAckCmdQueue.confirm();
            } else {
                mANTAckCmdQueue.retry();
            }
        }

        @Override public void onRssiUpdate(int rssiDbm) {
            synchronized (mustLock) {
                if (mustLock.rssiReceiver != null) {
                    EnumSet<EventFlag> flags = EnumSet.noneOf(EventFlag.class);
                    // No timestamp is derived, so 0 and an empty flag set are passed along with
                    // the reported dBm value.
                    mustLock.rssiReceiver.onRssiData(0, flags, rssiDbm);
                }
            }
        }

    };

}
