/*
 * get forwards to com.batch.android.h.b.a(); two static helpers return BlendMode.DST_OVER and
 * append an int to a prefix.
 */
package unnamed;

import android.graphics.BlendMode;

public final class BatchInfoSupplier implements com.batch.android.h.a.a_2 {
    public static BlendMode dstOverBlendMode() {
        return BlendMode.DST_OVER;
    }

    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    @Override
    public String get() {
        return com.batch.android.h.b.a();
    }
}
