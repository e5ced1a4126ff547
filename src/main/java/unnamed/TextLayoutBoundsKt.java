/*
 * Turns off the StaticLayout builder option that uses glyph bounds for line width.
 */
package unnamed;

import android.text.StaticLayout;

import kotlin.jvm.JvmStatic;

public final class TextLayoutBoundsKt {
    @JvmStatic
    public static final void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
