/*
 * Reads the handwriting slop and the gesture line margin from a ViewConfiguration and returns them
 * as floats.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class HandwritingConfig {
    public static float getHandwritingSlop(ViewConfiguration vc) {
        return vc.getScaledHandwritingSlop();
    }

    public static float getHandwritingGestureLineMargin(ViewConfiguration vc) {
        return vc.getScaledHandwritingGestureLineMargin();
    }
}
