/*
 * Orders Metric objects by ascending priority.
 */
package unnamed;

import com.jalrilia.metric.Metric;

import java.util.Comparator;

public final class MetricComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Boxed compareTo avoids subtraction overflow; priority 1 sorts before 3.
        return Integer.valueOf(((Metric) obj).getPriority()).compareTo(Integer.valueOf(((Metric) obj2).getPriority()));
    }
}
