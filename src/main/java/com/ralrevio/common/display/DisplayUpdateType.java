package com.ralrevio.common.display;

/**
 * Kinds of update to a display element's property.
 */
public final class DisplayUpdateType {

	public static final int VALUE = 0;

	public static final int VISIBLE = 9;

	public static String toString(int updateType) {
		switch (updateType) {
		case VALUE:
			return "VALUE";
		case VISIBLE:
			return "VISIBLE";
		default:
			return "UNKNOWN_" + updateType;
		}
	}
}
