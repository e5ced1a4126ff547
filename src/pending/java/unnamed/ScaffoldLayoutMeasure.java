/*
 * Measures a scaffold-style layout with five slots: top bar, snackbar, floating action button,
 * bottom bar and main content. Each slot is measured under constraints derived from the incoming
 * ones. From those sizes it works out where the FAB sits across the layout and how far the FAB and
 * snackbar sit from the bottom. It also writes content padding into insetsHolder. All placeables
 * and offsets then go to MeasureResultScope for placement.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.WindowInsets;

public final class ScaffoldLayoutMeasure implements Function2 {
    public final WindowInsets layoutSpec;
    public final Function2 topBarSlot;
    public final Function2 snackbarSlot;
    public final Function2 fabSlot;
    public final int fabPlacement;
    public final Function2 bottomBarSlot;
    public final PaddingValuesHolder insetsHolder;
    public final Function2 mainContentSlot;

    public ScaffoldLayoutMeasure(WindowInsets intrinsicSizeMeasure, Function2 function2, Function2 function22, Function2 function23, int i, Function2 function24, PaddingValuesHolder paddingValuesHolder, Function2 function25) {
        this.layoutSpec = intrinsicSizeMeasure;
        this.topBarSlot = function2;
        this.snackbarSlot = function22;
        this.fabSlot = function23;
        this.fabPlacement = i;
        this.bottomBarSlot = function24;
        this.insetsHolder = paddingValuesHolder;
        this.mainContentSlot = function25;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FabOffset fabOffset;
        AnimationScope2 animationScope2 = (AnimationScope2) obj;
        ConstraintUtils constraints = (ConstraintUtils) obj2;
        int iMaxWidth = ConstraintUtils.maxWidth(constraints.value);
        int iMaxHeight = ConstraintUtils.maxHeight(constraints.value);
        long jConstraintsFor = ConstraintUtils.constraintsFor(0, 0, 0, 0, 10, constraints.value);
        LayoutDirection2 layoutDirection = animationScope2.getLayoutDirection();
        WindowInsets intrinsicSizeMeasure = this.layoutSpec;
        int iMeasureTop = intrinsicSizeMeasure.measureTop(animationScope2, layoutDirection);
        int iMeasureStart = intrinsicSizeMeasure.measureStart(animationScope2, animationScope2.getLayoutDirection());
        int iMeasureBottom = intrinsicSizeMeasure.measureBottom(animationScope2);
        y4h topBarPlaceable = ((jkd) CollectionUtils.first(animationScope2.G(SlotId.TopBar, this.topBarSlot))).T(jConstraintsFor);
        jkd snackbarMeasurable = (jkd) CollectionUtils.first(animationScope2.G(SlotId.Snackbar, this.snackbarSlot));
        // Snackbar and FAB constraints are offset by these negative amounts, built from the three
        // inset measurements. For example, iMeasureTop 24, iMeasureStart 0 and iMeasureBottom 48
        // give offsets -24 and -48.
        int horizontalOffset = -iMeasureTop - iMeasureStart;
        int verticalOffset = -iMeasureBottom;
        y4h snackbarPlaceable = snackbarMeasurable.T(SizeUtil.offset(horizontalOffset, verticalOffset, jConstraintsFor));
        y4h fabPlaceable = ((jkd) CollectionUtils.first(animationScope2.G(SlotId.Fab, this.fabSlot))).T(SizeUtil.offset(horizontalOffset, verticalOffset, jConstraintsFor));
        int fabWidth = fabPlaceable.b;
        int i2 = this.fabPlacement;
        // A FAB whose b and c_3 are both zero counts as absent. fabOffset stays null, and so does
        // fabOffsetFromBottom below.
        if (fabWidth == 0 && fabPlaceable.c_3 == 0) {
            fabOffset = null;
        } else {
            int i = fabPlaceable.c_3;
            int fabLeft;
            // Placement 0 puts the FAB at the start edge: left in Ltr, right otherwise. Values 2
            // and 3 put it at the end edge, and any other value centres it.
            if (i2 == 0) {
                if (animationScope2.getLayoutDirection() != LayoutDirection2.Ltr) {
                    fabLeft = iMaxWidth - animationScope2.w0(16.0f) - fabWidth - iMeasureStart;
                } else {
                    fabLeft = animationScope2.w0(16.0f);
                    fabLeft += iMeasureTop;
                }
            } else if (i2 != 2 && i2 != 3) {
                // For example, iMaxWidth 1080, fabWidth 168 and both insets 0 give (1080 - 168) /
                // 2 = 456.
                fabLeft = (iMaxWidth - fabWidth + iMeasureTop - iMeasureStart) / 2;
            } else if (animationScope2.getLayoutDirection() == LayoutDirection2.Ltr) {
                fabLeft = iMaxWidth - animationScope2.w0(16.0f) - fabWidth - iMeasureStart;
            } else {
                fabLeft = animationScope2.w0(16.0f);
                fabLeft += iMeasureTop;
            }
            // FabOffset keeps the computed left position and the FAB's c_3, which is read back
            // below as fabOffset.height.
            fabOffset = new FabOffset(fabLeft, i);
        }
        y4h bottomBarPlaceable = ((jkd) CollectionUtils.first(animationScope2.G(SlotId.BottomBar, this.bottomBarSlot))).T(jConstraintsFor);
        // z marks an empty bottom bar, with both b and c_3 zero. It decides the FAB and snackbar
        // bottom offsets and the bottom padding.
        boolean z = bottomBarPlaceable.b == 0 && bottomBarPlaceable.c_3 == 0;
        Integer fabOffsetFromBottom;
        if (fabOffset != null) {
            int i3 = fabOffset.height;
            // With no bottom bar, or with placement 3, the FAB sits w0(16.0f) plus its height plus
            // the bottom inset from the bottom. Otherwise it clears the bottom bar. For example,
            // if w0(16.0f) is 42, a bar c_3 of 210 and a FAB height of 168 give 210 + 168 + 42 =
            // 420.
            if (z || i2 == 3) {
                fabOffsetFromBottom = Integer.valueOf((animationScope2.w0(16.0f) + i3) + intrinsicSizeMeasure.measureBottom(animationScope2));
            } else {
                fabOffsetFromBottom = Integer.valueOf(bottomBarPlaceable.c_3 + i3 + animationScope2.w0(16.0f));
            }
        } else {
            fabOffsetFromBottom = null;
        }
        int snackbarHeight = snackbarPlaceable.c_3;
        int snackbarOffsetFromBottom;
        // A snackbar with c_3 zero gets offset 0. Otherwise it stacks on the FAB offset if there
        // is one, else on the bottom bar height, else on the bottom inset, with its own height
        // added. For example, 420 plus 144 gives 564.
        if (snackbarHeight != 0) {
            int iIntValue;
            if (fabOffsetFromBottom != null) {
                iIntValue = fabOffsetFromBottom;
            } else {
                Integer bottomBarHeight = z ? null : Integer.valueOf(bottomBarPlaceable.c_3);
                iIntValue = bottomBarHeight != null ? bottomBarHeight.intValue() : intrinsicSizeMeasure.measureBottom(animationScope2);
            }
            snackbarOffsetFromBottom = snackbarHeight + iIntValue;
        } else {
            snackbarOffsetFromBottom = 0;
        }
        PaddingValuesImpl_Helper paddingValuesImpl_Helper = new PaddingValuesImpl_Helper(intrinsicSizeMeasure, animationScope2);
        // Top padding follows the top bar's c_3 when that bar has any size, otherwise the top
        // inset padding. Bottom padding applies the same rule using z.
        float fCalculateTopPadding = (topBarPlaceable.b == 0 && topBarPlaceable.c_3 == 0) ? paddingValuesImpl_Helper.calculateTopPadding() : animationScope2.Y0(topBarPlaceable.c_3);
        float fCalculateBottomPadding = z ? paddingValuesImpl_Helper.calculateBottomPadding() : animationScope2.Y0(bottomBarPlaceable.c_3);
        ((StateValue) this.insetsHolder.paddingState).setValue(new tog(PaddingModifiers.calculateStartPadding(paddingValuesImpl_Helper, animationScope2.getLayoutDirection()), fCalculateTopPadding, PaddingModifiers.calculateEndPadding(paddingValuesImpl_Helper, animationScope2.getLayoutDirection()), fCalculateBottomPadding));
        // The main content is measured only after the padding state is written, under the same
        // constraints as the two bars.
        y4h mainContentPlaceable = ((jkd) CollectionUtils.first(animationScope2.G(SlotId.MainContent, this.mainContentSlot))).T(jConstraintsFor);
        int i4 = iMaxWidth;
        // The reported size is always the incoming maxWidth by maxHeight, whatever the slots
        // measured.
        return animationScope2.O0(i4, iMaxHeight, LayoutFactory.defaultAlignmentLines, new MeasureResultScope(mainContentPlaceable, topBarPlaceable, snackbarPlaceable, i4, intrinsicSizeMeasure, animationScope2, iMaxHeight, snackbarOffsetFromBottom, bottomBarPlaceable, fabOffset, fabPlaceable, fabOffsetFromBottom));
    }
}
