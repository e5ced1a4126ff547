package com.ralrevio.connector.conn.devices.btle;

/**
 * How a characteristic's client configuration descriptor is set.
 */
public enum BTLECommandSetNotifType {
	NOTIF,
	INDIC,
	DISABLE;

	public boolean isEnabled() {
		return this != DISABLE;
	}
}
