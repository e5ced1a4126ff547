package unnamed;

public final class ChecksumUtil {

    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * 校验字节数组 data 的 {data[1] to data[data.length - 1]} 字节内容，得出 Checksum 校验位，并将该校验位附加到 data 末尾。
     * <p>
     * Checksum 取法是：将 Checksum 范围内字节从左往右逐个字节地执行按位异或运算。
     *
     * @param data 包含 Checksum 的范围的字节串
     * @return 返回结果 data_with_checksum 是在 data 末尾附加了两字节，第一字节为 Checksum，第二字节为结束符 ETX（0x03）。
     */
    public static byte[] appendChecksum(byte[] data) {
        // Byte 0 is left out, and data needs at least 2 bytes or this index throws; for example,
        // {02, 01, 03} gives 01 ^ 03 = 02 and the result {02, 01, 03, 02, 03}.
        byte Checksum = data[1];
        for (int i = 2; i < data.length; i++) {
            Checksum ^= data[i];
        }
        byte[] extra = new byte[]{Checksum, 0x03};
        byte[] data_with_checksum = new byte[data.length + 2];
        System.arraycopy(data, 0, data_with_checksum, 0, data.length);
        System.arraycopy(extra, 0, data_with_checksum, data.length, 2);
        return data_with_checksum;
    }

}
