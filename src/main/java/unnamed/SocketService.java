package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * Written (no file holds it): ConnectionManager's classic Bluetooth link, one RFCOMM socket on the
 * serial port profile. A connect thread opens the socket; a connected thread reads from it. What
 * happens goes to the manager's handler: {@link #MESSAGE_STATE} (arg1 the new state),
 * {@link #MESSAGE_READ} (obj the bytes read), {@link #MESSAGE_CONNECT_FAILED} and
 * {@link #MESSAGE_CONNECTION_LOST}.
 */
public final class SocketService {
    public static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static final int STATE_NONE = 0;
    public static final int STATE_IDLE = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    public static final int MESSAGE_STATE = 1;
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_CONNECT_FAILED = 3;
    public static final int MESSAGE_CONNECTION_LOST = 4;

    public final Handler handler;
    public ConnectThread connectThread;
    public ConnectedThread connectedThread;
    public int state = STATE_NONE;

    public SocketService(Handler handler) {
        this.handler = handler;
    }

    public final synchronized void setState(int state) {
        this.state = state;
        handler.obtainMessage(MESSAGE_STATE, state, -1).sendToTarget();
    }

    /** Opens the socket to the device, dropping any link already open. */
    public final synchronized void connect(BluetoothDevice device) throws IOException {
        cancel();
        connectThread = new ConnectThread(device.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID));
        connectThread.start();
        setState(STATE_CONNECTING);
    }

    public final synchronized void connected(BluetoothSocket socket) throws IOException {
        connectedThread = new ConnectedThread(socket);
        connectThread = null;
        connectedThread.start();
        setState(STATE_CONNECTED);
    }

    /** Writes to the open socket; nothing is written while no link is open. */
    public final void write(byte[] data) {
        ConnectedThread thread;
        synchronized (this) {
            if (state != STATE_CONNECTED) {
                return;
            }
            thread = connectedThread;
        }
        thread.write(data);
    }

    /** Closes the link; a socket closed here is no lost connection. */
    public final synchronized void stop() {
        cancel();
        setState(STATE_NONE);
    }

    private void cancel() {
        if (connectThread != null) {
            connectThread.close();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.close();
            connectedThread = null;
        }
    }

    private synchronized void failed(int message) {
        cancel();
        setState(STATE_IDLE);
        handler.obtainMessage(message).sendToTarget();
    }

    public final class ConnectThread extends Thread {
        public final BluetoothSocket socket;

        ConnectThread(BluetoothSocket socket) {
            super("ConnectThread");
            this.socket = socket;
        }

        @Override
        public void run() {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                // Discovery slows the connection down.
                adapter.cancelDiscovery();
            }
            try {
                socket.connect();
                connected(socket);
            } catch (IOException e) {
                close();
                // A connect cancelled on purpose is no failed connection.
                synchronized (SocketService.this) {
                    if (connectThread != this) {
                        return;
                    }
                    failed(MESSAGE_CONNECT_FAILED);
                }
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
    }

    public final class ConnectedThread extends Thread {
        public final BluetoothSocket socket;
        private final InputStream input;
        private final OutputStream output;

        ConnectedThread(BluetoothSocket socket) throws IOException {
            super("ConnectedThread");
            this.socket = socket;
            this.input = socket.getInputStream();
            this.output = socket.getOutputStream();
        }

        @Override
        public void run() {
            byte[] buffer = new byte[1024];
            while (true) {
                try {
                    int count = input.read(buffer);
                    if (count < 0) {
                        throw new IOException("end of stream");
                    }
                    handler.obtainMessage(MESSAGE_READ, Arrays.copyOf(buffer, count)).sendToTarget();
                } catch (IOException e) {
                    // A socket closed on purpose is no lost connection.
                    synchronized (SocketService.this) {
                        if (connectedThread != this) {
                            return;
                        }
                        failed(MESSAGE_CONNECTION_LOST);
                    }
                    return;
                }
            }
        }

        void write(byte[] data) {
            try {
                output.write(data);
                output.flush();
            } catch (IOException e) {
                AppLogger.logger.warn("write failed", e);
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
    }
}
