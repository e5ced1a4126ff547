package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Written (no file holds it): the link to one classic Bluetooth machine of the address-only family
 * (EquipmentTypeResolver and the bike, elliptical, treadmill and rower it and the equipment
 * manager build, over BaseEquipment). It opens the machine's serial port socket (SocketService),
 * sends it commands and tells its workout listeners what happens: connected (onReset), connect
 * failed (onFinish), lost (onResume), ready with its type known (onError), started (onRefresh),
 * stopped (onPause), paused (onStop), resumed (onStart). The readings go to the handler's
 * equipment (setListener).
 *
 * The machines' protocol is in no file. Frames are 0x55, a command, the payload length and the
 * payload, as the treadmill's stop frame (55 0A 01 02: mode 2) shows; the other command codes and
 * the layout of the machine's frames are chosen.
 */
public final class ConnectionManager {
    public static final byte HEADER = 85;
    /** From the machine: its type (0 bike, 1 elliptical, 2 treadmill) and unit mode. Sent empty, it asks for them. */
    public static final byte COMMAND_INFO = 1;
    /** From the machine: a reading. Sent empty, it asks for the readings. */
    public static final byte COMMAND_DATA = 2;
    /** From the machine: its run status (1 running, 2 stopped, 3 paused, 4 resumed). */
    public static final byte COMMAND_STATUS = 3;
    public static final byte COMMAND_MODE = 10;
    public static final byte COMMAND_LEVEL = 11;
    public static final byte COMMAND_INCLINE = 12;
    public static final byte COMMAND_SPEED = 13;
    public static final byte COMMAND_RESET = 14;
    public static final byte COMMAND_START = 15;

    public final ConcurrentLinkedQueue<WorkoutListener> listeners = new ConcurrentLinkedQueue<>();
    public final ConnectionHandler handler = new ConnectionHandler(this);
    public final SocketService service = new SocketService(handler);
    public final QuickStartState quickStartState = new QuickStartState(this);

    /** 1 while no link is open. */
    public int state = 1;
    /** The machine's type byte; -1 until the machine has told it. */
    public byte type = -1;
    /** Not 0 when the machine counts in miles. */
    public int unitMode;
    /** The run status: the last mode sent, or what the machine reports. */
    public int status;
    /** The quick start's step: 2 while it sends its commands, 3 once done. */
    public int phase;
    public double speed;
    public int level;
    public int incline;

    public final void connect(String address) throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            throw new IOException("No Bluetooth adapter");
        }
        service.connect(adapter.getRemoteDevice(address));
    }

    /** Asks the machine for its readings again. */
    public final void resume() {
        write(frame(COMMAND_DATA));
    }

    public final void write(byte[] data) {
        service.write(data);
    }

    public final void sendRaw(byte[] data) {
        write(data);
    }

    /** Waits the given time, then sends the text, if any. */
    public final void sendCommand(long delayMillis, String text) {
        if (delayMillis > 0) {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        if (!text.isEmpty()) {
            write(text.getBytes(StandardCharsets.US_ASCII));
        }
    }

    public final void sendStartCommand(byte mode, boolean reset, int intensity, int duration) {
        write(frame(COMMAND_START, mode, (byte) (reset ? 1 : 0), (byte) intensity, (byte) duration));
    }

    public final void sendMode(byte mode) {
        write(frame(COMMAND_MODE, mode));
        status = mode;
    }

    public final void sendReset() {
        write(frame(COMMAND_RESET));
    }

    public final void sendLevel(byte level) {
        write(frame(COMMAND_LEVEL, level));
        this.level = level;
    }

    public final void setIncline(byte incline) {
        write(frame(COMMAND_INCLINE, incline));
        this.incline = incline;
    }

    /** The speed goes in tenths, high byte first. */
    public final void setSpeed(double speed) {
        int tenths = (int) Math.round(speed * 10.0d);
        write(frame(COMMAND_SPEED, (byte) (tenths >> 8), (byte) tenths));
        this.speed = speed;
    }

    public static byte[] frame(byte command, byte... payload) {
        byte[] frame = new byte[payload.length + 3];
        frame[0] = HEADER;
        frame[1] = command;
        frame[2] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        return frame;
    }

    /** Reads a frame's payload (the bytes after the header, command and length). */
    final void onFrame(byte command, byte[] payload) {
        if (command == COMMAND_INFO && payload.length >= 2) {
            type = payload[0];
            unitMode = payload[1];
            for (WorkoutListener listener : listeners) {
                listener.onError();
            }
        } else if (command == COMMAND_DATA && payload.length >= 13) {
            SensorSample sample = new SensorSample();
            speed = u16(payload, 0) / 10.0d;
            incline = payload[2];
            level = payload[3] & 0xFF;
            sample.speed = (float) speed;
            sample.slope = incline;
            sample.cadence = u16(payload, 4);
            sample.heartRate = payload[6] & 0xFF;
            sample.power = (short) u16(payload, 7);
            sample.calories = (short) u16(payload, 9);
            sample.distance = u16(payload, 11);
            BaseEquipment equipment = handler.equipment;
            if (equipment != null) {
                equipment.setListener(sample);
            }
        } else if (command == COMMAND_STATUS && payload.length >= 1) {
            status = payload[0];
            for (WorkoutListener listener : listeners) {
                switch (status) {
                    case 1: listener.onRefresh(); break;
                    case 2: listener.onPause(); break;
                    case 3: listener.onStop(); break;
                    case 4: listener.onStart(); break;
                    default: break;
                }
            }
        }
    }

    private static int u16(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
    }

    /**
     * Takes what the socket service reports on the main thread; the bytes read are put together
     * into frames.
     */
    public static final class ConnectionHandler extends Handler {
        public final ConnectionManager manager;
        /** The equipment the readings go to. */
        public BaseEquipment equipment;
        private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

        ConnectionHandler(ConnectionManager manager) {
            super(Looper.getMainLooper());
            this.manager = manager;
        }

        @Override
        public void handleMessage(Message message) {
            ConnectionManager manager = this.manager;
            switch (message.what) {
                case SocketService.MESSAGE_STATE:
                    if (message.arg1 == SocketService.STATE_CONNECTED) {
                        manager.state = SocketService.STATE_CONNECTED;
                        pending.reset();
                        for (WorkoutListener listener : manager.listeners) {
                            listener.onReset();
                        }
                        manager.write(frame(COMMAND_INFO));
                    }
                    break;
                case SocketService.MESSAGE_READ:
                    byte[] data = (byte[]) message.obj;
                    pending.write(data, 0, data.length);
                    readFrames();
                    break;
                case SocketService.MESSAGE_CONNECT_FAILED:
                    manager.state = 1;
                    for (WorkoutListener listener : manager.listeners) {
                        listener.onFinish();
                    }
                    break;
                case SocketService.MESSAGE_CONNECTION_LOST:
                    manager.state = 1;
                    for (WorkoutListener listener : manager.listeners) {
                        listener.onResume();
                    }
                    break;
                default:
                    break;
            }
        }

        private void readFrames() {
            byte[] bytes = pending.toByteArray();
            int start = 0;
            while (start < bytes.length) {
                if (bytes[start] != HEADER) {
                    start++;
                    continue;
                }
                if (bytes.length - start < 3) {
                    break;
                }
                int length = bytes[start + 2] & 0xFF;
                if (bytes.length - start < 3 + length) {
                    break;
                }
                byte[] payload = new byte[length];
                System.arraycopy(bytes, start + 3, payload, 0, length);
                manager.onFrame(bytes[start + 1], payload);
                start += 3 + length;
            }
            pending.reset();
            pending.write(bytes, start, bytes.length - start);
        }
    }
}
