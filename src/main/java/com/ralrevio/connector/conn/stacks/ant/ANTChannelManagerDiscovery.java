/*
 * Runs an ANT discovery channel and reports each device heard on it to a Parent. A data message
 * that has extended data carries a channel ID and an RSSI. The sensor type is looked up from the
 * device type code and the network type, and the rest of the work is posted to mThread. There, the
 * first sighting of each ChannelId calls onDeviceDiscovered, and each dBm RSSI calls onRssiUpdate.
 * Seen ChannelIds are kept in a set inside MustLock and guarded by synchronizing on it.
 * onReleaseAccess clears that set, and a CHANNEL_CLOSED event posts releaseAccess to the same
 * mThread.
 */
package com.ralrevio.connector.conn.stacks.ant;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.dsi.ant.message.ChannelId;
import com.dsi.ant.message.EventCode;
import com.dsi.ant.message.ExtendedData;
import com.dsi.ant.message.Rssi;
import com.dsi.ant.message.fromant.DataMessage;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.connections.params.ANTSensorType;

import java.util.HashSet;
import java.util.Set;

public class ANTChannelManagerDiscovery extends ANTChannelManager {

    public interface Parent {
        public void onDeviceDiscovered(@NonNull ANTSensorType sensorType, int deviceNumber, int transmissionType,
                boolean sanityCheck);

        public void onRssiUpdate(@NonNull ANTSensorType sensorType, int deviceNumber, int transmissionType,
                int rssi);
    }

    /**
     * Holder whose monitor guards searchResults; every read or write of the set in this class
     * happens inside synchronized (lock).
     */
    public class MustLock {
        Set<ChannelId> searchResults = new HashSet<ChannelId>();
    }

    private final MustLock lock = new MustLock();

    @NonNull
    private final Logger logger;

    @NonNull
    private final Parent mParent;

    /**
     * Private, so instances come only from the factory methods, which pick the channel
     * configuration. The logger tag appends the network type, so the two kinds of discovery
     * channel log under different tags.
     */
    private ANTChannelManagerDiscovery(@NonNull Context context, @NonNull ANTChannelCfg antChannelCfg,
            @NonNull Parent parent, @NonNull Handler handler) {
        super(context, antChannelCfg, handler);

        mParent = parent;

        logger = new Logger("ANTChannelManagerDiscovery-" + antChannelCfg.getANTNetworkType());
    }

    @NonNull
    public static ANTChannelManagerDiscovery createAntPlus(@NonNull Context context, @NonNull Parent parent, int scanTimeMs,
            @NonNull Handler handler) {
        // scanTimeMs goes straight into the discovery channel configuration; this class does not
        // use it again.
        ANTChannelCfg antChannelCfg = ANTChannelCfg.createAntPlusDiscovery(scanTimeMs);
        return new ANTChannelManagerDiscovery(context, antChannelCfg, parent, handler);
    }

    @NonNull
    public static ANTChannelManagerDiscovery createShimano(@NonNull Context context, @NonNull Parent parent,
            int scanTimeMs, @NonNull Handler handler) {
        ANTChannelCfg antChannelCfg = ANTChannelCfg.createShimDiscovery(scanTimeMs);
        return new ANTChannelManagerDiscovery(context, antChannelCfg, parent, handler);
    }

    @Override
    public Logger L() {
        return logger;
    }

    @Override
    public void onAntReceiveChannelEvent(EventCode code) {
        String logTag = "onAntReceiveChannelEventMessage " + code;

        // Only CHANNEL_CLOSED causes work; every other event code is logged verbosely and ignored.
        switch (code) {
            case CHANNEL_CLOSED:
                logger.i(">> Thread releaseAccess in onAntReceiveChannelEvent");
                // Release is posted to mThread, the same target that receives data-message work,
                // instead of running inside the radio callback.
                mThread.post(new Runnable() {
                    @Override
                    public void run() {
                        logger.i("<< Thread releaseAccess in onAntReceiveChannelEvent");
                        releaseAccess(logTag);
                    }
                });
                break;
            default:
                logger.v(logTag, "ignored");
                break;
        }
    }

    @Override
    public void onAntReceiveDataMessage(DataMessage dataMessage) {
        String logTag = "onAntReceiveDataMessage " + dataMessage.getMessageType();

        // Without extended data there is no channel ID, so the message cannot be tied to a device.
        // This guard and the three below each drop the message with a log line.
        if (!dataMessage.hasExtendedData()) {
            logger.v(logTag, "no extended");
            return;
        }

        final ExtendedData extendedData = dataMessage.getExtendedData();
        if (extendedData == null) {
            logger.v(logTag, "missing extended");
            return;
        }

        ChannelId channelId = extendedData.getChannelId();
        if (channelId == null) {
            logger.w(logTag, "no channelId");
            return;
        }

        Rssi rssi = extractRssiFromDataMessage(dataMessage);
        if (rssi == null) {
            logger.w(logTag, "no rssi");
            return;
        }

        final ANTNetworkType shimNetworkType = getANTNetworkType();

        int antDeviceTypeCode = channelId.getDeviceType();
        // The lookup takes the network type as well as the code. A null result means the device
        // type is not supported here, and the message is dropped.
        final ANTSensorType sensorType = ANTSensorType.fromDeviceTypeCode(shimNetworkType, antDeviceTypeCode);

        if (sensorType == null) {
            logger.w(logTag, "unsupported deviceType", antDeviceTypeCode, channelId, rssi);
            return;
        }

        // Final copies captured by the anonymous Runnable below.
        final Rssi f_rssi = rssi;
        final ChannelId f_channelId = channelId;

        mThread.post(new Runnable() {
            @Override
            public void run() {

                int deviceId = f_channelId.getDeviceNumber();
                // Despite its name, this holds the transmission type, and it is passed as the
                // transmissionType argument of both Parent callbacks.
                int deviceTypeCode = f_channelId.getTransmissionType();
                // Used only in log messages.
                String deviceKey = sensorType + ":" + deviceId;

                synchronized (lock) {
                    // add returns true only when no equal ChannelId is already in the set.
                    // Repeated messages from the same device therefore report discovery once per
                    // clear of the set, and sanityCheck is always passed as false. Both Parent
                    // callbacks run while the lock is held.
                    if (lock.searchResults.add(f_channelId)) {
                        logger.d(logTag, "device found", deviceKey);

                        mParent.onDeviceDiscovered(sensorType, deviceId, deviceTypeCode, false);
                    }

                    Rssi.RssiMeasurementType rssiMeasurementType = f_rssi.getMeasurementType();
                    // Only dBm readings are forwarded, and this happens on every message,
                    // including the first one. Other measurement types still count toward
                    // discovery but send no RSSI update.
                    if (Rssi.RssiMeasurementType.DBM == rssiMeasurementType) {
                        int rssiDbm = f_rssi.getRssiValue();

                        logger.v(logTag, "rssi found", deviceKey, rssiDbm);

                        mParent.onRssiUpdate(sensorType, deviceId, deviceTypeCode, rssiDbm);
                    }
                }
            }
        });
    }

    /**
     * Nothing to prepare; the result set starts empty and is only emptied on release.
     */
    @Override
    public void onRequestAccess() {
    }

    @Override
    public void onReleaseAccess() {
        // After this clear, devices seen earlier are reported as discovered again when they are
        // next heard.
        synchronized (lock) {
            lock.searchResults.clear();
        }
    }

    @Override
    public String toString() {
        return logger.getTag();
    }
}
