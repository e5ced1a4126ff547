package com.ralrevio.connector.listeners.discovery;

import com.ralrevio.connector.conn.connections.params.ConnectionParams;

/**
 * Callbacks for devices found while discovery runs on a network type.
 */
public interface DiscoveryListener {

	void onDeviceDiscovered(ConnectionParams connectionParams);

	void onDiscoveredDeviceLost(ConnectionParams connectionParams);

	void onDiscoveredDeviceRssiChanged(ConnectionParams connectionParams, int rssi);
}
