/*
 * Adapts Android's BluetoothGattCallback to simpler abstract methods that subclasses implement.
 * Each final override drops the event if the gatt, characteristic or a UUID is null. It copies any
 * value and posts a Runnable to a HandlerThreadPoster, which calls the matching abstract method. A
 * successful connect is held back by getBtleConnectionEventDelayMs(), and a sequence counter drops
 * it if another state change arrives first. MTU changes update the packet size returned by
 * getMaxPacketSize() before subclasses hear of them, and stop() stops the poster.
 */
package com.ralrevio.connector.conn.devices.btle;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.HandlerThreadPoster;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BTLEGattCallback extends BluetoothGattCallback {

    private static final Logger L = new Logger("BTLEGattCallback");

    /**
     * Started in the field initializer, so events can be posted from construction onward; stop()
     * is the only place it is stopped.
     */
    private final HandlerThreadPoster mHandlerThread = new HandlerThreadPoster("BTLEGattCallback").start();

    /**
     * Starts at 20, which is 23 - 3 for the default 23-byte MTU. onMtuChanged is the only writer
     * and never sets a value below 20.
     */
    private final AtomicInteger mMaxPacketSize = new AtomicInteger(20);

    /**
     * Counts connection state changes, so a held-back connected event is dropped when a later
     * state change has arrived meanwhile.
     */
    private final AtomicInteger mConnectionStateSeq = new AtomicInteger();

    public abstract void onCharChanged(UUID uuid, byte[] value);

    public abstract void onCharRead(UUID uuid, int status, byte[] value);

    public abstract void onCharWrite(UUID uuid, int status);

    public abstract void onConnectionStateChanged(int status, int newState);

    public abstract void onDescripWrite(UUID charUuid,
                                        UUID descriptorUuid,
                                        int status);

    public abstract void onMaxPacketSizeChanged(int maxPacketSize, int status);

    public abstract void onRssiRead(int rssi, int status);

    public abstract void onServDiscovered(int status);

    /**
     * Read afresh on each successful connect, so the delay may differ from one connection to the
     * next.
     */
    public abstract int getBtleConnectionEventDelayMs();

    public int getMaxPacketSize() {
        return mMaxPacketSize.get();
    }

    @Override
    public final void onCharacteristicChanged(final BluetoothGatt gatt,
                                              final BluetoothGattCharacteristic characteristic) {
        if (gatt == null || characteristic == null) return;
        final UUID charUuid = characteristic.getUuid();
        if (charUuid == null) return;

        final byte[] value = characteristic.getValue();
        // The value is copied here on the calling thread, so the posted handler sees the bytes as
        // they were at this callback. A null value becomes an empty array, so onCharChanged never
        // receives null.
        final byte[] valueCopy = value != null ? Arrays.copyOf(value, value.length) : new byte[0];

        mHandlerThread.post(new Runnable() {
            @Override
            public void run() {
                onCharChanged(charUuid, valueCopy);
            }
        });
    }

    @Override
    public final void onCharacteristicRead(final BluetoothGatt gatt,
                                           final BluetoothGattCharacteristic characteristic,
                                           final int status) {
        if (gatt == null || characteristic == null) return;
        final UUID charUuid = characteristic.getUuid();
        if (charUuid == null) return;

        final byte[] value = characteristic.getValue();
        // Same copy rule as onCharacteristicChanged: a snapshot taken now, with an empty array in
        // place of null.
        final byte[] valueCopy = value != null ? Arrays.copyOf(value, value.length) : new byte[0];

        mHandlerThread.post(new Runnable() {
            @Override
            public void run() {
                onCharRead(charUuid, status, valueCopy);
            }
        });
    }

    @Override
    public final void onCharacteristicWrite(final BluetoothGatt gatt,
                                            final BluetoothGattCharacteristic characteristic,
                                            final int status) {
        if (gatt == null || characteristic == null) return;
        final UUID charUuid = characteristic.getUuid();
        if (charUuid == null) return;

        mHandlerThread.post(new Runnable() {
            @Override
            public void run() {
                onCharWrite(charUuid, status);
            }
        });
    }

    @Override
    public final void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
        if (gatt == null) return;
        // Incremented for every change with a non-null gatt, whatever the status, before either
        // path is chosen.
        final int seq = mConnectionStateSeq.incrementAndGet();

        // Only a successful connect is held back by getBtleConnectionEventDelayMs. Other state
        // changes are posted at once, and one arriving within the delay drops the pending
        // connected event.
        if ((status == BluetoothGatt.GATT_SUCCESS) && (newState == BluetoothProfile.STATE_CONNECTED)) {

            int btleConnectionEventDelayMs = getBtleConnectionEventDelayMs();
            L.i("onConnectionStateChange CONNECTED SUCCESS delaying", btleConnectionEventDelayMs, "ms");

            mHandlerThread.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Example: a connect arrives as seq 5 with a 500 ms delay, and a disconnect
                    // arrives 100 ms later as seq 6. When the delayed Runnable runs, the counter
                    // reads 6, so the connect is dropped and only the disconnect is reported. A
                    // second successful connect within the delay also drops the first.
                    if (mConnectionStateSeq.get() != seq) return;
                    onConnectionStateChanged(status, newState);
                }
            }, btleConnectionEventDelayMs);

        } else {

            mHandlerThread.post(new Runnable() {
                @Override
                public void run() {
                    onConnectionStateChanged(status, newState);
                }
            });
        }
    }

    @Override
    public final void onDescriptorWrite(final BluetoothGatt gatt,
                                        final BluetoothGattDescriptor descriptor,
                                        final int status) {
        if (gatt == null) return;
        if (descriptor == null) return;
        // All of gatt, descriptor, its characteristic and both UUIDs must be non-null, or the
        // event is dropped without a log.
        final BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
        if (characteristic == null) return;
        final UUID charUuid = characteristic.getUuid();
        if (charUuid == null) return;
        final UUID descUuid = descriptor.getUuid();
        if (descUuid == null) return;

        mHandlerThread.post(new Runnable() {
            @Override
            public void run() {
                onDescripWrite(charUuid, descUuid, status);
            }
        });
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, final int mtu, final int status) {
        if (gatt == null) return;

        // 3 bytes of the MTU are taken by the ATT header
        final int maxPacketSize = mtu - 3;

        // Example: mtu 23 gives 20 and is accepted, while mtu 22 gives 19 and is only logged. In
        // that case the previous size stays and no subclass callback runs.
        if (maxPacketSize < 20) {
            L.e("onMtuChanged too small mtu=" + mtu, "maxPacketSize=" + maxPacketSize);
            return;
        }

        // Set before posting, so getMaxPacketSize() already returns the new size when
        // onMaxPacketSizeChanged runs.
        mMaxPacketSize.set(maxPacketSize);

        mHandlerThread.post(new Runnable() {
            @Override
            public void run() {
                onMaxPacketSizeChanged(maxPacketSize, status);
            }
        });
    }

    @Override
    public final void onReadRemoteRssi(final BluetoothGatt gatt, final int rssi, final int status) {
        if (gatt == null) return;

        mHandlerThread.post(new Runnable() {
            @Override
            public void run() {
                onRssiRead(rssi, status);
            }
        });
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, final int status) {
        if (gatt == null) return;

        mHandlerThread.post(new Runnable() {
            @Override
            public void run() {
                onServDiscovered(status);
            }
        });
    }

    /**
     * The poster is created only once per instance, in the field initializer, so nothing in this
     * class starts it again after this call.
     */
    public void stop() {
        mHandlerThread.stop();
    }

}
