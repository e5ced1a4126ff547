/*
 * Stand-in for a Domyos console reached over its Bluetooth serial service. No console can be had
 * here: this plain object offers the console's GATT service (built with the Android Bluetooth
 * classes, so Robolectric's Bluetooth shadows can serve it) and answers each command frame it is
 * sent. A frame is 0xF0, a command byte, parameters and a checksum (low byte of the sum of the
 * other bytes); the reply repeats 0xF0, carries the command byte plus 0x10, the console's values
 * and a checksum. Frames with a wrong checksum or an unknown command get no reply.
 */
package com.cynovia.domyos;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

public class DomyosConsoleStandIn {
    private static final UUID CLIENT_CONFIGURATION_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final BluetoothGattService service;
    public final BluetoothGattCharacteristic write;
    public final BluetoothGattCharacteristic notify;

    public int firmwareMajor = 3;
    public int firmwareMinor = 5;
    public int beepOn = 1;
    public int ftmsOpen = 0;
    public int saleService = 0;
    public int watt = 0;
    public int speedTenthsKmPerHour = 0;
    public int rpm = 0;
    public int kcal = 0;
    public int resistance = 0;
    public int incline = 0;

    public DomyosConsoleStandIn() {
        service = new BluetoothGattService(DCEquipment.DOMYOS_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        write = new BluetoothGattCharacteristic(DCEquipment.DOMYOS_WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = new BluetoothGattCharacteristic(DCEquipment.DOMYOS_NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION_UUID,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
    }

    /**
     * Answers one command frame; null when the console does not answer it.
     */
    public byte[] receive(byte[] frame) {
        if (frame == null || frame.length < 3 || (frame[0] & 0xFF) != 0xF0
                || checksum(frame, frame.length - 1) != frame[frame.length - 1]) {
            return null;
        }
        int command = frame[1] & 0xFF;
        int parameter = frame.length > 3 ? frame[2] & 0xFF : -1;
        switch (command) {
            case 0xA3: // firmware version
                return reply(command, firmwareMajor, firmwareMinor, 0, 0);
            case 0xAF: // beep on or off
                if (parameter == 0 || parameter == 1) {
                    beepOn = parameter;
                }
                return reply(command, beepOn);
            case 0xA1: // FTMS service open or closed
                if (parameter == 0 || parameter == 1) {
                    ftmsOpen = parameter;
                }
                return reply(command, ftmsOpen);
            case 0xC6: // after-sale service flag
                return reply(command, saleService);
            case 0xAC: // live values of an elliptical console: 23 bytes, 16-bit values high byte first
                return reply(command, 0, 0, watt >> 8, watt, speedTenthsKmPerHour >> 8, speedTenthsKmPerHour,
                        rpm >> 8, rpm, kcal >> 8, kcal, 0, 0, resistance, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            case 0xE4: // incline of an elliptical console
                return reply(command, incline);
            default:
                return null;
        }
    }

    private static byte[] reply(int command, int... values) {
        byte[] reply = new byte[values.length + 3];
        reply[0] = (byte) 0xF0;
        reply[1] = (byte) (command + 0x10);
        for (int i = 0; i < values.length; i++) {
            reply[i + 2] = (byte) values[i];
        }
        reply[reply.length - 1] = checksum(reply, reply.length - 1);
        return reply;
    }

    private static byte checksum(byte[] data, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += data[i] & 0xFF;
        }
        return (byte) sum;
    }
}
