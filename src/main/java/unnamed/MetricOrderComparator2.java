/*
 * Orders Metric objects by ascending getPriority; Integer.compareTo avoids the overflow a
 * subtraction could hit, and non-Metric arguments throw ClassCastException.
 */
package unnamed;

import com.jalrilia.metric.Metric;

import java.util.Comparator;

public final class MetricOrderComparator2<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return Integer.valueOf(((Metric) t).getPriority()).compareTo(Integer.valueOf(((Metric) t2).getPriority()));
    }
}
