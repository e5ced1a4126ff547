/*
 * Layout modifier node that measures its child without a bound along one axis, vertical when
 * isVertical is set and horizontal otherwise, and reports its own size clamped to the constraints.
 * During measure it writes the overflow, the clamped size and the child's full size along that
 * axis into layoutState's counters, and lowers the current counter to the new overflow. It then
 * places the child through ValueSupplier5Lambda. setHandler publishes an AxisRange for the same
 * axis.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class DirectionalLayoutNode extends ModifierNode implements MeasuringNode, PlayerControls {
   public boolean isVertical;
   public PagerStateImpl layoutState;

   @Override
   public final void setHandler(ActionEvent event) {
      ActionDispatcher5.prepareScope(event);
      // The range goes under the vertical key or through setHorizontalRange, matching the axis
      // that measure uses.
      AxisRange range = new AxisRange(new LazyValueSupplier3(this, 1), new MaxValueSupplier(this, 2));
      if (this.isVertical) {
         PropertyKey key = PropertyKeys.VERTICAL_RANGE;
         KProperty<Object> property = ActionDispatcher5.PROPERTIES[13];
         event.set(key, range);
      } else {
         ActionDispatcher5.setHorizontalRange(event, range);
      }
   }

   @Override
   public final boolean isVisible() {
      return false;
   }

   @Override
   public final boolean autoInvalidates() {
      return true;
   }

   @Override
   public final boolean clearsDescendants() {
      return false;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, ValueProvider5 child, int width) {
      // In each intrinsic method Integer.MAX_VALUE replaces the given size in one orientation: the
      // width methods when vertical, the height methods when not, so change them together.
      return child.maxIntrinsicHeight(this.isVertical ^ true ? Integer.MAX_VALUE : width);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, ValueProvider5 child, int height) {
      return child.maxIntrinsicWidth(this.isVertical ? Integer.MAX_VALUE : height);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, ValueProvider5 child, int width) {
      return child.minIntrinsicHeight(this.isVertical ^ true ? Integer.MAX_VALUE : width);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, ValueProvider5 child, int height) {
      return child.minIntrinsicWidth(this.isVertical ? Integer.MAX_VALUE : height);
   }

   @Override
   public final MeasuredLayout measure(MeasuringScope scope, ChildMeasurable measurable, long constraints) {
      Axis axis;
      if (this.isVertical) {
         axis = Axis.Vertical;
      } else {
         axis = Axis.Horizontal;
      }

      ScrollChecks.assertConstraints(constraints, axis);
      int maxHeight;
      // Along the scroll axis the child may be as large as it likes; across it, the child is held
      // to the incoming maximum, and both minimums are 0.
      if (this.isVertical) {
         maxHeight = Integer.MAX_VALUE;
      } else {
         maxHeight = ConstraintUtils.maxHeight(constraints);
      }

      int maxWidth;
      if (this.isVertical) {
         maxWidth = ConstraintUtils.maxWidth(constraints);
      } else {
         maxWidth = Integer.MAX_VALUE;
      }

      MeasuredBox placeable = measurable.measure(ConstraintUtils.copyConstraints(0, maxWidth, 0, maxHeight, 5, constraints));
      int width = placeable.width;
      // The node's own size never exceeds the incoming maxima: with a max height of 800 and a
      // child 2000 tall, clampedHeight is 800, and when vertical the overflow is 1200.
      int limit = ConstraintUtils.maxWidth(constraints);
      int clampedWidth = width;
      if (width > limit) {
         clampedWidth = limit;
      }

      int height = placeable.height;
      limit = ConstraintUtils.maxHeight(constraints);
      int clampedHeight = height;
      if (height > limit) {
         clampedHeight = limit;
      }

      // How far the child extends past the constraints along the scroll axis
      int overflow = placeable.height - clampedHeight;
      int widthOverflow = placeable.width - clampedWidth;
      if (!this.isVertical) {
         overflow = widthOverflow;
      }

      // maxPage receives the overflow, 1200 in the example above.
      PagerStateImpl state = this.layoutState;
      IntState current = state.currentPage;
      ((IntCounter)state.maxPage).setCount(overflow);
      StateSnapshot snapshot = StateSnapshot.Helpers.current();
      Function1<Object, Unit> observer;
      if (snapshot != null) {
         observer = snapshot.readObserver();
      } else {
         observer = null;
      }

      // Reading and lowering currentPage happen between enterUnobserved and exitUnobserved, and
      // the snapshot's read observer is handed back on exit; the finally block guarantees the exit
      // even if the counter throws.
      StateSnapshot previous = StateSnapshot.Helpers.enterUnobserved(snapshot);
      try {
         // A current value past the new overflow is pulled down, so 1500 becomes 1200 when the
         // content shrinks; smaller values stay as they are.
         if (((IntCounter)current).getCount() > overflow) {
            ((IntCounter)current).setCount(overflow);
         }

         Unit unit = Unit.INSTANCE;
      } finally {
         StateSnapshot.Helpers.exitUnobserved(snapshot, previous, observer);
      }

      // settledPage gets the visible size along the axis, 800 in the example, and targetPage gets
      // the child's full size, 2000.
      PagerStateImpl pagerState = this.layoutState;
      int settled;
      if (this.isVertical) {
         settled = clampedHeight;
      } else {
         settled = clampedWidth;
      }

      ((IntCounter)pagerState.settledPage).setCount(settled);
      pagerState = this.layoutState;
      int target;
      if (this.isVertical) {
         target = placeable.height;
      } else {
         target = placeable.width;
      }

      ((IntCounter)pagerState.targetPage).setCount(target);
      // The placement lambda receives the overflow and the measured child, and the layout is
      // reported with the clamped width and height.
      ValueSupplier5Lambda placement = new ValueSupplier5Lambda(this, overflow, placeable);
      return scope.layout(clampedWidth, clampedHeight, LayoutDefaults.alignmentLines, placement);
   }
}
