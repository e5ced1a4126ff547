package unnamed;

public final class ByteArrayUtil {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrayUtil() {
    }
}
