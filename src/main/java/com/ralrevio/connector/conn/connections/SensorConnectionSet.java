/*
 * Keys connections by ConnectionParams in an insertion-ordered map, guarded by synchronizing on
 * the map itself. requestSensorConnection reuses or creates a connection under the lock but
 * connects a new one only after releasing it. Every connection reports back through one shared
 * inner observer, which removes a connection on close and forwards discovery and firmware calls to
 * the stack's Observer. Lookups and disconnectAll work on copies of the map's values, so
 * disconnects, which remove entries, never run while the map itself is being iterated.
 */
package com.ralrevio.connector.conn.connections;

import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorTypes.NetworkType;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.listeners.discovery.DiscoveryListener;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The sensor connections of one stack, at most one per ConnectionParams.
 */
public class SensorConnectionSet {

	/**
	 * Callbacks to the stack that owns the set.
	 */
	public interface Observer {

		boolean isDiscovering(NetworkType networkType);

		/**
		 * Called for each connection's firmware notice, before that connection's own listeners are
		 * told on their handler.
		 */
		void onFirmwareUpdateRequired(SensorConnection sensorConnection, String currentVersion, String requestedVersion);

		DiscoveryResult startDiscovery(DiscoveryListener discoveryListener, NetworkType... networkTypes);

		void stopDiscovery(DiscoveryListener discoveryListener);
	}

	private final Logger L;

	private final Context mContext;

	private final Observer mObserver;

	/** Guarded by itself. */
	private final Map<ConnectionParams, SensorConnection> mSensorConnections = new LinkedHashMap<>();

	/**
	 * Shared by every connection in this set; in the shown code its close callback is the only
	 * place entries leave the map.
	 */
	private final SensorConnection.Observer mSensorConnectionObserver = new SensorConnection.Observer() {

		@Override
		public boolean isDiscovering(NetworkType networkType) {
			return mObserver.isDiscovering(networkType);
		}

		@Override
		public void onFirmwareUpdateRequired(SensorConnection sensorConnection, String currentVersion, String recommendedVersion) {
			mObserver.onFirmwareUpdateRequired(sensorConnection, currentVersion, recommendedVersion);
		}

		@Override
		public void onSensorConnectionClosed(SensorConnection sensorConnection) {
			synchronized (mSensorConnections) {
				ConnectionParams connectionParams = sensorConnection.getConnectionParams();
				// An identity check rather than an equals check: a close from a connection that is
				// no longer the mapped one for its params, for example a second disconnect after a
				// new connection was requested, leaves the newer entry in place.
				if (mSensorConnections.get(connectionParams) == sensorConnection) {
					mSensorConnections.remove(connectionParams);
				}
			}
		}

		@Override
		public DiscoveryResult startDiscovery(DiscoveryListener discoveryListener, NetworkType... networkTypes) {
			return mObserver.startDiscovery(discoveryListener, networkTypes);
		}

		@Override
		public void stopDiscovery(DiscoveryListener discoveryListener) {
			mObserver.stopDiscovery(discoveryListener);
		}
	};

	public SensorConnectionSet(Context context, String tag, Observer observer) {
		// The tag prefixes the logger name; for example, a tag "Stack" gives
		// "Stack-SensorConnectionSet".
		L = new Logger(tag + "-SensorConnectionSet");
		mContext = context;
		mObserver = observer;
	}

	/**
	 * Disconnects and removes every connection.
	 */
	public void disconnectAll() {
		// Iterates a copy, since each disconnect removes its own entry from the map through the
		// shared observer.
		for (SensorConnection sensorConnection : getSensorConnections()) {
			sensorConnection.disconnect();
		}
	}

	public SensorConnection getSensorConnection(ConnectionParams connectionParams) {
		synchronized (mSensorConnections) {
			// The lookup uses ConnectionParams equality, so equal params from different callers
			// find the same connection.
			return mSensorConnections.get(connectionParams);
		}
	}

	/**
	 * @return the connection whose params have this id, or null.
	 */
	public SensorConnection getSensorConnection(String id) {
		// A linear scan of a snapshot. If two params share an id, the first in insertion order is
		// returned.
		for (SensorConnection sensorConnection : getSensorConnections()) {
			if (sensorConnection.getId().equals(id)) return sensorConnection;
		}
		return null;
	}

	/**
	 * @return a copy of the current connections.
	 */
	public Collection<SensorConnection> getSensorConnections() {
		synchronized (mSensorConnections) {
			// A copy, so callers can iterate it and disconnect connections without holding the
			// lock or changing the map under their loop.
			return new ArrayList<>(mSensorConnections.values());
		}
	}

	/**
	 * Returns the existing connection for these params, with the listener added, or creates and
	 * starts a new one.
	 */
	public SensorConnection requestSensorConnection(ConnectionParams connectionParams, SensorConnection.Listener listener) {
		SensorConnection sensorConnection;
		// Records whether this call created the connection, so connect runs exactly once, and only
		// after the lock is released.
		boolean created = false;
		synchronized (mSensorConnections) {
			sensorConnection = mSensorConnections.get(connectionParams);
			if (sensorConnection == null) {
				sensorConnection = new SensorConnection(mContext, connectionParams, mSensorConnectionObserver);
				mSensorConnections.put(connectionParams, sensorConnection);
				created = true;
			}
			// Added inside the lock and before connect, so a new connection's first listener is
			// registered before the device can report CONNECTED. A listener added to an existing,
			// already connected connection gets no onSensorConnected for the current state, so it
			// has to check isConnected.
			sensorConnection.addListener(listener);
		}
		L.i("requestSensorConnection", connectionParams, created ? "new" : "existing");
		// connect runs outside the lock, so device init never runs while this thread holds the map
		// lock and other threads' lookups are not blocked during it.
		if (created) sensorConnection.connect();
		return sensorConnection;
	}
}
