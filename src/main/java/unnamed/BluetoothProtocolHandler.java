/*
 * Frames, escapes and checksums commands for a Bluetooth trainer, and turns incoming bytes back
 * into typed messages for a BluetoothTrainer listener. Outgoing calls go through sendCommand,
 * which builds each frame from the codec's type and operation tables. It writes the frame only
 * when it is the authentication request or the link is already authenticated. Incoming chunks go
 * to onDataReceived, which keeps partial frames in the codec's buffer, unescapes each complete
 * frame, looks up its type and operation, and passes it through the codec's handler to
 * dispatchMessage. An ANSWER to message ordinal 0 sets the authenticated flag that gates sending,
 * while an ERROR there and disconnect both clear it.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.protocol.bluetooth.LowLevelBluetoothHandler;

import java.util.Objects;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps the codec, the authentication flag and the listener as public mutable fields. The codec's
 * buffer carries unfinished frames from one onDataReceived call to the next, so the codec holds
 * per-connection state.
 */
public final class BluetoothProtocolHandler extends LowLevelBluetoothHandler {
    public BluetoothFrameCodec protocol;
    /**
     * Set only by an ANSWER to message ordinal 0 in dispatchMessage, and cleared by an ERROR there
     * and by disconnect. While it is false, sendCommand drops every frame except the
     * authentication request.
     */
    public boolean authenticated;
    /**
     * Receives decoded values in dispatchMessage. When it is null, messages are still decoded, but
     * only the authentication case has any effect (it updates the flag).
     */
    public BluetoothTrainer listener;

    @Override
    public final synchronized void disconnect() {
        // Cleared before the link goes down, so that after a reconnect no regular command is
        // written until authentication succeeds again.
        this.authenticated = false;
        super.disconnect();
    }

    /**
     * Appends the chunk to the codec's buffer, cuts out every complete frame and leaves the
     * unfinished tail in the buffer for the next call. Each decoded frame is read as start marker,
     * two type bytes, one operation byte, two length bytes and then the value; the end marker and
     * checksum bytes after the value are not read here.
     */
    public final void onDataReceived(byte[] data) {
        BluetoothFrameCodec bluetoothFrameCodec = this.protocol;
        BluetoothFrameCodec.FrameMarker endMarker = BluetoothFrameCodec.END_MARKER;
        BluetoothFrameCodec.FrameMarker startMarker = BluetoothFrameCodec.START_MARKER;
        byte[] pending = bluetoothFrameCodec.buffer;
        // The buffer is null only before the first chunk; after every call it holds the leftover
        // array, which may be empty.
        if (pending == null) {
            bluetoothFrameCodec.buffer = data;
        } else {
            // Leftover bytes come first and the new chunk follows, so arrival order is kept across
            // calls.
            byte[] merged = new byte[pending.length + data.length];
            System.arraycopy(pending, 0, merged, 0, pending.length);
            System.arraycopy(data, 0, merged, bluetoothFrameCodec.buffer.length, data.length);
            bluetoothFrameCodec.buffer = merged;
        }
        // Cut complete frames (start marker up to end marker plus two checksum bytes) out of the buffer.
        ArrayList<byte[]> frames = new ArrayList<>();
        // frameStart and frameEnd stay -1 until a marker is seen. consumed marks the end of the
        // last frame cut, and everything before it is dropped from the buffer.
        int frameStart = -1;
        int frameEnd = -1;
        int index = 0;
        int consumed = 0;
        byte[] buffer;
        while (true) {
            buffer = bluetoothFrameCodec.buffer;
            if (index >= buffer.length) {
                break;
            }
            byte current = buffer[index];
            // A new start marker restarts the frame, replacing any earlier start that had no end
            // yet.
            if (current == startMarker.value) {
                frameStart = index;
            } else if (current == endMarker.value && frameStart >= 0) {
                frameEnd = index;
            }
            if (frameStart != -1 && frameEnd != -1) {
                // A frame needs the end marker plus two checksum bytes. Example: start at 0 and
                // end at 7 give frameLimit 10 and frameLength 10; with only 9 bytes buffered
                // nothing is cut yet, and a later chunk completes the frame.
                int frameLimit = frameEnd + 3;
                if (frameLimit <= buffer.length) {
                    int frameLength = frameEnd - frameStart + 3;
                    byte[] frame = new byte[frameLength];
                    System.arraycopy(buffer, frameStart, frame, 0, frameLength);
                    if (frameLength > 0) {
                        frames.add(frame);
                    }
                    frameStart = -1;
                    frameEnd = -1;
                    // Scanning continues after a cut, so all complete frames in one chunk are
                    // taken in a single call.
                    consumed = frameLimit;
                }
            }
            index++;
        }
        if (consumed < 0) {
            consumed = 0;
        }
        // Keeps everything after the last complete frame for the next call, whether that is a
        // partial frame or bytes without a start marker. When no frame was cut, the whole buffer
        // is kept.
        int remainingLength = buffer.length - consumed;
        byte[] remaining = new byte[remainingLength];
        System.arraycopy(buffer, consumed, remaining, 0, remainingLength);
        bluetoothFrameCodec.buffer = remaining;
        if (frames.size() > 0) {
            for (byte[] frame : frames) {
                BluetoothFrameCodec.FrameMarker escapeMarker = BluetoothFrameCodec.ESCAPE_MARKER;
                // Undo byte stuffing: an escape marker followed by an escaped code stands for the marker byte.
                ArrayList<Byte> unescaped = new ArrayList<>();
                byte previous = -1;
                int position = 0;
                while (position < frame.length) {
                    byte current = frame[position];
                    // By operator precedence, this matches either an escape byte itself or an
                    // escaped code that directly follows an escape byte. The escape byte adds
                    // nothing unless it equals one of the escaped codes, and the code after it is
                    // replaced by its marker value. Marker and checksum bytes also pass through
                    // this loop.
                    if (previous != -1 && previous == escapeMarker.value && (current == startMarker.escapedValue || current == endMarker.escapedValue || current == escapeMarker.escapedValue) || current == escapeMarker.value) {
                        if (current == startMarker.escapedValue) {
                            unescaped.add(Byte.valueOf(startMarker.value));
                        } else if (current == endMarker.escapedValue) {
                            unescaped.add(Byte.valueOf(endMarker.value));
                        } else if (current == escapeMarker.escapedValue) {
                            unescaped.add(Byte.valueOf(escapeMarker.value));
                        }
                    } else {
                        unescaped.add(Byte.valueOf(current));
                    }
                    position++;
                    previous = current;
                }
                byte[] decoded = new byte[unescaped.size()];
                for (int i = 0; i < unescaped.size(); i++) {
                    decoded[i] = unescaped.get(i);
                }
                // Fewer than 6 decoded bytes cannot hold the start marker, type, operation and
                // length fields, so such a frame is skipped.
                if (decoded.length < 6) {
                    continue;
                }
                byte[] typeCode = new byte[2];
                System.arraycopy(decoded, 1, typeCode, 0, 2);
                // Reverse lookup by linear search: the two type bytes are compared by content with
                // every code in the table, and no match leaves messageType null.
                Iterator iterator = bluetoothFrameCodec.messageTypeCodes.entrySet().iterator();
                byte[] value;
                BluetoothFrameCodec.MessageType messageType;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    value = null;
                    if (!hasNext) {
                        messageType = null;
                        break;
                    }
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (Arrays.equals(typeCode, (byte[]) entry.getValue())) {
                        messageType = (BluetoothFrameCodec.MessageType) entry.getKey();
                        break;
                    }
                }
                byte[] operationCode = new byte[1];
                System.arraycopy(decoded, 3, operationCode, 0, 1);
                byte operationByte = operationCode[0];
                // Same reverse lookup for the operation byte; an unknown byte leaves operation
                // null.
                Iterator<Map.Entry<BluetoothFrameCodec.Operation, Byte>> operationIterator = bluetoothFrameCodec.operationCodes.entrySet().iterator();
                BluetoothFrameCodec.Operation operation;
                while (true) {
                    if (!operationIterator.hasNext()) {
                        operation = null;
                        break;
                    }
                    Map.Entry<BluetoothFrameCodec.Operation, Byte> entry = operationIterator.next();
                    if (operationByte == entry.getValue().byteValue()) {
                        operation = entry.getKey();
                        break;
                    }
                }
                byte[] lengthBytes = new byte[2];
                System.arraycopy(decoded, 4, lengthBytes, 0, 2);
                // Read from decoded bytes 4 and 5, so it counts unescaped value bytes. A length of
                // 0 leaves value null, which is what dispatchMessage then receives.
                int valueLength = BluetoothFrameCodec.bytesToInt(lengthBytes);
                // If the length runs past the decoded bytes, arraycopy throws and the error is
                // logged. The frame is then skipped and not dispatched.
                if (valueLength > 0) {
                    try {
                        value = new byte[valueLength];
                        System.arraycopy(decoded, 6, value, 0, valueLength);
                    } catch (Exception e) {
                        AppLogger.logger.debug(e, "Error when extract value.", new Object[0]);
                        continue;
                    }
                }
                // The message goes to the handler registered on the codec, which need not be this
                // instance. Frames with an unknown type or operation are dropped without a log.
                BluetoothProtocolHandler bluetoothProtocolHandler = bluetoothFrameCodec.handler;
                if (bluetoothProtocolHandler != null && messageType != null && operation != null) {
                    bluetoothProtocolHandler.dispatchMessage(messageType, operation, value);
                }
            }
        }
    }

    /**
     * A read request carries no payload; sendCommand replaces the null with an empty array.
     */
    public final void sendReadRequest(BluetoothFrameCodec.MessageType jalriliaMessageType) {
        sendCommand(jalriliaMessageType, BluetoothFrameCodec.Operation.READ, null);
    }

    /**
     * Only the low eight bits of i are sent, e.g. 300 becomes 44.
     */
    public final void sendByteCommand(BluetoothFrameCodec.MessageType jalriliaMessageType, int i) {
        sendCommand(jalriliaMessageType, BluetoothFrameCodec.Operation.WRITE, new byte[]{(byte) i});
    }

    /**
     * Builds start marker, escaped body, end marker and two checksum bytes. Unknown types or
     * operations leave frame null, and then nothing is written.
     */
    public final void sendCommand(BluetoothFrameCodec.MessageType messageType, BluetoothFrameCodec.Operation operation, byte[] data) {
        BluetoothFrameCodec bluetoothFrameCodec = this.protocol;
        byte[] frame = null;
        BluetoothFrameCodec.MessageType authType = BluetoothFrameCodec.MessageType.AUTHENTIFICATION;
        byte[] payload;
        BluetoothFrameCodec.Operation effectiveOperation;
        if (messageType == authType) {
            // Authentication payload: two random bytes followed by MD5(random bytes + key).
            byte[] salt = new byte[2];
            new SecureRandom().nextBytes(salt);
            byte[] authKey = BluetoothFrameCodec.AUTH_KEY;
            byte[] saltedKey = new byte[authKey.length + 2];
            System.arraycopy(salt, 0, saltedKey, 0, 2);
            System.arraycopy(authKey, 0, saltedKey, 2, authKey.length);
            byte[] digest;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(saltedKey);
                digest = messageDigest.digest();
            } catch (NoSuchAlgorithmException e) {
                e.getMessage();
                digest = null;
            }
            if (digest == null) {
                // Without MD5 the request is still built, but with an empty payload.
                payload = new byte[0];
            } else {
                payload = new byte[digest.length + 2];
                System.arraycopy(salt, 0, payload, 0, 2);
                System.arraycopy(digest, 0, payload, 2, digest.length);
            }
            // The authentication request always goes out as READ, whatever operation was passed
            // in.
            effectiveOperation = BluetoothFrameCodec.Operation.READ;
        } else {
            effectiveOperation = operation;
            payload = data;
        }
        if (payload == null) {
            payload = new byte[0];
        }
        HashMap<BluetoothFrameCodec.Operation, Byte> operationCodes = bluetoothFrameCodec.operationCodes;
        HashMap messageTypeCodes = bluetoothFrameCodec.messageTypeCodes;
        if (messageTypeCodes.containsKey(messageType) && operationCodes.containsKey(effectiveOperation)) {
            // The high byte is always 0. The low byte is the escaped payload length truncated to
            // eight bits, so an 18-byte authentication payload with no marker bytes gives {0, 18}.
            byte[] lengthField = {0, (byte) BluetoothFrameCodec.escape(payload).length};
            byte[] checksum;
            if (messageTypeCodes.containsKey(messageType) && operationCodes.containsKey(effectiveOperation)) {
                // Header layout: type code (2 bytes), operation (1), length field (2), then the
                // payload, for 5 + payload.length bytes in total.
                int headerLength = payload.length + 5;
                byte[] header = new byte[headerLength];
                System.arraycopy(messageTypeCodes.get(messageType), 0, header, 0, 2);
                System.arraycopy(new byte[]{operationCodes.get(effectiveOperation).byteValue()}, 0, header, 2, 1);
                System.arraycopy(lengthField, 0, header, 3, 2);
                System.arraycopy(payload, 0, header, 5, payload.length);
                int[] table = Crc32Table.TABLE;
                // Table-driven checksum over the unescaped frame body.
                int crc = 0;
                for (int index = 0; index < headerLength; index++) {
                    int tableIndex = header[index] & 0xff ^ crc;
                    // Each byte is XORed with the low byte of crc to pick a table entry. crc is
                    // shifted right by 8 with sign extension before the XOR.
                    crc = crc >> 8 ^ Crc32Table.TABLE[tableIndex & 0xff];
                }
                // Only the low 16 bits of crc are sent, high byte first.
                checksum = new byte[]{(byte) (crc >>> 8), (byte) crc};
            } else {
                checksum = new byte[0];
            }
            byte[] body = new byte[5 + payload.length];
            System.arraycopy(messageTypeCodes.get(messageType), 0, body, 0, 2);
            System.arraycopy(new byte[]{operationCodes.get(effectiveOperation).byteValue()}, 0, body, 2, 1);
            System.arraycopy(lengthField, 0, body, 3, 2);
            System.arraycopy(payload, 0, body, 5, payload.length);
            byte[] escape = BluetoothFrameCodec.escape(body);
            // Only the body is escaped; the markers and checksum go out raw, so the frame is the
            // escaped body length plus 4. Example: a 5-byte body with nothing to escape gives a
            // 9-byte frame.
            frame = new byte[escape.length + 2 + checksum.length];
            System.arraycopy(new byte[]{BluetoothFrameCodec.START_MARKER.value}, 0, frame, 0, 1);
            System.arraycopy(escape, 0, frame, 1, escape.length);
            System.arraycopy(new byte[]{BluetoothFrameCodec.END_MARKER.value}, 0, frame, escape.length + 1, 1);
            System.arraycopy(checksum, 0, frame, escape.length + 2, checksum.length);
        }
        Objects.toString(messageType);
        Objects.toString(operation);
        // The authentication request always passes this check; any other frame passes only while
        // authenticated is true.
        if (frame != null && (messageType == authType || this.authenticated)) {
            Objects.toString(messageType);
            Objects.toString(operation);
            write(frame);
        }
    }

    public BluetoothProtocolHandler(Context context, String name) {
        super(context, name);
    }

    /**
     * Routes a decoded value to the listener by the message type's ordinal. Since nothing follows
     * the switch, return and break both end the method. Ordinals without a case do nothing.
     */
    public final void dispatchMessage(BluetoothFrameCodec.MessageType messageType, BluetoothFrameCodec.Operation operation, byte[] data) {
        BluetoothTrainer bluetoothTrainer = this.listener;
        Objects.toString(messageType);
        Objects.toString(operation);
        int ordinal = messageType.ordinal();
        int i = 0;
        // Cases follow the ordinal of the message type.
        switch (ordinal) {
            case 0:
                // ANSWER marks the link authenticated, so sendCommand starts writing regular
                // frames. ERROR clears the flag and reports a failed connect. Any other operation
                // is ignored.
                if (operation == BluetoothFrameCodec.Operation.ANSWER) {
                    this.authenticated = true;
                    if (bluetoothTrainer != null) {
                        bluetoothTrainer.onReset();
                        return;
                    }
                    break;
                }
                if (operation == BluetoothFrameCodec.Operation.ERROR) {
                    this.authenticated = false;
                    if (bluetoothTrainer != null) {
                        bluetoothTrainer.markConnectFailed();
                    }
                }
                break;
            case 4:
                {
                    if (data == null || data.length < 2) {
                        break;
                    }
                    // Heart rate is the second value byte read as unsigned, e.g. 0x9B gives 155.
                    // The first byte is not read, and shorter data is ignored.
                    int heartRate = data[1] & 0xff;
                    if (bluetoothTrainer != null) {
                        bluetoothTrainer.heartRate = heartRate;
                        return;
                    }
                    break;
                }
            case 5:
                if (bluetoothTrainer != null) {
                    bluetoothTrainer.onSpacing(BluetoothFrameCodec.bytesToInt(data));
                    return;
                }
                break;
            // Cases 6, 11, 26, 28, 29 and 36 decode the value but pass nothing to the listener.
            case 6:
                if (bluetoothTrainer != null) {
                    BluetoothFrameCodec.bytesToInt(data);
                    return;
                }
                break;
            case 7:
                if (bluetoothTrainer != null) {
                    bluetoothTrainer.onScale(BluetoothFrameCodec.bytesToInt(data));
                    return;
                }
                break;
            case 8:
                if (bluetoothTrainer != null) {
                    bluetoothTrainer.setMinPower(BluetoothFrameCodec.bytesToInt(data));
                    return;
                }
                break;
            case 9:
                if (bluetoothTrainer != null) {
                    bluetoothTrainer.setMaxPower(BluetoothFrameCodec.bytesToInt(data));
                    return;
                }
                break;
            case 10:
                if (bluetoothTrainer != null) {
                    bluetoothTrainer.onWidth(BluetoothFrameCodec.bytesToInt(data));
                    return;
                }
                break;
            case 11:
                if (bluetoothTrainer != null) {
                    BluetoothFrameCodec.bytesToInt(data);
                    return;
                }
                break;
            case 18:
                {
                    String str = "";
                    for (; data != null && i < data.length; i++) {
                        StringBuilder sb = new StringBuilder().append(str).append("[").append(i).append("]: ");
                        str = HexFormatter.appendValue(data[i], " | ", sb);
                    }
                    if (bluetoothTrainer != null) {
                        bluetoothTrainer.setPowerRange(BluetoothFrameCodec.bytesToInt(data));
                        return;
                    }
                    break;
                }
            case 19:
                if (bluetoothTrainer != null) {
                    bluetoothTrainer.onOffset(BluetoothFrameCodec.bytesToInt(data));
                    return;
                }
                break;
            // Ordinals 20, 24 and 34 all set the minimum level, 21, 25 and 35 all set the maximum
            // level, and 19, 31 and 33 all call onOffset.
            case 20:
                if (bluetoothTrainer != null) {
                    bluetoothTrainer.setMinLevel(BluetoothFrameCodec.bytesToInt(data));
                    return;
                }
                break;
            case 21:
                if (bluetoothTrainer != null) {
                    bluetoothTrainer.setMaxLevel(BluetoothFrameCodec.bytesToInt(data));
                    return;
                }
                break;
            case 23:
                if (bluetoothTrainer != null) {
                    // The raw integer is in tenths, so 125 becomes a level of 12.5.
                    bluetoothTrainer.level = BluetoothFrameCodec.bytesToInt(data) / 10.0F;
                    return;
                }
                break;
            case 24:
                if (bluetoothTrainer != null) {
                    bluetoothTrainer.setMinLevel(BluetoothFrameCodec.bytesToInt(data));
                    return;
                }
                break;
            case 25:
                if (bluetoothTrainer != null) {
                    bluetoothTrainer.setMaxLevel(BluetoothFrameCodec.bytesToInt(data));
                    return;
                }
                break;
            case 26:
                if (bluetoothTrainer != null) {
                    BluetoothFrameCodec.bytesToInt(data);
                    return;
                }
                break;
            case 27:
                if (bluetoothTrainer != null) {
                    bluetoothTrainer.onMargin(BluetoothFrameCodec.bytesToInt(data));
                    return;
                }
                break;
            case 28:
                if (bluetoothTrainer != null) {
                    BluetoothFrameCodec.bytesToInt(data);
                    return;
                }
                break;
            case 29:
                if (bluetoothTrainer != null) {
                    BluetoothFrameCodec.bytesToInt(data);
                    return;
                }
                break;
            case 30:
                if (bluetoothTrainer != null) {
                    bluetoothTrainer.setEquipmentType(BluetoothFrameCodec.bytesToInt(data));
                    return;
                }
                break;
            case 31:
                if (bluetoothTrainer != null) {
                    bluetoothTrainer.onOffset(BluetoothFrameCodec.bytesToInt(data));
                    return;
                }
                break;
            case 33:
                if (bluetoothTrainer != null) {
                    bluetoothTrainer.onOffset(BluetoothFrameCodec.bytesToInt(data));
                    return;
                }
                break;
            case 34:
                if (bluetoothTrainer != null) {
                    bluetoothTrainer.setMinLevel(BluetoothFrameCodec.bytesToInt(data));
                    return;
                }
                break;
            case 35:
                if (bluetoothTrainer != null) {
                    bluetoothTrainer.setMaxLevel(BluetoothFrameCodec.bytesToInt(data));
                    return;
                }
                break;
            case 36:
                if (bluetoothTrainer != null) {
                    BluetoothFrameCodec.bytesToInt(data);
                    return;
                }
                break;
            case 37:
                // Combined message of at least 18 bytes: the two-byte fields at offsets 2, 4, 6,
                // 12 and 16 go to onHeight, onSpacing, onScale, onMargin and onWidth. Bytes 0, 1,
                // 8 to 11, 14 and 15 are not read, and shorter or null data is ignored.
                if (bluetoothTrainer != null && data != null && data.length >= 18) {
                    byte[] distanceBytes = {data[2], data[3]};
                    BluetoothFrameCodec.bytesToInt(distanceBytes);
                    bluetoothTrainer.onHeight(BluetoothFrameCodec.bytesToInt(distanceBytes));
                    bluetoothTrainer.onSpacing(BluetoothFrameCodec.bytesToInt(new byte[]{data[4], data[5]}));
                    bluetoothTrainer.onScale(BluetoothFrameCodec.bytesToInt(new byte[]{data[6], data[7]}));
                    bluetoothTrainer.onMargin(BluetoothFrameCodec.bytesToInt(new byte[]{data[12], data[13]}));
                    bluetoothTrainer.onWidth(BluetoothFrameCodec.bytesToInt(new byte[]{data[16], data[17]}));
                    return;
                }
                break;
            default:
                break;
        }
    }
}
