/*
 * Produces a random UUID string: it fills 16 bytes from a shared random source, then forces the
 * version 4 and variant bits before formatting.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class UuidUtils {
    public static final String randomUuid() {
        Uuid.d.getClass();
        byte[] bytes = new byte[16];
        RandomSource.random.nextBytes(bytes);
        // Version 4 and IETF variant bits
        bytes[6] = (byte) ((bytes[6] & 0xf) | 0x40);
        // For example, 0xFF in byte 6 becomes 0x4F above, and 0xFF here becomes (0xFF & 0x3F) |
        // 0x80 = 0xBF.
        bytes[8] = (byte) ((bytes[8] & 0x3f) | 0x80);
        return Uuid.Companion.a(kotlin.uuid.a.b(0, bytes), kotlin.uuid.a.b(8, bytes)).toString();
    }
}
