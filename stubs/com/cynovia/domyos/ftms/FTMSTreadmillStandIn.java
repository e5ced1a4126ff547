/*
 * Stand-in for a physical treadmill that speaks the Bluetooth Fitness Machine Service (FTMS).
 * No machine can be had here: this plain object offers the machine's GATT service (built with the
 * Android Bluetooth classes, so Robolectric's Bluetooth shadows can serve it), keeps the state the
 * control point requests set, and answers each request from what it was sent: the control point
 * response, the machine status notification and the treadmill data it would then report.
 */
package com.cynovia.domyos.ftms;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.cynovia.domyos.DCEquipment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FTMSTreadmillStandIn {
    private static final UUID CLIENT_CONFIGURATION_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    // Speeds in 0.01 km/h, inclines in 0.1 %
    private static final int MIN_SPEED = 100;
    private static final int MAX_SPEED = 1600;
    private static final int SPEED_STEP = 10;
    private static final int MIN_INCLINE = 0;
    private static final int MAX_INCLINE = 150;
    private static final int INCLINE_STEP = 5;

    public final BluetoothGattService service;
    public final BluetoothGattCharacteristic feature;
    public final BluetoothGattCharacteristic treadmillData;
    public final BluetoothGattCharacteristic status;
    public final BluetoothGattCharacteristic controlPoint;
    public final BluetoothGattCharacteristic speedRange;
    public final BluetoothGattCharacteristic inclinationRange;

    private boolean controlGranted;
    private boolean running;
    private int speed;
    private int incline;
    private int distanceMeters;

    public FTMSTreadmillStandIn() {
        service = new BluetoothGattService(DCEquipment.FTMS_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        feature = characteristic(DCEquipment.FTMS_MACHINE_FEATURE_UUID, BluetoothGattCharacteristic.PROPERTY_READ);
        treadmillData = characteristic(DCEquipment.FTMS_TREADMILL_DATA_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        status = characteristic(DCEquipment.FTMS_MACHINE_STATUS_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        controlPoint = characteristic(DCEquipment.FTMS_MACHINE_CONTROL_POINT_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE);
        speedRange = characteristic(DCEquipment.FTMS_SUPPORTED_SPEED_RANGE_UUID, BluetoothGattCharacteristic.PROPERTY_READ);
        inclinationRange = characteristic(DCEquipment.FTMS_SUPPORTED_INCLINATION_RANGE_UUID, BluetoothGattCharacteristic.PROPERTY_READ);
        // Machine features: total distance (bit 2) and inclination (bit 3); target settings:
        // speed (bit 0) and inclination (bit 1).
        feature.setValue(new byte[]{0x0C, 0, 0, 0, 0x03, 0, 0, 0});
        speedRange.setValue(concat(uint16(MIN_SPEED), uint16(MAX_SPEED), uint16(SPEED_STEP)));
        inclinationRange.setValue(concat(uint16(MIN_INCLINE), uint16(MAX_INCLINE), uint16(INCLINE_STEP)));
    }

    private BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        int permissions = (properties & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0
                ? BluetoothGattCharacteristic.PERMISSION_WRITE : BluetoothGattCharacteristic.PERMISSION_READ;
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties, permissions);
        if ((properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
            characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION_UUID,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    /**
     * Handles one control point write. Returns what the machine sends back, in order: the control
     * point response, then a status notification when the request changed the machine's state.
     * Each entry is {characteristic, value}.
     */
    public List<Object[]> receive(byte[] request) {
        List<Object[]> answers = new ArrayList<>();
        if (request == null || request.length == 0) {
            return answers;
        }
        int opCode = request[0] & 0xFF;
        int result;
        byte[] statusValue = null;
        if (opCode == 0x00) {
            controlGranted = true;
            result = 0x01;
        } else if (!controlGranted) {
            result = 0x05;
        } else if (opCode == 0x01 && request.length == 1) {
            controlGranted = false;
            running = false;
            speed = 0;
            incline = 0;
            distanceMeters = 0;
            result = 0x01;
            statusValue = new byte[]{0x01};
        } else if (opCode == 0x02 && request.length == 3) {
            int target = readUint16(request, 1);
            if (target < MIN_SPEED || target > MAX_SPEED) {
                result = 0x03;
            } else {
                speed = target;
                result = 0x01;
                statusValue = concat(new byte[]{0x05}, uint16(speed));
            }
        } else if (opCode == 0x03 && request.length == 3) {
            int target = (short) readUint16(request, 1);
            if (target < MIN_INCLINE || target > MAX_INCLINE) {
                result = 0x03;
            } else {
                incline = target;
                result = 0x01;
                statusValue = concat(new byte[]{0x06}, uint16(incline));
            }
        } else if (opCode == 0x07 && request.length == 1) {
            running = true;
            result = 0x01;
            statusValue = new byte[]{0x04};
        } else if (opCode == 0x08 && request.length == 2 && (request[1] == 0x01 || request[1] == 0x02)) {
            running = false;
            if (request[1] == 0x01) {
                speed = 0;
            }
            result = 0x01;
            statusValue = new byte[]{0x02, request[1]};
        } else if (opCode <= 0x14) {
            // A known op code with the wrong parameter length
            result = opCode == 0x01 || opCode == 0x02 || opCode == 0x03 || opCode == 0x07 || opCode == 0x08 ? 0x03 : 0x02;
        } else {
            result = 0x02;
        }
        answers.add(new Object[]{controlPoint, new byte[]{(byte) 0x80, (byte) opCode, (byte) result}});
        if (statusValue != null) {
            answers.add(new Object[]{status, statusValue});
        }
        return answers;
    }

    /**
     * Lets the belt run for the given seconds at the current speed.
     */
    public void run(int seconds) {
        if (running) {
            distanceMeters += speed * seconds * 10 / 3600;
        }
    }

    /**
     * The treadmill data notification: speed, total distance, inclination and ramp angle.
     */
    public byte[] treadmillDataValue() {
        // Flags: bit 2 total distance, bit 3 inclination and ramp angle; bit 0 clear, so the
        // instantaneous speed is present.
        return concat(uint16(0x000C), uint16(speed), new byte[]{(byte) distanceMeters, (byte) (distanceMeters >> 8),
                (byte) (distanceMeters >> 16)}, uint16(incline), uint16(0));
    }

    private static int readUint16(byte[] data, int offset) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8;
    }

    private static byte[] uint16(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
