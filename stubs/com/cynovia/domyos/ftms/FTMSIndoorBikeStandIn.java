/*
 * Stand-in for a physical indoor bike that speaks the Bluetooth Fitness Machine Service (FTMS).
 * No machine can be had here: this plain object offers the bike's GATT service (built with the
 * Android Bluetooth classes, so Robolectric's Bluetooth shadows can serve it), keeps the state the
 * control point requests set (control, running, the target resistance level) and the rider's
 * effort, and answers each request from what it was sent: the control point response and the
 * machine status notification; its Indoor Bike Data reports the rider's speed, cadence and power,
 * the distance ridden and the resistance level it was set to.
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

public class FTMSIndoorBikeStandIn {
    private static final UUID CLIENT_CONFIGURATION_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    // Resistance levels in 0.1
    private static final int MIN_RESISTANCE = 10;
    private static final int MAX_RESISTANCE = 240;
    private static final int RESISTANCE_STEP = 10;

    public final BluetoothGattService service;
    public final BluetoothGattCharacteristic feature;
    public final BluetoothGattCharacteristic indoorBikeData;
    public final BluetoothGattCharacteristic status;
    public final BluetoothGattCharacteristic controlPoint;
    public final BluetoothGattCharacteristic resistanceRange;

    private boolean controlGranted;
    private boolean running;
    // Speed in 0.01 km/h, cadence in 0.5 rpm, power in W, resistance in 0.1
    private int speed;
    private int cadence;
    private int power;
    private int resistance = MIN_RESISTANCE;
    private int distanceMeters;

    public FTMSIndoorBikeStandIn() {
        service = new BluetoothGattService(DCEquipment.FTMS_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        feature = characteristic(DCEquipment.FTMS_MACHINE_FEATURE_UUID, BluetoothGattCharacteristic.PROPERTY_READ);
        indoorBikeData = characteristic(DCEquipment.FTMS_BIKE_DATA_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        status = characteristic(DCEquipment.FTMS_MACHINE_STATUS_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        controlPoint = characteristic(DCEquipment.FTMS_MACHINE_CONTROL_POINT_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE);
        resistanceRange = characteristic(DCEquipment.FTMS_SUPPORTED_RESISTANCE_RANGE_UUID, BluetoothGattCharacteristic.PROPERTY_READ);
        // Machine features: cadence (bit 1), total distance (bit 2), resistance level (bit 7) and
        // power measurement (bit 14); target settings: resistance level (bit 2).
        feature.setValue(new byte[]{(byte) 0x86, 0x40, 0, 0, 0x04, 0, 0, 0});
        resistanceRange.setValue(concat(uint16(MIN_RESISTANCE), uint16(MAX_RESISTANCE), uint16(RESISTANCE_STEP)));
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
            resistance = MIN_RESISTANCE;
            distanceMeters = 0;
            result = 0x01;
            statusValue = new byte[]{0x01};
        } else if (opCode == 0x04 && request.length == 2) {
            int target = request[1] & 0xFF;
            if (target < MIN_RESISTANCE || target > MAX_RESISTANCE) {
                result = 0x03;
            } else {
                resistance = target;
                result = 0x01;
                statusValue = new byte[]{0x07, (byte) resistance};
            }
        } else if (opCode == 0x07 && request.length == 1) {
            running = true;
            result = 0x01;
            statusValue = new byte[]{0x04};
        } else if (opCode == 0x08 && request.length == 2 && (request[1] == 0x01 || request[1] == 0x02)) {
            running = false;
            result = 0x01;
            statusValue = new byte[]{0x02, request[1]};
        } else if (opCode == 0x01 || opCode == 0x04 || opCode == 0x07 || opCode == 0x08) {
            // A known op code with the wrong parameter length
            result = 0x03;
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
     * The rider's effort: the speed (km/h), cadence (rpm) and power (W) the bike measures.
     */
    public void pedal(float speedKmh, float cadenceRpm, int powerWatts) {
        speed = Math.round(speedKmh * 100);
        cadence = Math.round(cadenceRpm * 2);
        power = powerWatts;
    }

    /**
     * Lets the rider ride for the given seconds at the current speed.
     */
    public void run(int seconds) {
        if (running) {
            distanceMeters += speed * seconds * 10 / 3600;
        }
    }

    /** The target resistance level the control point last set. */
    public float resistanceLevel() {
        return resistance / 10f;
    }

    /**
     * The Indoor Bike Data notification: speed, cadence, total distance, resistance level and
     * power.
     */
    public byte[] indoorBikeDataValue() {
        // Flags: bit 2 cadence, bit 4 total distance, bit 5 resistance level, bit 6 power; bit 0
        // clear, so the instantaneous speed is present. The level is reported in whole units.
        return concat(uint16(0x0074), uint16(speed), uint16(cadence), new byte[]{(byte) distanceMeters,
                (byte) (distanceMeters >> 8), (byte) (distanceMeters >> 16)}, uint16(resistance / 10), uint16(power));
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
