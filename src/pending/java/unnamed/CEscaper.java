/*
 * Holds two static helpers next to a singleton ChainableAction. encodeToStream writes a value as
 * JSON to a file stream through a JsonStreamWriter and hands the writer's char and byte buffers
 * back to their shared pools even when encoding throws. escapeToString turns a byte sequence into
 * text with C-style backslash escapes. then ignores its task and returns null.
 */
package unnamed;

import java.io.FileOutputStream;

public final class CEscaper implements ChainableAction {
    public static final CEscaper INSTANCE;

    public static final void encodeToStream(JsonFormat format, ValueSerializer serializer, Object value, FileOutputStream out) {
        format.getClass();
        serializer.getClass();
        out.getClass();
        JsonStreamWriter output = new JsonStreamWriter(out);
        // The byte buffer reference is read up front so that the finally block can release it
        // alongside the char buffer.
        byte[] buffer = output.byteBuffer;

        try {
            JsonEncoding.encode(format, output, serializer, value);
        } finally {
            output.flush();
            CharBufferPool charPool = CharBufferPools.DEFAULT;
            char[] chars = output.charBuffer;
            charPool.getClass();
            chars.getClass();
            charPool.release(chars);
            ByteBufferPool bytePool = ByteBufferPools.DEFAULT;
            bytePool.getClass();
            buffer.getClass();
            bytePool.release(buffer);
        }

    }

    public static String escapeToString(ByteSequence source) {
        // The starting capacity equals the input size, which is the exact length when every byte
        // is printable; escapes only add to it.
        StringBuilder builder = new StringBuilder(source.size());

        for(int index = 0; index < source.size(); ++index) {
            byte current = source.byteAt(index);
            // Quote, apostrophe and backslash get a backslash prefix, and bytes 7 through 13 get
            // their letter escapes, checked before the printable range.
            if (current == 34) {
                builder.append("\\\"");
            } else if (current == 39) {
                builder.append("\\'");
            } else if (current == 92) {
                builder.append("\\\\");
            } else if (current == 7) {
                builder.append("\\a");
            } else if (current == 8) {
                builder.append("\\b");
            } else if (current == 9) {
                builder.append("\\t");
            } else if (current == 10) {
                builder.append("\\n");
            } else if (current == 11) {
                builder.append("\\v");
            } else if (current == 12) {
                builder.append("\\f");
            } else if (current == 13) {
                builder.append("\\r");
            } else if (current >= 32 && current <= 126) {
                builder.append((char)current);
            } else {
                // Three-digit octal escape
                builder.append('\\');
                // The top digit is masked to 0–3 so that three digits cover 0–255 even for
                // negative bytes: byte 127 gives \177, and byte -1 (0xFF) gives (3, 7, 7), so
                // \377.
                builder.append((char)(48 + (current >>> 6 & 3)));
                builder.append((char)(48 + (current >>> 3 & 7)));
                builder.append((char)(48 + (current & 7)));
            }
        }

        String result = builder.toString();
        return result;
    }

    @Override
    public Object then(PendingTask task) {
        // The task is not used, and the result is always null.
        com.google.android.gms.common.api.a api = ClientApis.API;
        return null;
    }

    static {
        // The singleton is created once, at class load.
        CEscaper instance = new CEscaper();
        INSTANCE = instance;
    }
}
