/*
 * Static helpers that join byte arrays and write them as hex text. INSTANCE is one ready-made
 * object of the class.
 */
package unnamed;

public final class ByteArrays implements ByteArrayOps {
    public static final ByteArrays INSTANCE = new ByteArrays();

    public static byte[] concat(byte[]... byteArr) {
        int totalLength = 0;
        // A first pass sizes the result so only one array is allocated. Passing no arguments gives
        // an empty array.
        for (int index = 0; index < byteArr.length; index++) {
            totalLength += byteArr[index].length;
        }
        byte[] dst = new byte[totalLength];
        int offset = 0;
        for (byte[] subArr : byteArr) {
            int length = subArr.length;
            System.arraycopy(subArr, 0, dst, offset, length);
            offset += length;
        }
        return dst;
    }

    /** The bytes as upper-case hex pairs, e.g. {0x0A, 0xFF} gives "0AFF". */
    public static String format(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 255 turns a negative byte such as -1 into 255, so it prints as FF.
            sb.append(String.format("%02X", b & 255));
        }
        return sb.toString();
    }
}
