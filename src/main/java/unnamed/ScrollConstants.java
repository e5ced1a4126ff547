/*
 * Scroll constants computed once at class load: the platform scroll friction, a deceleration
 * exponent and that exponent minus one.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ScrollConstants {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    public static final double decelerationRate = Math.log(0.78d) / Math.log(0.9d);
    public static final double flingDecelerationOffset = ScrollConstants.decelerationRate - 1.0d;
}
