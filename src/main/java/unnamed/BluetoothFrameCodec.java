package unnamed;

import java.util.HashMap;

/**
 * Written (no file holds it), from BluetoothProtocolHandler's and the BluetoothTrainer drivers'
 * calls: the frame codec of the trainers' classic Bluetooth link. A frame is the start marker, the
 * escaped body (2 message-type bytes, 1 operation byte, 2 length bytes high byte first, payload),
 * the end marker and 2 checksum bytes; marker bytes inside the body are escaped as the escape
 * marker followed by that marker's escaped value.
 *
 * The machines' message-type and operation codes, the marker bytes and the authentication key are
 * the machines' protocol, which no file gives: the code tables are empty, the markers are 0 and the
 * key is empty. A type or operation without a code is neither sent nor dispatched, so no command
 * reaches a machine, authentication is never answered and the trainer marks its connect failed.
 */
public final class BluetoothFrameCodec {
    public static final BluetoothFrameCodec INSTANCE = new BluetoothFrameCodec();

    public static final FrameMarker START_MARKER = new FrameMarker((byte) 0, (byte) 0);
    public static final FrameMarker END_MARKER = new FrameMarker((byte) 0, (byte) 0);
    public static final FrameMarker ESCAPE_MARKER = new FrameMarker((byte) 0, (byte) 0);

    /** The authentication key hashed with the salt; no file gives it. */
    public static final byte[] AUTH_KEY = new byte[0];

    /**
     * Message types. Their order is the handler's dispatch (it switches on the ordinal); the
     * names of ordinals no caller names say only what the handler does with them.
     */
    public enum MessageType {
        AUTHENTIFICATION, START_STOP, DISTANCE, SPEED_CURRENT, PULSE, POWER_CURRENT, POWER_TARGET,
        SPEED, POWER_MIN, POWER_MAX, RPM, ROWER_STATUS, TYPE_12, TYPE_13, TYPE_14, TYPE_15, TYPE_16,
        TYPE_17, POWER_RANGE, INCLINATION_CURRENT, INCLINATION_MIN, INCLINATION_MAX,
        INCLINATION_TARGET, ROWER_BRAKE_LEVEL, BRAKE_LEVEL_MIN, BRAKE_LEVEL_MAX, DEVICE_BRAKE_MODE,
        RESISTANCE, ROWER_MIN_BRAKE_LEVEL, ROWER_MAX_BRAKE_LEVEL, EQUIPMENT_TYPE, BRAKE_LEVEL,
        TYPE_32, INCLINATION_CURRENT_2, INCLINATION_MIN_2, INCLINATION_MAX_2, TYPE_36,
        ROWER_AUX_VALUES
    }

    public enum Operation {
        READ, WRITE, ANSWER, ERROR
    }

    /** A frame marker byte and the byte that stands for it after the escape marker. */
    public static final class FrameMarker {
        public final byte value;
        public final byte escapedValue;

        FrameMarker(byte value, byte escapedValue) {
            this.value = value;
            this.escapedValue = escapedValue;
        }
    }

    /** The two code bytes of each message type; empty, see above. */
    public final HashMap<MessageType, byte[]> messageTypeCodes = new HashMap<>();
    /** The code byte of each operation; empty, see above. */
    public final HashMap<Operation, Byte> operationCodes = new HashMap<>();
    /** Received bytes not yet cut into frames. */
    public byte[] buffer;
    public BluetoothProtocolHandler handler;

    /** Unsigned, high byte first; no bytes give 0. */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        if (bytes != null) {
            for (byte b : bytes) {
                value = value << 8 | b & 0xff;
            }
        }
        return value;
    }

    /** Puts the escape marker and the escaped value in place of each marker byte. */
    public static byte[] escape(byte[] data) {
        FrameMarker[] markers = {START_MARKER, END_MARKER, ESCAPE_MARKER};
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte b : data) {
            FrameMarker found = null;
            for (FrameMarker marker : markers) {
                if (found == null && b == marker.value) {
                    found = marker;
                }
            }
            if (found == null) {
                out.write(b);
            } else {
                out.write(ESCAPE_MARKER.value);
                out.write(found.escapedValue);
            }
        }
        return out.toByteArray();
    }
}
