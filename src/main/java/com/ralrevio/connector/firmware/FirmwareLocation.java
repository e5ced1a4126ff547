package com.ralrevio.connector.firmware;

/**
 * Which of a device's two firmware banks holds the running firmware.
 */
public enum FirmwareLocation {
	A_SIDE,
	B_SIDE,
	UNKNOWN;

	/**
	 * @return the other bank, or UNKNOWN if this one is unknown.
	 */
	public FirmwareLocation opposite() {
		switch (this) {
		case A_SIDE:
			return B_SIDE;
		case B_SIDE:
			return A_SIDE;
		default:
			return UNKNOWN;
		}
	}
}
