/*
 * Callback contract for Bluetooth GATT results from an FTMS device: reads, notifications,
 * descriptor writes and characteristic write statuses, each reported with the peripheral involved.
 */
package com.cynovia.domyos.ftms

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor

import unnamed.DevicePeripheral

interface DCFTMSEquipmentDataListener {
    fun processFTMSReadDataResponse(devicePeripheral: DevicePeripheral?, characteristic: BluetoothGattCharacteristic?, status: Int)
    /**
     * Unlike the other callbacks, this one gets the notified bytes instead of a status.
     */
    fun processFTMSNotifyDataResponse(devicePeripheral: DevicePeripheral?, characteristic: BluetoothGattCharacteristic?, value: ByteArray?)
    fun processFTMSWriteDataResponseForDescriptor(devicePeripheral: DevicePeripheral?, descriptor: BluetoothGattDescriptor?, status: Int)
    fun processFTMSWriteDataResponseStatus(devicePeripheral: DevicePeripheral?, characteristic: BluetoothGattCharacteristic?, status: Int)
}
