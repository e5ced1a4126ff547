package com.ralrevio.connector.capabilities;

/**
 * State of an optical reading (muscle oxygen sensors).
 */
public enum OpticalMeasurementState {
	VALID,
	AMBIENT_LIGHT_TOO_HIGH,
	INVALID
}
