/*
 * Returns the platform's source-atop blend mode, typed as Object.
 */
package unnamed;

import android.graphics.BlendMode;

public final class BlendModes {
    /**
     * BlendMode exists only on Android API 29 and later, so callers must guard lower versions.
     */
    public static Object srcAtopBlendMode() {
        return BlendMode.SRC_ATOP;
    }
}
