/*
 * Base for one radio stack that owns a SensorConnectionSet and exposes connection lookup,
 * connection requests and disconnect through it. Callbacks from the set pass through an inner
 * adapter that forwards each one to the Stack.Observer, adding this stack as the source where the
 * observer method takes one. Subclasses supply the logger, hardware state, network type and
 * discovery state through the abstract methods. The logger tag they supply is handed to the set
 * when the stack is built.
 */
package com.ralrevio.connector.conn.stacks;

import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.connections.SensorConnection;
import com.ralrevio.connector.conn.connections.SensorConnectionSet;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.listeners.discovery.DiscoveryListener;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Abstract base class that encapsulates all the ANT or BT SensorConnections.
 * 
 */
public abstract class Stack {

	/**
	 * Receives stack-level events and also acts as the discovery broker for connections: their
	 * startDiscovery and stopDiscovery calls reach it through the set adapter below.
	 */
	public interface Observer extends DiscoveryListener {

		boolean isDiscovering(HardwareConnectorTypes.NetworkType networkType);

		/**
		 * The stack argument is filled in by the adapter in this class, since the set's own
		 * callback carries no stack.
		 */
		void onFirmwareUpdateRequired(Stack stack, SensorConnection sensorConnection, String currentVersion, String requestedVersion);

		void onHardwareStateChanged(Stack stack, HardwareConnectorEnums.HardwareConnectorState state);

		/**
		 * Used by SensorConnection when they need to perform discovery.
		 * 
		 * @param discoveryListener the listener to notify when a device is discovered.
		 * @param networkTypes the network types to discover.
		 * @return the result of the discovery request.
		 */
		DiscoveryResult startDiscovery(DiscoveryListener discoveryListener, HardwareConnectorTypes.NetworkType... networkTypes);

		/**
		 * Used by SensorConnection when they no longer need to perform discovery.
		 * 
		 * @param discoveryListener
		 */
		void stopDiscovery(DiscoveryListener discoveryListener);
	}

	/**
	 * Shared with subclasses, and the target of every call the set adapter forwards.
	 */
	protected final Observer mObserver;

	private final SensorConnectionSet mSensorConnectionSet;

	/**
	 * Adapter given to the set: each callback goes straight to mObserver, and
	 * onFirmwareUpdateRequired also logs the requested version and inserts Stack.this.
	 */
	private final SensorConnectionSet.Observer mSensorConnectionSetObserver = new SensorConnectionSet.Observer() {

		@Override
		public boolean isDiscovering(HardwareConnectorTypes.NetworkType networkType) {
			return mObserver.isDiscovering(networkType);
		}

		@Override
		public void onFirmwareUpdateRequired(SensorConnection sensorConnection, String currentVersion,
				String requestedVersion) {
			L().d("<< onFirmwareUpdateRequired", requestedVersion);
			mObserver.onFirmwareUpdateRequired(Stack.this, sensorConnection, currentVersion, requestedVersion);
		}

		@Override
		public DiscoveryResult startDiscovery(DiscoveryListener discoveryListener, HardwareConnectorTypes.NetworkType... networkTypes) {
			return mObserver.startDiscovery(discoveryListener, networkTypes);
		}

		@Override
		public void stopDiscovery(DiscoveryListener discoveryListener) {
			mObserver.stopDiscovery(discoveryListener);
		}
	};

	protected final Context mContext;

	/**
	 * mObserver is assigned before the set is built, so callbacks the set forwards through the
	 * adapter find it set. The set takes its log tag from the subclass logger returned by L().
	 */
	public Stack(Context context, Observer observer) {
		mContext = context;
		mObserver = observer;
		final String tag = L().getTag();
		mSensorConnectionSet = new SensorConnectionSet(context, tag, mSensorConnectionSetObserver);
	}

	public void disconnectAll() {
		L().d("disconnectAll");
		mSensorConnectionSet.disconnectAll();
	}

	public Context getContext() {
		return mContext;
	}

	/**
	 * Both lookups, by params here and by serial number below, delegate to the set, which decides
	 * what comes back when nothing matches.
	 */
	public SensorConnection getSensorConnection(ConnectionParams connectionParams) {
		return mSensorConnectionSet.getSensorConnection(connectionParams);
	}

	public Collection<SensorConnection> getSensorConnections() {
		return mSensorConnectionSet.getSensorConnections();
	}

	/**
	 * Logs the params at info level and returns whatever the set returns for this request.
	 */
	public SensorConnection requestSensorConnection(ConnectionParams connectionParams,
			SensorConnection.Listener sensorConnectionListener) {
		L().i("requestSensorConnection", connectionParams);
		return mSensorConnectionSet.requestSensorConnection(connectionParams, sensorConnectionListener);
	}

	/**
	 * Does the same as disconnectAll in this class; only the log line differs.
	 */
	public void shutdown() {
		L().d("shutdown");
		mSensorConnectionSet.disconnectAll();
	}

	public SensorConnection getSensorConnection(String serialNumber) {
		return mSensorConnectionSet.getSensorConnection(serialNumber);
	}

	/**
	 * Subclass logger; its tag is also passed to the connection set in the constructor.
	 */
	public abstract Logger L();

	public abstract void getDiscoveredConnectionParams(Set<ConnectionParams> into);

	public abstract HardwareConnectorEnums.HardwareConnectorState getHardwareState();

	public abstract HardwareConnectorTypes.NetworkType getNetworkType();

	public abstract boolean isDiscovering();

	public abstract boolean isEnabled();

	public abstract void refreshDiscoveryState(Set<HardwareConnectorTypes.NetworkType> notDiscovering,
			Map<HardwareConnectorTypes.NetworkType, DiscoveryResult.DiscoveryResultCode> usbProblems);
}
