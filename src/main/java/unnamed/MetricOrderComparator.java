/*
 * Orders Metric objects by ascending priority by comparing the boxed Integer priorities; a
 * non-Metric argument throws ClassCastException.
 */
package unnamed;

import com.jalrilia.metric.Metric;

import java.util.Comparator;

public final class MetricOrderComparator<T>
implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((Comparable) Integer.valueOf(((Metric) first).getPriority()))
                .compareTo((Object) Integer.valueOf(((Metric) second).getPriority()));
    }
}
