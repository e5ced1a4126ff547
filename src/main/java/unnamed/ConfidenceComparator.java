/*
 * Orders TrainingDataMate items ascending by elapsed time through Float.compareTo, so NaN sorts
 * last; any other type fails the cast.
 */
package unnamed;

import java.util.Comparator;

public final class ConfidenceComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Float.valueOf(((TrainingDataMate) obj).getElapsedTime()).compareTo(Float.valueOf(((TrainingDataMate) obj2).getElapsedTime()));
    }
}
