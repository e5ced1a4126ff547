package com.cynovia.domyos;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.cynovia.domyos.ftms.DCFTMSCommandHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.DevicePeripheral;

/**
 * A connected fitness machine. It keeps the machine's live sport data and passes what its
 * peripheral reports to the FTMS command handler.
 */
public class DCEquipment implements DevicePeripheral.Delegate {
    public static final UUID FTMS_SERVICE_UUID = bluetoothUuid(0x1826);
    public static final UUID FTMS_MACHINE_FEATURE_UUID = bluetoothUuid(0x2ACC);
    public static final UUID FTMS_TREADMILL_DATA_UUID = bluetoothUuid(0x2ACD);
    public static final UUID FTMS_ELLIPTICAL_DATA_UUID = bluetoothUuid(0x2ACE);
    public static final UUID FTMS_ROWER_DATA_UUID = bluetoothUuid(0x2AD1);
    public static final UUID FTMS_BIKE_DATA_UUID = bluetoothUuid(0x2AD2);
    public static final UUID FTMS_SUPPORTED_SPEED_RANGE_UUID = bluetoothUuid(0x2AD4);
    public static final UUID FTMS_SUPPORTED_INCLINATION_RANGE_UUID = bluetoothUuid(0x2AD5);
    public static final UUID FTMS_SUPPORTED_RESISTANCE_RANGE_UUID = bluetoothUuid(0x2AD6);
    public static final UUID FTMS_SUPPORTED_HEART_RATE_RANGE_UUID = bluetoothUuid(0x2AD7);
    public static final UUID FTMS_SUPPORTED_POWER_RANGE_UUID = bluetoothUuid(0x2AD8);
    public static final UUID FTMS_MACHINE_CONTROL_POINT_UUID = bluetoothUuid(0x2AD9);
    public static final UUID FTMS_MACHINE_STATUS_UUID = bluetoothUuid(0x2ADA);

    public final DCSportData sportData = new DCSportData();
    public final DevicePeripheral mPeripheral;
    public final DCFTMSCommandHandler ftmsCommandHandler;
    /**
     * 0 paused, 1 running, 2 stopped, as the machine reports it.
     */
    public int hotKeyStatus;
    public int connectionState;

    public DCEquipment(DevicePeripheral peripheral) {
        this.mPeripheral = peripheral;
        this.ftmsCommandHandler = new DCFTMSCommandHandler(this);
        if (peripheral != null) {
            peripheral.delegate = this;
        }
    }

    private static UUID bluetoothUuid(int shortUuid) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", shortUuid));
    }

    public String getAddress() {
        return mPeripheral == null ? null : mPeripheral.device.getAddress();
    }

    @Override
    public void peripheralDidConnect(DevicePeripheral peripheral, int state) {
        connectionState = state;
    }

    /**
     * Subscribes to the FTMS data, status and control point characteristics, then hands the
     * control point and the readable characteristics to the FTMS command handler.
     */
    @Override
    public void peripheralDidDiscoverServices(DevicePeripheral peripheral, BluetoothGatt gatt) {
        BluetoothGattService service = gatt.getService(FTMS_SERVICE_UUID);
        if (service == null) {
            return;
        }
        List<BluetoothGattCharacteristic> writeCharacteristics = new ArrayList<>();
        List<BluetoothGattCharacteristic> readCharacteristics = new ArrayList<>();
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            int properties = characteristic.getProperties();
            if (characteristic.getUuid().equals(FTMS_MACHINE_CONTROL_POINT_UUID)) {
                writeCharacteristics.add(characteristic);
            } else if ((properties & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
                readCharacteristics.add(characteristic);
            }
            if ((properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                peripheral.enableIndication(characteristic);
            } else if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                peripheral.enableNotification(characteristic);
            }
        }
        ftmsCommandHandler.initControlPoint(writeCharacteristics, peripheral);
        ftmsCommandHandler.initSupportedMachineFeature(readCharacteristics, peripheral);
    }

    @Override
    public void peripheralDidUpdateValueForCharacteristic(DevicePeripheral peripheral, BluetoothGattCharacteristic characteristic, byte[] value) {
        ftmsCommandHandler.processFTMSNotifyDataResponse(peripheral, characteristic, value);
    }

    @Override
    public void peripheralDidReadValueForCharacteristic(DevicePeripheral peripheral, BluetoothGattCharacteristic characteristic, int status) {
        ftmsCommandHandler.processFTMSReadDataResponse(peripheral, characteristic, status);
    }

    @Override
    public void peripheralDidWriteValueForCharacteristic(DevicePeripheral peripheral, BluetoothGattCharacteristic characteristic, int status) {
        ftmsCommandHandler.processFTMSWriteDataResponseStatus(peripheral, characteristic, status);
    }

    @Override
    public void peripheralDidWriteValueForDescriptor(DevicePeripheral peripheral, BluetoothGattDescriptor descriptor, int status) {
        ftmsCommandHandler.processFTMSWriteDataResponseForDescriptor(peripheral, descriptor, status);
    }
}
