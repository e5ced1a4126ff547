/*
 * Supplies a new random string on each call, using the shared random source in PeriodQueue.
 */
package unnamed;

import android.util.Base64;

public final class RandomBase64Supplier implements ContextSupplierBase {
    @Override
    public final Object get() {
        // Twelve bytes are a multiple of three, so the output is exactly 16 characters with no
        // padding.
        byte[] bytes = new byte[12];
        PeriodQueue.random.nextBytes(bytes);
        // URL-safe Base64 without line wraps
        return Base64.encodeToString(bytes, 10);
    }
}
