/*
 * Placement block for up to two placeables, $first and $timeSubtitle. When both exist, their y
 * positions are derived from the height, the two Integer offsets, a gap chosen by whether those
 * offsets are equal, and the stroke width, and the second item is placed above the first. When
 * only one exists, it is placed at x 0 with y = (height - c_3) / 2; when neither exists, nothing
 * is placed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TwoItemPlacer implements Function1 {
    public final y4h $first;
    public final int $height;
    public final rkd $this_Layout;
    public final y4h $timeSubtitle;
    public final Integer $topOffset;
    public final int $width;
    public final Integer $bottomOffset;

    public TwoItemPlacer(y4h placeable, y4h placeable2, rkd measureScope, int i, int i2, Integer num, Integer num2) {
        this.$first = placeable;
        this.$timeSubtitle = placeable2;
        this.$this_Layout = measureScope;
        this.$width = i;
        this.$height = i2;
        this.$topOffset = num;
        this.$bottomOffset = num2;
    }

    @Override
    public final Object invoke(Object arg) {
        y4h.a placementScope = (y4h.a) arg;
        y4h placeable = $first;
        y4h placeable2 = $timeSubtitle;
        rkd measureScope = $this_Layout;
        int i = $width;
        int i2 = $height;

        if (placeable != null && placeable2 != null) {
            float f;
            int n = $topOffset;
            int verticalGap = $bottomOffset;
            // Only equality matters here: matching offsets choose sameOffsetGap and differing ones
            // choose differentOffsetGap.
            if (verticalGap == n) {
                f = TwoItemSpacing.sameOffsetGap;
            } else {
                f = TwoItemSpacing.differentOffsetGap;
            }
            // verticalSpace is the sum of measureScope.w0 applied to the chosen gap and to the
            // stroke width.
            int verticalSpace = measureScope.w0(f) + measureScope.w0(DesignTokens.strokeWidth);
            int subtitleHeight = measureScope.n1(TwoItemSpacing.subtitleGap) + placeable2.c_3;
            // For example, height 200, bottom offset 10 and verticalSpace 30 give firstY 160.
            int firstY = (i2 - verticalGap) - verticalSpace;
            // Both items are centered horizontally, the second one stacked above the first.
            placementScope.z((i - placeable.b) / 2, firstY, placeable);
            // Continuing the example, a subtitleHeight of 40 and a top offset of 8 give 160 - (40
            // - 8) = 128.
            placementScope.z((i - placeable2.b) / 2, firstY - (subtitleHeight - n), placeable2);
            return Unit.INSTANCE;
        }

        if (placeable != null) {
            float offset = TwoItemSpacing.singleItemOffset;
            // For example, a height of 200 and a c_3 of 60 give y 70.
            int centerY = (i2 - placeable.c_3) / 2;
            placementScope.z(0, centerY, placeable);
            return Unit.INSTANCE;
        } else if (placeable2 != null) {
            float offset = TwoItemSpacing.singleItemOffset;
            int subtitleCenterY = (i2 - placeable2.c_3) / 2;
            placementScope.z(0, subtitleCenterY, placeable2);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
