/*
 * Packs a date picker state into a five-element list: selected millis, displayed millis, the year
 * range's b and c values, and the current year.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;

public final class RangeValuesMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraPositionState scope = (CameraPositionState) obj;
        DatePickerDateState dateState = (DatePickerDateState) obj2;
        Long selectedMillis = dateState.getSelectedDateMillis();
        Long displayedMillis = dateState.getDisplayedMillis();
        IntProgression years = dateState.yearRange;
        return ListFactory.listOf(new Object[]{selectedMillis, displayedMillis, Integer.valueOf(years.b), Integer.valueOf(years.c), Integer.valueOf(dateState.getYear())});
    }
}
