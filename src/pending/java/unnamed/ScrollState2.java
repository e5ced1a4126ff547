/*
 * Tracks a scroll offset, its maximum and a visible length. On each layout pass it scrolls just
 * far enough to bring a moved bounds rectangle into view, then clamps the offset to the valid
 * range.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public final class ScrollState2 {
    public final FloatValueHolder offsetState;
    public final FloatValueHolder maxOffsetState;
    public final IntValueState indexState;
    public Bounds previousRange;
    public long previousSize;
    public final MutableValueHolder currentOffset;
    public static final ProfileConverter Saver;

    static {
        RestoreFunction restoreFunction = new RestoreFunction(1);
        Saver = WrapCallbackKt.wrapWithCallback(new ScrollOffsetSaver(), restoreFunction);
    }

    public ScrollState2() {
        this(ScrollOrientation.Vertical);
    }

    public ScrollState2(ScrollOrientation orientation) {
        this(orientation, 0.0f);
    }

    public ScrollState2(ScrollOrientation orientation, float f) {
        this.offsetState = androidx.compose.runtime.d.a(f);
        this.maxOffsetState = androidx.compose.runtime.d.a(0.0f);
        this.indexState = androidx.compose.runtime.g.a(0);
        this.previousRange = Bounds.Zero;
        this.previousSize = TextSelectionRange.Zero;
        this.currentOffset = androidx.compose.runtime.i.f(orientation, EqualityPolicies.structural);
    }

    /**
     * i is used as the visible length and i2 - i as the maximum offset; if i2 is below i, coerceIn
     * throws IllegalArgumentException.
     */
    public final void updateLayout(ScrollOrientation orientation, Bounds bounds, int i, int i2) {
        float delta;
        float f;
        float f2 = i2 - i;
        ((FrameDuration) this.maxOffsetState).setFloatValue(f2);
        float f3 = bounds.left;
        float f4 = bounds.top;
        Bounds previous = this.previousRange;
        FloatValueHolder floatValueHolder = this.offsetState;
        // The offset is adjusted only when the rectangle's left or top differs from the last one
        // handled.
        if (f3 != previous.left || f4 != previous.top) {
            // Vertical orientation uses top and bottom; any other orientation uses left and right.
            boolean z = orientation == ScrollOrientation.Vertical;
            if (z) {
                f3 = f4;
            }
            if (z) {
                f = bounds.bottom;
            } else {
                f = bounds.right;
            }
            FrameDuration offset = (FrameDuration) floatValueHolder;
            float h = offset.floatValue();
            float f5 = i;
            float h2 = h + f5;
            // With offset 100 and i equal to 200, bounds 250..350 give a delta of 50 and bounds
            // 50..120 give -50; a span longer than i is scrolled so its end lines up with the
            // visible end.
            delta = f > h2 || f3 < h && f - f3 > f5 ? f - h2 : f3 < h && f - f3 <= f5 ? f3 - h : 0.0f;
            ((FrameDuration) floatValueHolder).setFloatValue(offset.floatValue() + delta);
            this.previousRange = bounds;
        }
        // The clamp runs on every pass, so a shrinking maximum also pulls the offset back;
        // indexState then records i.
        float b = kotlin.ranges.RangesKt.coerceIn(((FrameDuration) floatValueHolder).floatValue(), 0.0f, f2);
        ((FrameDuration) floatValueHolder).setFloatValue(b);
        ((MutableIntState) this.indexState).setIntValue(i);
    }
}
