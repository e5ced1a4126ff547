/*
 * Turns a selected float range into a filter option state and passes it, with the FilterRange
 * fixed at construction, to the change callback. Each bound equal to its default is dropped to
 * null. When both are dropped, the state carries null instead of a MinMax.
 */
package unnamed;

import com.jalrilia.filter.FilterOptionState;
import com.jalrilia.filter.FilterRange;
import com.jalrilia.filter.MinMax;
import com.jalrilia.filter.MinMaxFilterOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;

public final class FilterRangeChangeHandler implements Function1 {
   public final Function2 onChange;
   public final FilterRange range;
   public final MinMaxFilterOption option;
   public final float defaultMin;
   public final float defaultMax;

   public FilterRangeChangeHandler(Function2 onChange, FilterRange range, MinMaxFilterOption option, float defaultMin, float defaultMax) {
      this.onChange = onChange;
      this.range = range;
      this.option = option;
      this.defaultMin = defaultMin;
      this.defaultMax = defaultMax;
   }

   @Override
   public final Object invoke(Object o) {
      // The argument must be a ClosedFloatingPointRange with Number bounds, which are read as
      // floats.
      ClosedRange selected = (ClosedFloatingPointRange) o;
      float start = ((Number) selected.getStart()).floatValue();
      float end = ((Number) selected.getEndInclusive()).floatValue();
      // Bounds equal to the defaults are stored as null.
      MinMax minMax = new MinMax(start == defaultMin ? null : Float.valueOf(start),
            end == defaultMax ? null : Float.valueOf(end));
      // The test is exact float equality. With defaults 0 and 100, a selection of 0..100 yields a
      // null value, 0..80 yields MinMax(null, 80), and 0..99.99 keeps 99.99.
      FilterOptionState state = new FilterOptionState<>(option.id,
            minMax.getMinValue() == null && minMax.getMaxValue() == null ? null : minMax, null, 4, null);
      this.onChange.invoke(this.range, state);
      return Unit.INSTANCE;
   }
}
