/*
 * Exposes two shared constants: an integer and a sixteen-byte key array.
 */
package unnamed;

public final class AesKeys {
    public static final int RESERVED = 0;
    public static final byte[] KEY = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
}
