/*
 * Connects application Wi-Fi requests to the device over a control-point characteristic, and turns
 * the device's reply packets into cached state and listener callbacks. Each send method encodes a
 * request and passes it to executeWriteCommand; connect requests are split into parts sized by the
 * maximum packet size. Replies come back later through processPacket. It updates the status, the
 * scanned-network map and the pending hidden-network requests, all held in one lock object, then
 * posts notifications on the callback handler. A scanned network is reported, or returned by
 * getWifiNetworks, only once both its name packet and its data packet have arrived.
 */
package com.ralrevio.connector.conn.characteristics.bolt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseArray;

import com.ralrevio.common.intents.WifiIntentListener;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.bolt.BoltWifi;
import com.ralrevio.connector.conn.characteristics.ControlPointHelper;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.StdBlobRsp;
import com.ralrevio.connector.packets.bolt.wifi.BAllowWifiPacket;
import com.ralrevio.connector.packets.bolt.wifi.BConnectHiddenWifiCodec;
import com.ralrevio.connector.packets.bolt.wifi.BConnectWifiCodec;
import com.ralrevio.connector.packets.bolt.wifi.BForgetWifiPacket;
import com.ralrevio.connector.packets.bolt.wifi.BStartWifiScanPacket;
import com.ralrevio.connector.packets.bolt.wifi.BStopWifiScanPacket;
import com.ralrevio.connector.packets.bolt.wifi.BWifiNetworkDataPacket;
import com.ralrevio.connector.packets.bolt.wifi.BWifiNetworkNamePacket;
import com.ralrevio.connector.packets.bolt.wifi.BWifiStatusPacket;
import com.ralrevio.connector.util.Features;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Responsible for providing application access to the Wifi settings on the ELEMNT BOLT.
 */
public class BWifiHelper extends ControlPointHelper implements BoltWifi {

    private static final Logger logger = new Logger("BWifiHelper");

    /**
     * Binds this helper to the BOLT_WIFI characteristic type; the hub is passed to the superclass
     * as its observer.
     */
    public BWifiHelper(@NonNull ControlPointHelper.Observer hub) {
        super(hub, BTLECharacteristic.Type.BOLT_WIFI);
    }

    @Override
    public boolean sendGetWifiStatus() {
        logger.i("sendGetWifiStatus");

        // The boolean only reports whether the write succeeded; the status itself arrives later as
        // a BWifiStatusPacket response in processPacket.
        return executeWriteCommand(BWifiStatusPacket.encodeReq(), Packet.Type.BWifiStatusPacket).success();
    }

    @Override
    public boolean sendStartWifiScan() {
        logger.i("sendStartWifiScan");

        // The scan result is reported to onStartWifiScanRsp, while the networks found arrive
        // separately as name and data packets keyed by network id.
        return executeWriteCommand(BStartWifiScanPacket.encodeReq(), Packet.Type.BStartWifiScanPacket).success();
    }

    @Override
    public boolean sendStopWifiScan() {
        logger.i("sendStopWifiScan");

        // The matching response clears the cached scan results before listeners are told.
        return executeWriteCommand(BStopWifiScanPacket.encodeReq(), Packet.Type.BStopWifiScanPacket).success();
    }

    @Override
    public boolean sendConnectWifi(@NonNull BWifiNetwork nw, @NonNull String password) {
        logger.i("sendConnectWifi", nw);

        final int id = nw.getId();
        // The codec splits the id and password into as many parts as needed for each to fit within
        // getMaxPacketSize.
        final Array<byte[]> parts = BConnectWifiCodec.encodeReqParts(id, password, getMaxPacketSize());

        boolean success = true;
        final int size = parts.size();
        for (int i = 0; i < size; i++) {
            // Each part gets its own value of id * 100 + i; for network id 3 split into three
            // parts, these are 300, 301 and 302. The loop does not stop on a failed part, so every
            // part is attempted and the result is true only if all of them succeeded.
            success &= executeWriteCommand(parts.get(i), Packet.Type.BConnectWifiPacket, id * 100 + i).success();
        }
        return success;
    }

    @Override
    public void onDeviceConnected() {
        logger.i("onDeviceConnected");

        super.onDeviceConnected();

        // 16 is the DEVICE_ELEMNT feature
        if (Features.isEnabled(16)) {
            // Without this registration the Wi-Fi capability is not registered, but the status
            // request below is still sent.
            registerCapability(Capability.CapabilityType.BoltWifi);
        } else {
            logger.e("onDeviceConnected Feature DEVICE_ELEMNT not enabled");
        }

        // Asking for status on each connection refills the cache that onDeviceNotConnected
        // cleared, so getWifiStatus becomes non-null again once the reply arrives.
        sendGetWifiStatus();
    }

    @Override
    public void onDeviceNotConnected() {
        super.onDeviceNotConnected();
        // Clearing status makes getWifiStatus return null until a new status packet arrives; the
        // scanned networks and pending hidden-network requests are left as they are.
        synchronized (lock) {
            lock.wifiStatus.status = null;
            lock.wifiStatus.ssid = null;
        }
    }

    @Override
    public void processPacket(@NonNull Packet packet) {
        Packet.Type type = packet.getType();
        // Packet types not listed here are ignored.
        switch (type) {
            default:
                break;
            case BWifiStatusPacket:
                BWifiStatusPacket.Rsp statusPacket = (BWifiStatusPacket.Rsp) packet;
                synchronized (lock) {
                    // The newest status replaces the old one. The connected SSID is kept only
                    // while the device reports a connected state, since it arrives in a separate
                    // name packet.
                    lock.wifiStatus.status = statusPacket;
                    if (!statusPacket.getConnectionState().connected()) {
                        lock.wifiStatus.ssid = null;
                    }
                    // When the device says it is not scanning, all scan results are dropped, so
                    // getWifiNetworks returns an empty map and later connect or forget replies for
                    // those ids are logged as not found.
                    if (!statusPacket.isScanning()) {
                        lock.wifiNetworks.clear();
                    }
                    // Listeners receive the shared wifiStatus object itself, so later packets
                    // change what a listener that keeps the reference sees.
                    notifyWifiStatus(lock.wifiStatus);
                }
                break;
            case BWifiNetworkNamePacket:
                BWifiNetworkNamePacket.Rsp namePacket = (BWifiNetworkNamePacket.Rsp) packet;
                synchronized (lock) {
                    final int id = namePacket.getId();
                    // Id 255 carries the SSID of the currently connected network
                    if (id == 255) {
                        lock.wifiStatus.ssid = namePacket.getSsid();
                        // An SSID that arrives before any status packet is stored but not
                        // announced; it shows up with the first status notification.
                        if (lock.wifiStatus.isReady()) {
                            notifyWifiStatus(lock.wifiStatus);
                        }
                    } else {
                        // A network's name and data packets may arrive in either order. The first
                        // one creates the entry, and the network is announced once the other is
                        // present. Every later update to either packet triggers another
                        // announcement.
                        WifiNetworkImplem wifiNetwork = lock.wifiNetworks.get(id);
                        if (wifiNetwork == null) {
                            wifiNetwork = new WifiNetworkImplem(id);
                            lock.wifiNetworks.put(id, wifiNetwork);
                        }
                        wifiNetwork.namePacket = namePacket;
                        if (wifiNetwork.dataPacket != null) {
                            notifyUpdateWifiNetwork(wifiNetwork);
                        }
                    }
                }
                break;
            case BWifiNetworkDataPacket:
                BWifiNetworkDataPacket.Rsp dataPacket = (BWifiNetworkDataPacket.Rsp) packet;
                synchronized (lock) {
                    final int id = dataPacket.getId();
                    WifiNetworkImplem wifiNetwork = lock.wifiNetworks.get(id);
                    if (wifiNetwork == null) {
                        wifiNetwork = new WifiNetworkImplem(id);
                        lock.wifiNetworks.put(id, wifiNetwork);
                    }
                    wifiNetwork.dataPacket = dataPacket;
                    if (wifiNetwork.namePacket != null) {
                        notifyUpdateWifiNetwork(wifiNetwork);
                    }
                }
                break;
            case BStartWifiScanPacket:
                BStartWifiScanPacket.Rsp startWifiScan = (BStartWifiScanPacket.Rsp) packet;

                // No shared state is touched here, so no lock is taken.
                notifyStartWifiScanRsp(startWifiScan.getResult());
                break;
            case BStopWifiScanPacket:
                BStopWifiScanPacket.Rsp stopWifiScan = (BStopWifiScanPacket.Rsp) packet;

                synchronized (lock) {
                    // The map is cleared before notifying, so listeners that call getWifiNetworks
                    // from the callback see an empty result.
                    lock.wifiNetworks.clear();
                }
                notifyStopWifiScanRsp(stopWifiScan.getResult());
                break;
            case BConnectWifiPacket:
                BConnectWifiCodec.Rsp connectWifi = (BConnectWifiCodec.Rsp) packet;
                final int id = connectWifi.getWifiNetworkId();
                synchronized (lock) {
                    // The reply is matched by network id against the current scan map. If the map
                    // has since been cleared, the reply is logged and no listener is told.
                    final BWifiNetwork wifiNw = lock.wifiNetworks.get(id);
                    if (wifiNw != null) {
                        notifyConnectRsp(wifiNw, connectWifi.getResult());
                    } else {
                        logger.e("processPacket BConnectWifiPacket nw not found", id);
                    }
                }
                break;
            case BForgetWifiPacket:
                BForgetWifiPacket.Rsp forgetWifi = (BForgetWifiPacket.Rsp) packet;
                final int id2 = forgetWifi.getWifiNetworkId();
                synchronized (lock) {
                    final BWifiNetwork wifiNw = lock.wifiNetworks.get(id2);
                    if (wifiNw != null) {
                        notifyForgetRsp(wifiNw, forgetWifi.getResult());
                    } else {
                        logger.e("processPacket BForgetWifiPacket nw not found", id2);
                    }
                }
                break;
            case BAllowWifiPacket:
                // The same packet class is used both to request and to confirm the allowed
                // setting, as the encodeReqRsp call in sendAllowWifi shows.
                BAllowWifiPacket allowWifi = (BAllowWifiPacket) packet;
                notifyAllowedRsp(allowWifi.isAllowed());
                break;
            case BConnectHiddenWifiRsp:
                BConnectHiddenWifiCodec.Rsp connectHiddenWifi = (BConnectHiddenWifiCodec.Rsp) packet;
                StdBlobRsp stdBlobRsp = connectHiddenWifi.getStdBlobRsp();
                // Only replies whose blob result code reports complete are handled; any other
                // reply is dropped without a log entry.
                if (stdBlobRsp.getStdBlobResultCode().complete()) {
                    synchronized (lock) {
                        final int requestId = stdBlobRsp.getRequestId();
                        // The request id looks up the SSID recorded by sendConnectHiddenWifi.
                        // Notification needs both that SSID and a decoded connect result; the
                        // entry stays in the map after use.
                        final String ssid = lock.connectHiddenWifiReqs.get(requestId);
                        final BConnectResult bConnectResult = connectHiddenWifi.getConnectResult();
                        if (ssid != null && bConnectResult != null) {
                            notifyConnectHiddenWifiRsp(requestId, ssid, bConnectResult);
                        } else {
                            logger.e("processPacket", type, "bad ssid/connectResult", ssid, bConnectResult);
                        }
                    }
                }
                break;
        }

    }

    @Override
    public void addListener(@NonNull Listener listener) {
        // The listener set is a CopyOnWriteArraySet. Adding a listener that is already present has
        // no effect, and changes during a notification do not disturb the iteration in progress.
        mListeners.add(listener);
    }

    @Override
    public void removeListener(@NonNull Listener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    @Nullable
    @Override
    public BWifiStatus getWifiStatus() {
        synchronized (lock) {
            // Returns null from creation or disconnection until the first status packet arrives;
            // the returned object is the live, shared instance.
            if (lock.wifiStatus.isReady()) {
                return lock.wifiStatus;
            } else {
                return null;
            }
        }
    }

    @NonNull
    @Override
    public Map<Integer, BWifiNetwork> getWifiNetworks() {
        // The map is a new copy filled under the lock, but its values are the same network objects
        // that later packets keep updating. Half-received networks are left out.
        final Map<Integer, BWifiNetwork> rv = new HashMap<>();
        synchronized (lock) {
            for (WifiNetworkImplem wifiNetwork : lock.wifiNetworks.values()) {
                if (wifiNetwork.dataPacket != null && wifiNetwork.namePacket != null) {
                    rv.put(wifiNetwork.id, wifiNetwork);
                }
            }
        }
        return rv;
    }

    @Override
    public boolean sendForgetWifi(@NonNull BWifiNetwork nw) {
        logger.i("sendForgetWifi", nw);

        // The reply is matched to the network by this id in processPacket, so it is reported only
        // while that network is still in the scan map.
        return executeWriteCommand(BForgetWifiPacket.encodeReq(nw.getId()), Packet.Type.BForgetWifiPacket).success();
    }

    @Override
    public boolean sendAllowWifi(boolean allow) {
        logger.i("sendAllowWifi", allow);

        return executeWriteCommand(BAllowWifiPacket.encodeReqRsp(allow), Packet.Type.BAllowWifiPacket).success();
    }

    @Override
    public boolean sendConnectHiddenWifi(int requestId, @NonNull String ssid, @NonNull String password) {
        logger.i("sendConnectHiddenWifi", ssid);

        // The request id, SSID and password are split into parts no larger than getMaxPacketSize.
        final Array<byte[]> parts = BConnectHiddenWifiCodec.encodeReqParts(requestId, ssid, password, getMaxPacketSize());

        boolean success = true;
        final int size = parts.size();
        for (int i = 0; i < size; i++) {
            // Parts are given the values requestId * 100 + i, and all are attempted even after a
            // failure; with request id 7 and two parts these are 700 and 701.
            success &= executeWriteCommand(parts.get(i), Packet.Type.BConnectHiddenWifiReqPart, requestId * 100 + i).success();
        }
        // The SSID is recorded only if every part was written. A reply to a send that failed has
        // no SSID to look up, so it is logged instead of reported.
        if (success) {
            synchronized (lock) {
                lock.connectHiddenWifiReqs.put(requestId, ssid);
            }
        }
        return success;
    }

    /**
     * This one object guards the network map, the status and the pending hidden-network requests,
     * and every access to them synchronizes on it.
     */
    private final MustLock lock = new MustLock();

    private static class MustLock {
        final Map<Integer, WifiNetworkImplem> wifiNetworks = new HashMap<>();
        final WifiStatusImplem wifiStatus = new WifiStatusImplem();
        /**
         * Maps a hidden-network request id to the SSID sent with it, so the reply, which carries
         * only the request id, can be reported with its SSID.
         */
        final SparseArray<String> connectHiddenWifiReqs = new SparseArray<>();

        MustLock() {
        }
    }

    /**
     * A view of one scanned network built from two separate packets. Each getter falls back to a
     * default (empty SSID, level 0, OPEN, false) while its packet has not yet arrived.
     */
    public static class WifiNetworkImplem implements BWifiNetwork {

        final int id;

        BWifiNetworkDataPacket.Rsp dataPacket;

        BWifiNetworkNamePacket.Rsp namePacket;

        public WifiNetworkImplem(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }

        @NonNull
        @Override
        public String getSsid() {
            return (namePacket != null) ? namePacket.getSsid() : "";
        }

        @Override
        public int getSignalLevel() {
            return (dataPacket != null) ? dataPacket.getLevel() : 0;
        }

        @NonNull
        @Override
        public BSecurityType getSecurityType() {
            return (dataPacket != null) ? dataPacket.getSecurityType() : BSecurityType.OPEN;
        }

        @Override
        public boolean hasAuthError() {
            return (dataPacket != null) ? dataPacket.hasAuthError() : false;
        }

        @Override
        public boolean isAvailable() {
            return (dataPacket != null) ? dataPacket.isAvailable() : false;
        }

        @Override
        public boolean isConnected() {
            return (dataPacket != null) ? dataPacket.isConnected() : false;
        }

        @Override
        public boolean isSaved() {
            return (dataPacket != null) ? dataPacket.isSaved() : false;
        }

        @NonNull
        @Override
        public byte[] getBssid() {
            // A six-byte all-zero array is returned when no data packet has been received yet.
            return (dataPacket != null) ? dataPacket.getBssid() : new byte[6];
        }

        @Override
        public String toString() {
            return "WifiNetworkImplem [id=" + id + ", dataPacket=" + dataPacket + ", namePacket=" + namePacket + "]";
        }
    }

    /**
     * A view of the device's Wi-Fi status, with defaults (DISABLED, DISCONNECTED, false, 0) used
     * before any status packet arrives.
     */
    private static class WifiStatusImplem implements BWifiStatus {

        BWifiStatusPacket.Rsp status;

        String ssid;

        public WifiStatusImplem() {
        }

        @Override
        public boolean isAllowed() {
            return (status != null) ? status.isAllowed() : false;
        }

        @Override
        public boolean isScanning() {
            return (status != null) ? status.isScanning() : false;
        }

        @NonNull
        @Override
        public WifiIntentListener.WifiState getState() {
            return (status != null) ? status.getState() : WifiIntentListener.WifiState.DISABLED;
        }

        @NonNull
        @Override
        public WifiIntentListener.WifiConnectionState getConnectionState() {
            return (status != null) ? status.getConnectionState() : WifiIntentListener.WifiConnectionState.DISCONNECTED;
        }

        @Override
        public String getSsid() {
            // May be null: before the name packet with id 255 arrives, or after a status reporting
            // a disconnected state.
            return ssid;
        }

        @Override
        public int getSignalLevel() {
            return (status != null) ? status.signalLevel() : 0;
        }

        @Override
        public String toString() {
            return "WifiStatusImplem [ssid=" + ssid + ", status=" + status + "]";
        }

        /**
         * Readiness depends only on the status packet; a ready status can still have a null SSID.
         */
        public boolean isReady() {
            return status != null;
        }

    }

    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();

    /**
     * Every notify method follows the same pattern: log, and if any listener is registered, post
     * one Runnable to mCallbackHandler so callbacks run through that handler instead of on the
     * calling thread. The listener set is read when the Runnable runs, not when it is posted.
     */
    private void notifyWifiStatus(@NonNull final BWifiStatus status) {
        logger.v("notifyWifiStatus", status);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                public void run() {
                    for (Listener listener : mListeners) {
                        listener.onWifiStatus(status);
                    }
                }
            });
        }
    }

    /**
     * Called only once a network has both its name and data packets, so listeners never see a
     * half-filled entry.
     */
    private void notifyUpdateWifiNetwork(@NonNull final BWifiNetwork wifiNetwork) {
        logger.v("notifyUpdateWifiNetwork", wifiNetwork);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                public void run() {
                    for (Listener listener : mListeners) {
                        listener.onWifiScanResult(wifiNetwork);
                    }
                }
            });

        }
    }

    /**
     * Passes the device's scan-start result straight through; no cached state changes.
     */
    private void notifyStartWifiScanRsp(@NonNull final BStartScanResult result) {
        logger.v("notifyStartWifiScanRsp", result);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                public void run() {
                    for (Listener listener : mListeners) {
                        listener.onStartWifiScanRsp(result);
                    }
                }
            });

        }
    }

    /**
     * Called after the scan map has already been cleared.
     */
    private void notifyStopWifiScanRsp(@NonNull final BStopScanResult result) {
        logger.v("notifyStopWifiScanRsp", result);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                public void run() {
                    for (Listener listener : mListeners) {
                        listener.onStopWifiScanRsp(result);
                    }
                }
            });
        }
    }

    /**
     * The network passed on is the live scan-map entry that matched the reply's id.
     */
    private void notifyConnectRsp(@NonNull final BWifiNetwork nw, @NonNull final BConnectResult result) {
        logger.v("notifyConnectRsp", result);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                public void run() {
                    for (Listener listener : mListeners) {
                        listener.onConnectWifiRsp(nw, result);
                    }
                }
            });
        }
    }

    /**
     * As with connect replies, called only when the forgotten network's id was still in the scan
     * map.
     */
    private void notifyForgetRsp(@NonNull final BWifiNetwork nw, @NonNull final BForgetResult result) {
        logger.v("notifyForgetRsp", result);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                public void run() {
                    for (Listener listener : mListeners) {
                        listener.onForgetWifiRsp(nw, result);
                    }
                }
            });
        }
    }

    /**
     * Reports the allowed flag exactly as the device returned it.
     */
    private void notifyAllowedRsp(final boolean allowed) {
        logger.v("notifyAllowedRsp", allowed);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                public void run() {
                    for (Listener listener : mListeners) {
                        listener.onAllowWifiRsp(allowed);
                    }
                }
            });
        }
    }

    /**
     * The SSID comes from the request map, not from the reply packet.
     */
    private void notifyConnectHiddenWifiRsp(final int requestId, @NonNull final String ssid, @NonNull final BConnectResult result) {
        logger.v("notifyConnectHiddenWifiRsp", requestId, result);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                public void run() {
                    for (Listener listener : mListeners) {
                        listener.onConnectHiddenWifiRsp(requestId, ssid, result);
                    }
                }
            });
        }
    }
}
