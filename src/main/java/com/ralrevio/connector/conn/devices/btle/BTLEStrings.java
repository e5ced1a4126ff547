/*
 * Turns Android Bluetooth LE integer codes into text for the log. Characteristic property bit
 * masks become flag names joined by '|'. Connection states, GATT statuses and scan failure codes
 * become their constant names. Each switch has a default that returns a prefix plus the raw number
 * for a code it does not name, so none of these methods returns null.
 */
package com.ralrevio.connector.conn.devices.btle;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;

/**
 * Readable names of Bluetooth LE codes, for the log.
 */
public class BTLEStrings {

	/**
	 * Flags are tested in the order of the calls below, not by bit value. For example, READ|NOTIFY
	 * gives "READ|NOTIFY", and 0 gives an empty string. Bits that no call names are dropped
	 * without a sign.
	 */
	public static String gattCharacteristicProperties(int properties) {
		StringBuilder sb = new StringBuilder();
		appendFlag(sb, properties, BluetoothGattCharacteristic.PROPERTY_BROADCAST, "BROADCAST");
		appendFlag(sb, properties, BluetoothGattCharacteristic.PROPERTY_READ, "READ");
		appendFlag(sb, properties, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, "WRITE_NO_RESPONSE");
		appendFlag(sb, properties, BluetoothGattCharacteristic.PROPERTY_WRITE, "WRITE");
		appendFlag(sb, properties, BluetoothGattCharacteristic.PROPERTY_NOTIFY, "NOTIFY");
		appendFlag(sb, properties, BluetoothGattCharacteristic.PROPERTY_INDICATE, "INDICATE");
		appendFlag(sb, properties, BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE, "SIGNED_WRITE");
		appendFlag(sb, properties, BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS, "EXTENDED_PROPS");
		return sb.toString();
	}

	public static String gattConnectionState(int state) {
		switch (state) {
		case BluetoothProfile.STATE_DISCONNECTED:
			return "DISCONNECTED";
		case BluetoothProfile.STATE_CONNECTING:
			return "CONNECTING";
		case BluetoothProfile.STATE_CONNECTED:
			return "CONNECTED";
		case BluetoothProfile.STATE_DISCONNECTING:
			return "DISCONNECTING";
		default:
			// An unlisted state keeps its number in the text, e.g. 7 gives "UNKNOWN_STATE_7", so
			// the log still shows what arrived.
			return "UNKNOWN_STATE_" + state;
		}
	}

	public static String gattStatus(int status) {
		switch (status) {
		case BluetoothGatt.GATT_SUCCESS:
			return "GATT_SUCCESS";
		case BluetoothGatt.GATT_READ_NOT_PERMITTED:
			return "GATT_READ_NOT_PERMITTED";
		case BluetoothGatt.GATT_WRITE_NOT_PERMITTED:
			return "GATT_WRITE_NOT_PERMITTED";
		case BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION:
			return "GATT_INSUFFICIENT_AUTHENTICATION";
		case BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED:
			return "GATT_REQUEST_NOT_SUPPORTED";
		case BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION:
			return "GATT_INSUFFICIENT_ENCRYPTION";
		case BluetoothGatt.GATT_INVALID_OFFSET:
			return "GATT_INVALID_OFFSET";
		case BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH:
			return "GATT_INVALID_ATTRIBUTE_LENGTH";
		case BluetoothGatt.GATT_CONNECTION_CONGESTED:
			return "GATT_CONNECTION_CONGESTED";
		case BluetoothGatt.GATT_FAILURE:
			return "GATT_FAILURE";
		default:
			// A status with no case here is printed by number, e.g. 200 gives "GATT_STATUS_200".
			return "GATT_STATUS_" + status;
		}
	}

	public static String scanCallbackErrorCode(int errorCode) {
		switch (errorCode) {
		case ScanCallback.SCAN_FAILED_ALREADY_STARTED:
			return "SCAN_FAILED_ALREADY_STARTED";
		case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
			return "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED";
		case ScanCallback.SCAN_FAILED_INTERNAL_ERROR:
			return "SCAN_FAILED_INTERNAL_ERROR";
		case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED:
			return "SCAN_FAILED_FEATURE_UNSUPPORTED";
		default:
			// An unlisted code is printed as "SCAN_FAILED_" plus the number, e.g. "SCAN_FAILED_9".
			return "SCAN_FAILED_" + errorCode;
		}
	}

	/**
	 * The separator is written only when the builder already holds a name, so the result never
	 * starts with '|'. If flag has several bits set, any one of them matching counts as a match.
	 */
	private static void appendFlag(StringBuilder sb, int value, int flag, String name) {
		if ((value & flag) != 0) {
			if (sb.length() > 0) sb.append('|');
			sb.append(name);
		}
	}
}
