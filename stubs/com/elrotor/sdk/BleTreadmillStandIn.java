/*
 * Stand-in for a BLE treadmill of the treadmill SDK. No machine can be had here. It offers the
 * machine's GATT service (command characteristic 0xFFE1, notified status characteristic 0xFFE4),
 * built with the Android Bluetooth classes so Robolectric's Bluetooth shadows can serve it. Every
 * frame written to the command characteristic is answered from what it asks, with a status frame
 * notified through the GATT callback given to attach(). The frames are those documented in the
 * native library's stand-in (stubs/com/elrotor/sdk/SWNativeBridge.java). Each status request
 * counts as one second of machine time: a start counts down 3 seconds, then the belt runs.
 */
package com.elrotor.sdk;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BleTreadmillStandIn {
    private static final int STANDBY = 0x01;
    private static final int STARTING = 0x03;
    private static final int RUNNING = 0x04;
    private static final int PAUSE = 0x09;
    private static final int MAX_SPEED = 160;
    private static final int MAX_INCLINE = 15;

    public final BluetoothGattService service;
    public final BluetoothGattCharacteristic receive;
    public final BluetoothGattCharacteristic command;
    private final List<byte[]> frames = new CopyOnWriteArrayList<>();
    private BluetoothGatt gatt;
    private BluetoothGattCallback callback;

    private int status = STANDBY;
    private int speed;
    private int incline;
    private int countDown;
    private int time;
    private int distanceCentimeters;

    public BleTreadmillStandIn() {
        service = new BluetoothGattService(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        command = new BluetoothGattCharacteristic(UUID.fromString(SWBLEService.UUID_COMMAND),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                boolean set = super.setValue(value);
                receiveFrame(value);
                return set;
            }
        };
        receive = new BluetoothGattCharacteristic(UUID.fromString(SWBLEService.UUID_RECEIVE),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        receive.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(command);
        service.addCharacteristic(receive);
    }

    /**
     * The connection the machine answers through.
     */
    public synchronized void attach(BluetoothGatt gatt, BluetoothGattCallback callback) {
        this.gatt = gatt;
        this.callback = callback;
    }

    /**
     * Every command frame received so far.
     */
    public List<byte[]> frames() {
        return frames;
    }

    private synchronized void receiveFrame(byte[] frame) {
        if (frame == null || frame.length < 3 || (frame[0] & 0xFF) != 0xA5
                || checksum(frame, frame.length - 1) != frame[frame.length - 1]) {
            return;
        }
        frames.add(frame.clone());
        switch (frame[1] & 0xFF) {
            case 0x00:
                advanceOneSecond();
                break;
            case 0x01:
                if (status == STANDBY) {
                    status = STARTING;
                    countDown = 3;
                    speed = 8;
                }
                break;
            case 0x02:
                status = STANDBY;
                speed = 0;
                break;
            case 0x03:
                if (status == RUNNING) {
                    status = PAUSE;
                }
                break;
            case 0x04:
                if (status == PAUSE) {
                    status = STARTING;
                    countDown = 3;
                }
                break;
            case 0x05:
                if (frame.length > 3) {
                    speed = Math.min(MAX_SPEED, frame[2] & 0xFF);
                }
                break;
            case 0x06:
                if (frame.length > 3) {
                    incline = Math.min(MAX_INCLINE, frame[2] & 0xFF);
                }
                break;
            default:
                return;
        }
        notifyStatus();
    }

    private void advanceOneSecond() {
        if (status == STARTING) {
            countDown--;
            if (countDown <= 0) {
                status = RUNNING;
            }
        } else if (status == RUNNING) {
            time++;
            // 0.1 km/h for one second is 100000 / 36000 cm
            distanceCentimeters += speed * 100000 / 36000;
        }
    }

    private void notifyStatus() {
        int distance = distanceCentimeters / 100;
        byte[] frame = new byte[]{0x5A, (byte) status, (byte) speed, (byte) incline, (byte) countDown,
                (byte) time, (byte) (time >> 8), (byte) distance, (byte) (distance >> 8), (byte) (time / 10),
                (byte) (time / 10 >> 8), 0, 0, (byte) MAX_SPEED, (byte) MAX_INCLINE, 0};
        frame[frame.length - 1] = checksum(frame, frame.length - 1);
        if (callback != null) {
            receive.setValue(frame);
            callback.onCharacteristicChanged(gatt, receive);
        }
    }

    private static byte checksum(byte[] data, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += data[i] & 0xFF;
        }
        return (byte) sum;
    }
}
