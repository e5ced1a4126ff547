/*
 * Measure policy for a tab row. It subcomposes the tabs and gives every tab the tallest tab's
 * height and at least a 90-unit width, rounded to pixels. The row width is the sum of the tab
 * widths plus edge padding on both sides. Placement is delegated to IndicatorLayoutAction, which
 * receives the placeables, the per-tab content widths, the extra content, the animation state, the
 * selected index and the indicator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

public final class TabsMeasurePolicy implements Function2 {
   public final float edgePadding;
   public final ComposableLambda tabs;
   public final ComposableLambda extraContent;
   public final AnimationState animationState;
   public final int selectedIndex;
   public final Function3 indicator;

   public TabsMeasurePolicy(float edgePadding, ComposableLambda tabs, ComposableLambda extraContent, AnimationState animationState, int selectedIndex, Function3 indicator) {
      this.edgePadding = edgePadding;
      this.tabs = tabs;
      this.extraContent = extraContent;
      this.animationState = animationState;
      this.selectedIndex = selectedIndex;
      this.indicator = indicator;
   }

   @Override
   public final Object invoke(Object scopeArg, Object constraintsArg) {
      AnimationScope2 scope = (AnimationScope2)scopeArg;
      ConstraintUtils constraints = (ConstraintUtils)constraintsArg;
      int minTabWidth = scope.roundToPx(90.0F);
      int edgePaddingPx = scope.roundToPx(this.edgePadding);
      List tabMeasurables = scope.subcompose(LayoutSlot.Tabs, this.tabs);
      Integer maxHeight = Integer.valueOf(0);
      int count = tabMeasurables.size();

      // The first pass keeps the largest value that getOffsetFor returns for Integer.MAX_VALUE
      // across all tabs. With no tabs the height stays 0.
      for(int index = 0; index < count; ++index) {
         int height = Math.max(maxHeight.intValue(), ((ValueProvider5)tabMeasurables.get(index)).getOffsetFor(Integer.MAX_VALUE));
         maxHeight = Integer.valueOf(height);
      }

      int tabHeight = maxHeight.intValue();
      // These constraints, built from minTabWidth with tabHeight passed twice, are reused to
      // measure every tab.
      long tabConstraints = ConstraintUtils.createConstraints(minTabWidth, 0, tabHeight, tabHeight, 2, constraints.flags);
      ArrayList placeables = new ArrayList();
      ArrayList contentWidths = new ArrayList();
      count = tabMeasurables.size();

      for(int index = 0; index < count; ++index) {
         Measurable measurable = (Measurable)tabMeasurables.get(index);
         Placeable placeable = measurable.measure(tabConstraints);
         int placeableHeight = placeable.measuredHeight;
         int placeableWidth = placeable.measuredWidth;
         // Content width is the smaller of getWidthFor at the measured height and the measured
         // width, converted by toDp, minus horizontalPadding on each side. For example, a toDp
         // result of 64 with a padding of 16 gives 32.
         float contentWidth = scope.toDp(Math.min(measurable.getWidthFor(placeableHeight), placeableWidth)) - TabDefaults.horizontalPadding * 2.0F;
         placeables.add(placeable);
         contentWidths.add(new Dp(contentWidth));
      }

      // The width starts at twice the edge padding. For example, 16 px padding with tabs of 100,
      // 120 and 90 px gives 32 + 310 = 342.
      Integer totalWidth = Integer.valueOf(edgePaddingPx * 2);
      count = placeables.size();

      for(int index = 0; index < count; ++index) {
         totalWidth = Integer.valueOf(totalWidth.intValue() + ((Placeable)placeables.get(index)).measuredWidth);
      }

      int layoutWidth = totalWidth.intValue();
      IndicatorLayoutAction placement = new IndicatorLayoutAction(edgePaddingPx, placeables, scope, this.extraContent, this.animationState, this.selectedIndex, contentWidths, constraints, layoutWidth, tabHeight, this.indicator);
      Alignment alignment = Alignment.START;
      return scope.layout(layoutWidth, tabHeight, alignment, placement);
   }
}
