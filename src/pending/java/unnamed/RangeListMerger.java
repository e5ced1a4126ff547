package unnamed;


import java.util.ArrayList;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class RangeListMerger implements BinaryOperator {
    @Override
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Appends the second builder's ranges to the first builder and returns the first. The
        // second builder is left as it was.
        ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) obj;
        ImmutableRangeSet.Builder builder2 = (ImmutableRangeSet.Builder) obj2;
        builder.getClass();
        for (Range range : (ArrayList<Range>) builder2.rangeList) {
            // A range whose lower bound equals its upper bound is rejected. Ranges added before it
            // stay in the first builder.
            ArgumentChecks.checkArgument("range must not be empty, but was %s", range, !range.lowerBound.equals(range.upperBound));
            builder.rangeList.add(range);
        }
        return builder;
    }
}
