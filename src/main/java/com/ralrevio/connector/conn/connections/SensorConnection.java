/*
 * Ties one ConnectionParams to one device built by BaseDeviceFactory at construction. The owning
 * set creates the connection, adds client listeners and then calls connect, which only runs the
 * device's init; the device reports back through the BaseDevice.Observer methods here. A change to
 * CONNECTED, errors and firmware upgrade notices are posted to a handler and fanned out to every
 * listener. Discovery queries, firmware notices and closing are passed up to the Observer.
 * disconnect tears down the device and has the set drop this connection.
 */
package com.ralrevio.connector.conn.connections;

import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Handler;
import com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionError;
import com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionState;
import com.ralrevio.connector.HardwareConnectorTypes.NetworkType;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.Capability.CapabilityType;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.conn.devices.BaseDeviceFactory;
import com.ralrevio.connector.listeners.discovery.DiscoveryListener;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A connection to one sensor. It owns the device built for its ConnectionParams, passes the
 * device's callbacks on to its listeners (on the main thread) and gives access to the
 * capabilities the device has reported so far.
 */
public class SensorConnection implements BaseDevice.Observer {

	/**
	 * Callbacks to the client that requested the connection.
	 */
	public interface Listener {

		/**
		 * Posted each time the device reports the CONNECTED state, so it can fire more than once
		 * over a connection's life. A listener added after that point gets no call for the current
		 * state.
		 */
		void onSensorConnected(SensorConnection sensorConnection);

		/**
		 * Posted for every device error. Errors do not remove the connection from its set; only
		 * disconnect does.
		 */
		void onSensorConnectionError(SensorConnection sensorConnection, SensorConnectionError sensorConnectionError);

		/**
		 * Runs on the handler after the Observer has already been told, synchronously, on the
		 * thread the device reported on.
		 */
		void onFirmwareUpdateRequired(SensorConnection sensorConnection, String currentVersion, String recommendedVersion);
	}

	/**
	 * Callbacks to the SensorConnectionSet that holds this connection.
	 */
	interface Observer {

		boolean isDiscovering(NetworkType networkType);

		void onFirmwareUpdateRequired(SensorConnection sensorConnection, String currentVersion, String recommendedVersion);

		/**
		 * Called only from disconnect, so the set removes this connection from its map.
		 */
		void onSensorConnectionClosed(SensorConnection sensorConnection);

		/**
		 * Discovery calls from the device pass through here unchanged on their way up to the set
		 * and its stack.
		 */
		DiscoveryResult startDiscovery(DiscoveryListener discoveryListener, NetworkType... networkTypes);

		void stopDiscovery(DiscoveryListener discoveryListener);
	}

	/**
	 * Tagged with the params' name, so log lines from different sensors can be told apart.
	 */
	private final Logger L;

	private final ConnectionParams mConnectionParams;

	private final Observer mObserver;

	/**
	 * Created once in the constructor and never replaced, so one connection always speaks for
	 * exactly one device instance.
	 */
	private final BaseDevice mDevice;

	/**
	 * A copy-on-write set: each posted runnable iterates a snapshot, so listeners can be added
	 * while callbacks run, and adding the same listener twice keeps a single entry.
	 */
	private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();

	/**
	 * Every listener callback goes through this handler, so listeners never run on the device's
	 * reporting thread.
	 */
	private final Handler mCallbackHandler = Handler.main("SensorConnection");

	/**
	 * Called from SensorConnectionSet.requestSensorConnection. The device is built last, with this
	 * connection as its observer, after every field it may call back into has been set. The device
	 * is not started here.
	 */
	SensorConnection(Context context, ConnectionParams connectionParams, Observer observer) {
		L = new Logger("SensorConnection-" + connectionParams.getName());
		mConnectionParams = connectionParams;
		mObserver = observer;
		mDevice = BaseDeviceFactory.create(context, connectionParams, this);
	}

	void addListener(Listener listener) {
		// A null listener is dropped silently instead of entering the set.
		if (listener != null) mListeners.add(listener);
	}

	/**
	 * Only starts the device through init; connection success arrives later through
	 * onDeviceConnectionStateChanged. The set calls this once, right after creating the connection
	 * and adding the first listener.
	 */
	void connect() {
		L.i("connect", mConnectionParams);
		mDevice.init();
	}

	/**
	 * Disconnects the device and removes this connection from its set. A new connection must be
	 * requested to connect again.
	 */
	public void disconnect() {
		L.i("disconnect", mConnectionParams);
		// The device is stopped first. The next line makes the set forget this connection, so a
		// later request for the same params builds a fresh connection and device. Listeners are
		// neither told of the disconnect nor cleared.
		mDevice.disconnect();
		mObserver.onSensorConnectionClosed(this);
	}

	public ConnectionParams getConnectionParams() {
		return mConnectionParams;
	}

	public SensorConnectionState getConnectionState() {
		// Read live from the device on each call, not cached here.
		return mDevice.getConnectionState();
	}

	public Collection<CapabilityType> getCurrentCapabilities() {
		// Whatever the device has detected so far; it can grow over time, as
		// onNewCapabilityDetected shows.
		return mDevice.getCurrentCapabilities();
	}

	/**
	 * @return the capability, or null if the device has not reported it (yet).
	 */
	public Capability getCurrentCapability(CapabilityType capabilityType) {
		return mDevice.getCurrentCapability(capabilityType);
	}

	public BaseDevice getDevice() {
		return mDevice;
	}

	public String getId() {
		// The id comes from the params, and SensorConnectionSet.getSensorConnection(String)
		// matches connections on it.
		return mConnectionParams.getId();
	}

	public boolean isConnected() {
		return getConnectionState().isConnected();
	}

	// BaseDevice.Observer

	@Override
	public void onNewCapabilityDetected(BaseDevice device, CapabilityType capabilityType) {
		// Only logged: listeners are not told of new capabilities and have to query
		// getCurrentCapability or getCurrentCapabilities.
		L.i("onNewCapabilityDetected", capabilityType);
	}

	@Override
	public void onDeviceConnectionStateChanged(BaseDevice device, SensorConnectionState currentState) {
		L.i("onDeviceConnectionStateChanged", currentState);
		// Only CONNECTED is forwarded; every other state is only logged and reaches no listener.
		if (currentState == SensorConnectionState.CONNECTED) {
			// Posted rather than called directly, so listeners run on the handler after this
			// method has returned to the device.
			mCallbackHandler.post(new Runnable() {
				@Override
				public void run() {
					for (Listener listener : mListeners) {
						listener.onSensorConnected(SensorConnection.this);
					}
				}
			});
		}
	}

	@Override
	public void onDeviceError(BaseDevice device, final SensorConnectionError error) {
		L.w("onDeviceError", error);
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onSensorConnectionError(SensorConnection.this, error);
				}
			}
		});
	}

	@Override
	public void onFirmwareUpdateRequired(BaseDevice device, final String currentVersion, final String requiredVersion) {
		L.i("onFirmwareUpdateRequired", currentVersion, requiredVersion);
		// The observer, and through it the set and stack, hears of the upgrade first and on the
		// reporting thread; listeners follow later on the handler.
		mObserver.onFirmwareUpdateRequired(this, currentVersion, requiredVersion);
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onFirmwareUpdateRequired(SensorConnection.this, currentVersion, requiredVersion);
				}
			}
		});
	}

	@Override
	public boolean isDiscovering(NetworkType networkType) {
		// Answered by the observer; the connection keeps no discovery state of its own.
		return mObserver.isDiscovering(networkType);
	}

	@Override
	public DiscoveryResult startDiscovery(DiscoveryListener listener, NetworkType... networkTypes) {
		return mObserver.startDiscovery(listener, networkTypes);
	}

	@Override
	public void stopDiscovery(DiscoveryListener discoveryListener) {
		mObserver.stopDiscovery(discoveryListener);
	}

	@Override
	public String toString() {
		// Queries the device for the current state, so each call reflects the live state.
		return "SensorConnection [" + mConnectionParams + " " + getConnectionState() + "]";
	}
}
