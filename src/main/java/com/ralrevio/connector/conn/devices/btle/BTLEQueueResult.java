package com.ralrevio.connector.conn.devices.btle;

/**
 * Result of queueing a GATT command.
 */
public enum BTLEQueueResult {
	QUEUE_COMMAND_OK,
	QUEUE_DISABLED,
	CHAR_NOT_FOUND;

	public boolean success() {
		return this == QUEUE_COMMAND_OK;
	}
}
