/*
 * Maps a GATT status code to a SensorConnectionError. Only two codes get their own error, and
 * every other status maps to the unknown-error value.
 */
package com.ralrevio.connector.conn.devices.btle;

import android.bluetooth.BluetoothGatt;

import com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionError;

class BTLEGattErrors {

    static final int GATT_ENCRYPTED_MITM = 0;
    static final int GATT_NO_RESOURCES = 0x80;
    static final int GATT_INTERNAL_ERROR = 0x81;
    static final int GATT_WRONG_STATE = 0x82;
    static final int GATT_DB_FULL = 0x83;
    static final int GATT_BUSY = 0x84;
    static final int GATT_ERROR = 0x85;
    static final int GATT_CMD_STARTED = 0x86;
    static final int GATT_ILLEGAL_PARAMETER = 0x87;
    static final int GATT_PENDING = 0x88;
    static final int GATT_AUTH_FAIL = 0x89;
    static final int GATT_MORE = 0x8A;
    static final int GATT_INVALID_CFG = 0x8B;
    static final int GATT_SERVICE_STARTED = 0x8C;
    static final int GATT_ENCRYPTED_NO_MITM = 0x8D;
    static final int GATT_NOT_ENCRYPTED = 0x8E;

    public BTLEGattErrors() {
    }

    /**
     * Example: 0x8D (GATT_ENCRYPTED_NO_MITM) maps to BTLE_CONNECT_GATT_ENCRYPTED_NO_MITM and
     * BluetoothGatt.GATT_FAILURE maps to BTLE_CONNECT_GATT_FAILURE. 0x85 or any other value falls
     * through to BTLE_CONNECT_GATT_UNKNOWN_ERROR.
     */
    public static SensorConnectionError getSensorConnectionError(int gattError) {
        switch (gattError) {

            case GATT_ENCRYPTED_NO_MITM:
                return SensorConnectionError.BTLE_CONNECT_GATT_ENCRYPTED_NO_MITM;

            case BluetoothGatt.GATT_FAILURE:
                return SensorConnectionError.BTLE_CONNECT_GATT_FAILURE;

            default:
                return SensorConnectionError.BTLE_CONNECT_GATT_UNKNOWN_ERROR;
        }
    }

}
