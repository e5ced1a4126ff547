package unnamed;

public final class Crc16 {
    public static final Object lock = new Object();
    public static final int[] table = {0, 52225, 55297, 5120, 61441, 15360, 10240, 58369, 40961, 27648, 30720, 46081, 20480, 39937, 34817, 17408};

    // Folds one byte into the running checksum, one nibble at a time.
    public static final int update(byte b, int i) {
        // Results stay within 0 to 65535, because shifted values keep 12 bits and every table
        // entry is below 65536. The low nibble of b is folded first.
        int i2 = ((i >> 4) & 4095) ^ table[i & 15] ^ table[b & 15];
        return table[(b >> 4) & 15] ^ (table[i2 & 15] ^ ((i2 >> 4) & 4095));
    }
}
