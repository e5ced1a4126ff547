/*
 * Merges two range-set builders by appending every range of the second to the first and returning
 * the first. The first builder is changed in place.
 */
package unnamed;


import java.util.ArrayList;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class RangeListMerger implements BinaryOperator {
    @Override
    public BiFunction andThen(Function function) {
        return BinaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        FixedRangeSet.Builder builder = (FixedRangeSet.Builder) obj;
        FixedRangeSet.Builder builder2 = (FixedRangeSet.Builder) obj2;
        builder.getClass();
        for (ComparableRange range : (ArrayList<ComparableRange>) builder2.ranges) {
            // Each appended range is checked: equal lower and upper bounds make checkArgument
            // fail, with the range in the message.
            ArgumentChecks.checkArgument("range must not be empty, but was %s", range, !range.lowerBound.equals(range.upperBound));
            builder.ranges.add(range);
        }
        return builder;
    }
}
