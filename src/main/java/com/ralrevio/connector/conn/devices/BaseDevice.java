/*
 * Abstract base for a sensor device. It holds the connection params, the Android context, an
 * observer and a map of characteristic helpers keyed by their runtime class. Each incoming packet
 * is handed to every registered helper, and the device's capabilities are the union of what its
 * helpers report, so a helper adds nothing until it is registered. Subclasses supply the logger,
 * the connection state, init and disconnect. The observer carries capability, state, error and
 * firmware events back to the owner and lets the device start or stop discovery.
 */
package com.ralrevio.connector.conn.devices;

import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.listeners.discovery.DiscoveryListener;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult;
import com.ralrevio.connector.packets.Packet;


import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import unnamed.ErrorReporter;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseDevice {

    public interface Observer {

        void onNewCapabilityDetected(BaseDevice device, Capability.CapabilityType capabilityType);

        void onDeviceConnectionStateChanged(BaseDevice device, HardwareConnectorEnums.SensorConnectionState currentState);

        void onDeviceError(BaseDevice device, HardwareConnectorEnums.SensorConnectionError error);

        void onFirmwareUpdateRequired(BaseDevice device, String currentVersion, String requiredVersion);

        boolean isDiscovering(HardwareConnectorTypes.NetworkType networkType);

        DiscoveryResult startDiscovery(DiscoveryListener listener, HardwareConnectorTypes.NetworkType... networkTypes);

        void stopDiscovery(DiscoveryListener discoveryListener);

    }

    private final ConnectionParams mConnectionParams;

    private final Observer mObserver;

    private final Context mContext;

    /**
     * A ConcurrentHashMap lets packet handling and capability queries iterate over the helpers
     * while others are registered, without ConcurrentModificationException. Keys are exact runtime
     * classes, so there is one helper per class.
     */
    protected final Map<Class<? extends CharacteristicHelper>, CharacteristicHelper> mHelpers = new ConcurrentHashMap<>();

    public BaseDevice(Context context, ConnectionParams connectionParams, Observer observer) {
        mContext = context;
        mConnectionParams = connectionParams;
        mObserver = observer;
    }

    public Map<Class<? extends CharacteristicHelper>, CharacteristicHelper> copyHelpers() {
        // The caller gets a snapshot copy. Changing it does not change the registered helpers.
        return new HashMap<>(mHelpers);
    }

    public <T extends CharacteristicHelper> T getCharacteristicHelper(Class<T> helpertype) {
        // Lookup is by exact class, so a helper registered under a subclass is not found by asking
        // for its parent class. When no helper matches, the result is null.
        return helpertype.cast(mHelpers.get(helpertype));
    }

    public ConnectionParams getConnectionParams() {
        return mConnectionParams;
    }

    public final Context getContext() {
        return mContext;
    }

    @Deprecated
    public abstract Logger L();

    /**
     * @return a new collection of the capabilities of all registered helpers.
     */
    public Collection<Capability.CapabilityType> getCurrentCapabilities() {
        Collection<Capability.CapabilityType> caps = new HashSet<>();

        // The HashSet drops duplicates when several helpers report the same capability type.
        for (CharacteristicHelper helper : mHelpers.values()) {
            caps.addAll(helper.getCapabilities());
        }

        return caps;
    }

    public Capability getCurrentCapability(Capability.CapabilityType capabilityType) {
        // The first helper that returns a non-null capability wins. The map's iteration order is
        // not defined, so when two helpers offer the same type, which one is returned is not
        // fixed.
        for (CharacteristicHelper helper : mHelpers.values()) {
            Capability cap = helper.getCapability(capabilityType);
            if (cap != null) {
                return cap;
            }
        }

        return null;
    }

    /**
     * @return this devices current connection state.
     */
    public abstract HardwareConnectorEnums.SensorConnectionState getConnectionState();

    /**
     * @return the name from the connection params.
     */
    public String getName() {
        return getConnectionParams().getName();
    }

    public final Observer getObserver() {
        return mObserver;
    }

    public final ProductType getProductType() {
        return getConnectionParams().getProductType();
    }

    /**
     * @return rssi if connected, otherwise 0.
     */
    public int getRssi() {
        // While disconnected this returns 0 whatever value the params hold.
        return getConnectionState().isConnected() ? mConnectionParams.getRssi() : 0;
    }

    public abstract void disconnect();

    public abstract void init();

    public void processPacket(Packet packet) {
        for (CharacteristicHelper helper : mHelpers.values()) {
            // Every helper receives every packet, whatever its type.
            helper.processPacket(packet);
        }
    }

    public void registerHelper(CharacteristicHelper helper) {
        Class<? extends CharacteristicHelper> helpertype = helper.getClass();
        // put replaces any helper already stored for this class. The new helper stays registered
        // even when the duplicate is reported.
        CharacteristicHelper old = mHelpers.put(helpertype, helper);
        if (old == null) {
            L().i("registerHelper", helpertype);
        } else {
            ErrorReporter.report(helpertype, "Helper already registered for type ");
        }
    }
}
