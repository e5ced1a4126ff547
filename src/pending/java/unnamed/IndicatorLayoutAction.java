/*
 * Places a tab row during layout. Tabs go left to right from a start offset, and their positions
 * are recorded in dp. Dividers are stretched to the layout width along the bottom, and the
 * indicator slot is subcomposed with the recorded positions and measured to the full size.
 * Afterwards, if the selected index differs from the one stored in the shared row state, a
 * coroutine scrolls the row so that tab is centred.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class IndicatorLayoutAction implements Function1 {
    public final int startOffset;
    public final ArrayList tabPlaceables;
    public final AnimationScope2 scope;
    public final ComposableLambda divider;
    public final AnimationState tabRowState;
    public final int selectedTabIndex;
    public final ArrayList minTabWidths;
    public final ConstraintUtils constraints;
    public final int layoutWidth;
    public final int layoutHeight;
    public final Function3 indicator;

    public IndicatorLayoutAction(int startOffset, ArrayList tabPlaceables, AnimationScope2 scope, ComposableLambda divider, AnimationState tabRowState, int selectedTabIndex, ArrayList minTabWidths, ConstraintUtils constraints, int layoutWidth, int layoutHeight, Function3 indicator) {
        this.startOffset = startOffset;
        this.tabPlaceables = tabPlaceables;
        this.scope = scope;
        this.divider = divider;
        this.tabRowState = tabRowState;
        this.selectedTabIndex = selectedTabIndex;
        this.minTabWidths = minTabWidths;
        this.constraints = constraints;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
        this.indicator = indicator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        ArrayList arrayList = new ArrayList();
        int size = this.tabPlaceables.size();
        int left;
        // left moves forward by each tab's measured width, while start keeps the original offset
        // for the scroll arithmetic below.
        int start = left = this.startOffset;
        AnimationScope2 animationScope2 = this.scope;
        for (int index = 0; index < size; index++) {
            Placeable placeable = (Placeable) this.tabPlaceables.get(index);
            placementScope.placeRelativeMirroredInternal(left, 0, placeable);
            // Positions are absolute within the row and include startOffset; for example, with
            // offset 0 and tab widths 100 and 80 px at density 1, the second tab's left is 100 dp.
            arrayList.add(new TabPosition(animationScope2.toDp(left), animationScope2.toDp(placeable.measuredWidth), ((Dp) this.minTabWidths.get(index)).value));
            left += placeable.measuredWidth;
        }
        List<Measurable> dividers = animationScope2.subcompose(TabSlot.Divider, this.divider);
        int dividerCount = dividers.size();
        int width = this.layoutWidth;
        int height = this.layoutHeight;
        int dividerIndex = 0;
        while (dividerIndex < dividerCount) {
            Measurable measurable = dividers.get(dividerIndex);
            // Giving layoutWidth as both the minimum and the maximum width pins each divider to
            // the full row width.
            Placeable dividerPlaceable = measurable.measure(ConstraintUtils.create(width, width, 0, 0, 8, this.constraints.bits));
            // Bottom-aligned: y is the layout height minus the divider's own height.
            placementScope.placeRelativeMirroredInternal(0, height - dividerPlaceable.measuredHeight, dividerPlaceable);
            dividerIndex++;
        }
        // The indicator is subcomposed only after the tab loop, because it receives the finished
        // list of tab positions.
        ComposableLambda function2 = ComposableLambdaKt.composableLambdaInstance(2125766411, true, new IndicatorContent(this.indicator, arrayList));
        List<Measurable> indicators = animationScope2.subcompose(TabSlot.Indicator, function2);
        int indicatorCount = indicators.size();
        int indicatorIndex = 0;
        while (indicatorIndex < indicatorCount) {
            Measurable measurable2 = indicators.get(indicatorIndex);
            // Rejects a negative width or height before building exact constraints for the
            // indicator.
            if (((width >= 0 ? 1 : 0) & (height >= 0 ? 1 : 0)) == 0) {
                ArgumentChecksKt.failIllegalArgument("width and height must be >= 0");
            }
            placementScope.placeRelativeMirroredInternal(0, 0, measurable2.measure(ConstraintUtils.create(width, width, height, height)));
            indicatorIndex++;
        }
        AnimationState rowState = this.tabRowState;
        ScrollStateImpl scrollState = rowState.scrollState;
        Integer num = rowState.selectedIndex;
        int selected = this.selectedTabIndex;
        // scroll only when the selected tab has changed
        if (num == null || num.intValue() != selected) {
            // The index is stored before the lookup, so an index with no matching tab is not
            // retried on every layout pass.
            rowState.selectedIndex = selected;
            TabPosition selectedTab = (TabPosition) CollectionUtils.getOrNull(selected, arrayList);
            if (selectedTab != null) {
                TabPosition lastTab = (TabPosition) CollectionUtils.last(arrayList);
                // Worked example with start 0: a last tab ending at 600 px and a maximum scroll of
                // 200 give a 400 px viewport; a selected tab at 300 px, 100 px wide, targets 300 -
                // (200 - 50) = 150, which lies inside 0..200.
                int totalWidth = animationScope2.roundToPx(lastTab.left + lastTab.width) + start;
                int viewportWidth = totalWidth - ((IntStateHolder) scrollState.maxValueState).getIntValue();
                int target = animationScope2.roundToPx(selectedTab.left) - (viewportWidth / 2 - animationScope2.roundToPx(selectedTab.width) / 2);
                int maxScroll = totalWidth - viewportWidth;
                // A negative maximum scroll is treated as 0, so the target always lands between 0
                // and a non-negative bound.
                int clamped = RangesKt.coerceIn(target, 0, maxScroll < 0 ? 0 : maxScroll);
                // The coroutine is launched only when the clamped target differs from the current
                // scroll value.
                if (((IntStateHolder) scrollState.valueState).getIntValue() != clamped) {
                    CoroutineLauncher.launch(rowState.coroutineScope, null, null, new ScrollToTabAction(rowState, clamped, null), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
