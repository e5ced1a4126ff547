/*
 * Provides the SRC_ATOP blend mode and implements a string supplier that delegates to
 * com.batch.android.h.b.d(). The BlendMode class exists only from API level 29.
 */
package unnamed;

import android.graphics.BlendMode;

public final class SourceAtopBlend implements com.batch.android.h.a.a_2 {
    public static BlendMode getSourceAtopMode() {
        return BlendMode.SRC_ATOP;
    }

    @Override
    public String get() {
        return com.batch.android.h.b.d();
    }
}
