package com.jalrilia.equipment.protocol.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;

import unnamed.AppLogger;
import unnamed.BinaryStreamListener;
import unnamed.SocketService;

/**
 * Written (no file holds it), from BluetoothProtocolHandler's and BluetoothTrainer's calls: the
 * classic Bluetooth link to one device address, over the tree's RFCOMM link {@link SocketService}
 * (serial port profile, the serviceUuid the trainer sets). What happens goes to valueListener on
 * the main thread: link open onStreamReset, bytes read onDataReceived, connect failed
 * onStreamEnded, link lost onStreamStarted. While not active (before connect, after disconnect)
 * nothing is passed on.
 */
public class LowLevelBluetoothHandler {
    public final Context context;
    public final String address;
    public String serviceUuid;
    public boolean active;
    public BinaryStreamListener valueListener;
    public final SocketService service;

    public LowLevelBluetoothHandler(Context context, String address) {
        this.context = context;
        this.address = address;
        this.service = new SocketService(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                onLinkMessage(message);
            }
        });
    }

    public synchronized void connect() {
        active = true;
        try {
            service.connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address));
        } catch (IOException | RuntimeException e) {
            AppLogger.logger.warn("connect failed", e);
            if (valueListener != null) {
                valueListener.onStreamEnded();
            }
        }
    }

    public synchronized void disconnect() {
        active = false;
        service.stop();
    }

    public final void write(byte[] data) {
        service.write(data);
    }

    final void onLinkMessage(Message message) {
        BinaryStreamListener listener = valueListener;
        if (!active || listener == null) {
            return;
        }
        switch (message.what) {
            case SocketService.MESSAGE_STATE:
                if (message.arg1 == SocketService.STATE_CONNECTED) {
                    listener.onStreamReset();
                }
                break;
            case SocketService.MESSAGE_READ:
                listener.onDataReceived((byte[]) message.obj);
                break;
            case SocketService.MESSAGE_CONNECT_FAILED:
                listener.onStreamEnded();
                break;
            case SocketService.MESSAGE_CONNECTION_LOST:
                listener.onStreamStarted();
                break;
            default:
                break;
        }
    }
}
