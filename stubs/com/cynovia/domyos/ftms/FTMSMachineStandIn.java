/*
 * Stand-in for a physical machine that speaks the Bluetooth Fitness Machine Service (FTMS): the part
 * the treadmill and indoor bike stand-ins share. No machine can be had here: this plain object
 * offers the machine's GATT service (built with the Android Bluetooth classes, so Robolectric's
 * Bluetooth shadows can serve it), keeps the control the app was granted and whether the machine
 * runs, and answers each control point write with the control point response and the machine
 * status notification; each machine sets its own targets.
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

public abstract class FTMSMachineStandIn {
    private static final UUID CLIENT_CONFIGURATION_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final BluetoothGattService service;
    public final BluetoothGattCharacteristic feature;
    public final BluetoothGattCharacteristic status;
    public final BluetoothGattCharacteristic controlPoint;
    /** The machine's data characteristic (Treadmill Data, Indoor Bike Data). */
    protected final BluetoothGattCharacteristic data;

    private boolean controlGranted;
    protected boolean running;
    // Speed in 0.01 km/h
    protected int speed;
    protected int distanceMeters;

    protected FTMSMachineStandIn(UUID dataUuid) {
        service = new BluetoothGattService(DCEquipment.FTMS_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        feature = characteristic(DCEquipment.FTMS_MACHINE_FEATURE_UUID, BluetoothGattCharacteristic.PROPERTY_READ);
        data = characteristic(dataUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        status = characteristic(DCEquipment.FTMS_MACHINE_STATUS_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        controlPoint = characteristic(DCEquipment.FTMS_MACHINE_CONTROL_POINT_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE);
    }

    protected BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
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
        byte[][] statusValue = new byte[1][];
        if (opCode == 0x00) {
            controlGranted = true;
            result = 0x01;
        } else if (!controlGranted) {
            result = 0x05;
        } else if (opCode == 0x01 && request.length == 1) {
            controlGranted = false;
            running = false;
            reset();
            distanceMeters = 0;
            result = 0x01;
            statusValue[0] = new byte[]{0x01};
        } else if (opCode == 0x07 && request.length == 1) {
            running = true;
            result = 0x01;
            statusValue[0] = new byte[]{0x04};
        } else if (opCode == 0x08 && request.length == 2 && (request[1] == 0x01 || request[1] == 0x02)) {
            running = false;
            stopped(request[1] == 0x01);
            result = 0x01;
            statusValue[0] = new byte[]{0x02, request[1]};
        } else {
            result = setTarget(opCode, request, statusValue);
        }
        answers.add(new Object[]{controlPoint, new byte[]{(byte) 0x80, (byte) opCode, (byte) result}});
        if (statusValue[0] != null) {
            answers.add(new Object[]{status, statusValue[0]});
        }
        return answers;
    }

    /** The reset request: the machine's targets go back to their starting values. */
    protected abstract void reset();

    /** A stop (or, when not {@code stop}, a pause) request; the machine stopped running. */
    protected void stopped(boolean stop) {
    }

    /**
     * Handles a target request of this machine: returns the result code (0x01 success, 0x02 op
     * code not supported, 0x03 invalid parameter) and puts the status to notify in
     * {@code statusValue[0]}. A known op code with the wrong parameter length is an invalid parameter.
     */
    protected abstract int setTarget(int opCode, byte[] request, byte[][] statusValue);

    /** Whether the op code is one of the control point's fixed requests (reset, start, stop). */
    protected static boolean isFixedRequest(int opCode) {
        return opCode == 0x01 || opCode == 0x07 || opCode == 0x08;
    }

    /**
     * Lets the machine run for the given seconds at the current speed.
     */
    public void run(int seconds) {
        if (running) {
            distanceMeters += speed * seconds * 10 / 3600;
        }
    }

    /** The total distance field of the machine's data: three bytes, in metres. */
    protected byte[] totalDistance() {
        return new byte[]{(byte) distanceMeters, (byte) (distanceMeters >> 8), (byte) (distanceMeters >> 16)};
    }

    protected static int readUint16(byte[] data, int offset) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8;
    }

    protected static byte[] uint16(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    protected static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
