/*
 * Drives one ANT device connection on top of the base channel wrapper and reports to a Parent. It
 * sends device state changes, received data, RSSI in dBm, and the readiness and outcome of
 * acknowledged sends. Received data and channel events are posted to the handler thread, where
 * they move the device state between CLOSED, SEARCHING and TRACKING or finish a pending send. At
 * most one acknowledged send is pending at a time, tracked by a flag that a completed or failed
 * transfer event, or releasing access, clears. Device state and that flag share this class's own
 * lock.
 */
package com.ralrevio.connector.conn.stacks.ant;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.dsi.ant.channel.BurstState;
import com.dsi.ant.message.EventCode;
import com.dsi.ant.message.Rssi;
import com.dsi.ant.message.fromant.DataMessage;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.ralrevio.common.log.Logger;

import java.util.Arrays;

/**
 * This class manages the basics of a connection - such as open and close.
 */
public final class ANTChannelManagerDevice extends ANTChannelManager {

    private final Logger L;

    /**
     * Guards deviceState and sendingAckData; it is a distinct object from the base class's private
     * lock, which guards only the channel reference.
     */
    private final MustLock ML = new MustLock();

    /**
     * Callbacks for the owner of the connection. Several of them, such as state changes and send
     * results, are invoked while this class's lock is held, so a call back into this object from
     * another thread blocks until they return.
     */
    public static interface Parent {
        void onAntReceiveDataMessage(@NonNull DataMessage dataMsg);

        void onDeviceStateChanged(@NonNull DeviceState deviceState);

        void onSendAcknowledgedDataResult(boolean channelTransferComplete);

        void onCanSendAcknowledgedData();

        void onRssiUpdate(int rssi);
    }

    private final Parent mParent;

    public class MustLock {
        /**
         * Starts CLOSED. sendingAckData is true only between a successful
         * startSendAcknowledgedData and the transfer result or the release of access.
         */
        DeviceState deviceState = DeviceState.CLOSED;
        boolean sendingAckData = false;
    }

    public ANTChannelManagerDevice(@NonNull Context context, @NonNull ANTChannelCfg cfg,
                                   @NonNull Parent parent, @NonNull String name, @NonNull Handler thread) {
        super(context, cfg, thread);
        mParent = parent;
        L = new Logger("ANTChannelManagerDevice-" + name);
    }

    @NonNull
    @Override
    public Logger L() {
        return L;
    }

    /**
     * Tells the parent a send may be attempted only when a channel exists, is tracking, and
     * reports no burst transmit in progress. A missing burst state is treated as a broken channel
     * and releases access, which also moves the device state to CLOSED.
     */
    private void notifyCanSendAcknowledgedData(@NonNull String caller) {
        final String TAG = caller + " notifyCanSendAcknowledgedData";

        final ANTChannel antChannel = getAntChannel();
        if (antChannel == null) {
            L.e(TAG, "no channel");

        } else if (!antChannel.isStateTracking()) {
            L.v(TAG, "not tracking");

        } else {
            final BurstState burstState = antChannel.getBurstState();
            if (burstState == null) {
                L.e(TAG, "getBurstState FAILED");
                releaseAccess(TAG);

            } else {
                final boolean isTransmitInProgress = burstState.isTransmitInProgress();
                L.v(TAG, "isTransmitInProgress=" + isTransmitInProgress,
                        "burstState=" + burstState);

                if (!isTransmitInProgress) {
                    mParent.onCanSendAcknowledgedData();
                }
            }
        }
    }

    @NonNull
    public DeviceState getDeviceState() {
        synchronized (ML) {
            return ML.deviceState;
        }
    }

    //*********************************************************************************************
    //***************************************  ANT RX to Thread  **********************************
    //*********************************************************************************************

    @Override
    public void onAntAdapterBurstStateChange(@NonNull BurstState burstState) {
        // Rechecks readiness from the channel's current burst state; the argument itself is not
        // used.
        notifyCanSendAcknowledgedData("onAntAdapterBurstStateChange");
    }

    @Override
    public void onAntReceiveDataMessage(@NonNull final DataMessage dataMessage) {
        final String msg = "onAntReceiveDataMessage " + dataMessage.getMessageType();

        mThread.post(new Runnable() {
            @Override
            public void run() {
                dataMessage.getPayload();

                // Any received data marks the device TRACKING. setDeviceState does nothing when
                // the state is unchanged, so the parent is notified only on the first message
                // after searching or opening.
                setDeviceState(DeviceState.TRACKING, msg);

                mParent.onAntReceiveDataMessage(dataMessage);

                // RSSI is forwarded only when measured in dBm; other measurement types are
                // dropped.
                Rssi rssi = extractRssiFromDataMessage(dataMessage);
                if (rssi != null) {
                    final Rssi.RssiMeasurementType mt = rssi.getMeasurementType();
                    if (mt == Rssi.RssiMeasurementType.DBM) {
                        mParent.onRssiUpdate(rssi.getRssiValue());
                    }
                }
            }
        });
    }

    @Override
    public void onAntReceiveChannelEvent(@NonNull EventCode eventCode) {
        final String msg = "onAntReceiveChannelEventMessage " + eventCode;

        // A lost sensor moves to SEARCHING and a closed channel releases it. A completed or
        // failed transfer finishes a pending acknowledged send with true or false.
        switch (eventCode) {
            case RX_FAIL_GO_TO_SEARCH:
                L.i(">> Thread setDeviceState SEARCHING in", msg);
                mThread.post(new Runnable() {
                    @Override
                    public void run() {
                        L.i("<< Thread setDeviceState SEARCHING in", msg);
                        setDeviceState(DeviceState.SEARCHING, msg);
                    }
                });
                break;

            case CHANNEL_CLOSED:
                L.i(">> Thread releaseAccess in", msg);
                mThread.post(new Runnable() {
                    @Override
                    public void run() {
                        L.i("<< Thread releaseAccess in", msg);
                        releaseAccess(msg);
                    }
                });
                break;

            case TRANSFER_TX_COMPLETED:
                L.v(">> Thread notify callback in", msg);
                mThread.post(new Runnable() {
                    @Override
                    public void run() {
                        L.v("<< Thread notify callback in", msg);
                        // A transfer event with no pending send is only logged, so the parent gets
                        // one result per started send.
                        synchronized (ML) {
                            if (ML.sendingAckData) {
                                ML.sendingAckData = false;
                                mParent.onSendAcknowledgedDataResult(true);
                            } else {
                                L.e(msg, "Burst Transfer finished, but bursting not handled");
                            }
                        }
                    }
                });
                break;

            case TRANSFER_TX_FAILED:
                L.v(">> Thread notify callback in", msg);
                mThread.post(new Runnable() {
                    @Override
                    public void run() {
                        L.v("<< Thread notify callback in", msg);
                        synchronized (ML) {
                            if (ML.sendingAckData) {
                                ML.sendingAckData = false;
                                mParent.onSendAcknowledgedDataResult(false);
                            } else {
                                L.e(msg, "Burst Transfer finished, but bursting not handled");
                            }
                        }
                    }
                });
                break;

            default:
                L.v(msg, "ignored");
                break;
        }
    }

    @Override
    public void onReleaseAccess() {
        // A send still pending when access ends is reported as failed before the state becomes
        // CLOSED. Together with the transfer events, this gives exactly one result for each
        // successful send.
        synchronized (ML) {
            if (ML.sendingAckData) {
                ML.sendingAckData = false;
                mParent.onSendAcknowledgedDataResult(false);
            }
        }
        setDeviceState(DeviceState.CLOSED, "onReleaseAccess");
    }

    @Override
    public void onRequestAccess() {
        // Called by the base requestAccess after the channel opened, so a fresh channel is
        // SEARCHING until data arrives.
        setDeviceState(DeviceState.SEARCHING, "onRequestAccess");
    }

    /**
     * Starts an acknowledged send if none is pending and the channel is tracking with no burst
     * transmit in progress. The checks and the flag update happen under one lock, so two
     * concurrent callers cannot both get SUCCESS. The transfer's outcome arrives later through
     * onSendAcknowledgedDataResult.
     */
    @NonNull
    public ANTSendAcknowledgedDataResult sendAcknowledgedData(@NonNull byte[] data) {
        synchronized (ML) {
            // Only one acknowledged send may be pending. The flag stays set until ordinal 4 or 5
            // arrives or access is released.
            if (ML.sendingAckData) return ANTSendAcknowledgedDataResult.FAIL_BUSY;

            final ANTChannel antChannel = getAntChannel();
            if (antChannel == null) {
                L.e("queueAckCmd", "no channel");
                return ANTSendAcknowledgedDataResult.FAIL_NOT_CONNECTED;
            }

            if (!antChannel.isStateTracking()) {
                L.e("queueAckCmd", "channel not tracking");
                return ANTSendAcknowledgedDataResult.FAIL_NOT_CONNECTED;
            }

            final BurstState burstState = antChannel.getBurstState();
            if (burstState == null) {
                L.e("queueAckCmd", "getBurstState FAILED");
                return ANTSendAcknowledgedDataResult.FAIL_NOT_CONNECTED;
            }

            if (burstState.isTransmitInProgress()) {
                L.e("queueAckCmd", "channel transmitting");
                return ANTSendAcknowledgedDataResult.FAIL_BUSY;
            }

            ANTSendAcknowledgedDataResult antSendAckResult = antChannel.startSendAcknowledgedData(data);
            L.ve(antSendAckResult.success(), "queueAckCmd", antSendAckResult);

            switch (antSendAckResult) {
                case SUCCESS:
                    ML.sendingAckData = true;
                    return ANTSendAcknowledgedDataResult.SUCCESS;

                case FAIL_NOT_CONNECTED:
                    // Access is released here; releaseAccess re-enters this lock, and because the
                    // flag is still false no failure callback is sent.
                    releaseAccess("queueAckCmd");
                    return antSendAckResult;

                case FAIL_BUSY:
                case CANCELLED:
                    return antSendAckResult;

                // Any other value is reported through Logger.assert_ and returned unchanged.
                default:
                    Logger.assert_(antSendAckResult);
                    return antSendAckResult;
            }

        }
    }

    /**
     * Sets the data the channel broadcasts. A failed set releases access, while a missing channel
     * is only logged.
     */
    public void setBroadcastData(@NonNull byte[] data) {
        final ANTChannel antChannel = getAntChannel();

        if (antChannel == null) {
            L.e("setBroadcastData", "no channel");

        } else {
            boolean success = antChannel.setBroadcastData(data);
            L.ve(success, "setBroadcastData", Arrays.toString(data));
            if (!success) {
                releaseAccess("setBroadcastData");
            }
        }

    }

    /**
     * Changes the state and notifies only when it differs from the current one. For example,
     * TRACKING to TRACKING does nothing, while SEARCHING to TRACKING calls onDeviceStateChanged
     * and then rechecks send readiness, both while holding the lock.
     */
    public void setDeviceState(@NonNull DeviceState deviceState, @NonNull String caller) {
        final String TAG = caller + " setDeviceState";
        synchronized (ML) {
            final DeviceState was = ML.deviceState;

            if (was != deviceState) {
                L.d(TAG, was, "to", deviceState);
                ML.deviceState = deviceState;

                mParent.onDeviceStateChanged(deviceState);

                notifyCanSendAcknowledgedData(TAG);
            }
        }
    }

    /**
     * Outcome of starting an acknowledged send; only SUCCESS leaves a send pending whose result is
     * reported later.
     */
    public enum ANTSendAcknowledgedDataResult {
        SUCCESS, FAIL_NOT_CONNECTED, FAIL_BUSY, CANCELLED;

        public boolean success() {
            return this == SUCCESS;
        }
    }

}
