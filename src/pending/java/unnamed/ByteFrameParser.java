/*
 * Handles frames of type -32 whose command byte is -30 or -26. accepts pairs each command with the
 * value 9 or 6, and parse reads that command's payload bytes before touching the callback.
 */
package unnamed;

public final class ByteFrameParser extends FrameHandler {
    @Override
    public final void parse(Frame frame, byte[] data, Object obj) {
        ValueHolder5 callback = (ValueHolder5) obj;
        // Index 1 holds the command. -30 reads indices 3 to 7, so data needs at least 8 bytes; -26
        // reads index 4 only when data[3] is nonzero. Other commands do nothing.
        byte command = data[1];
        if (command == -30) {
            byte byte3 = data[3];
            byte byte4 = data[4];
            byte byte5 = data[5];
            byte byte6 = data[6];
            byte byte7 = data[7];
            callback.getClass();
            return;
        }
        if (command == -26) {
            if ((data[3] & 0xff) != 0) {
                byte byte4 = data[4];
            }
            callback.getClass();
        }
    }

    @Override
    public final boolean accepts(byte b, int i) {
        // Example: (-30, 9) and (-26, 6) return true; (-30, 6) falls through to the second test
        // and returns false.
        if (b != -30 || i != 9) {
            return b == -26 && i == 6;
        }
        return true;
    }

    @Override
    public final boolean matches(Frame frame, boolean flag) {
        return frame.getType() == -32;
    }
}
