/*
 * Orders Metric objects by a delegate comparator and breaks its ties by metric name.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import com.jalrilia.metric.Metric;

import java.util.Comparator;

public final class MetricNameComparator3<T> implements Comparator {
    public final MetricComparator delegate;

    public MetricNameComparator3(MetricComparator metricComparator) {
        this.delegate = metricComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result = this.delegate.compare(obj, obj2);
        // Only a zero from the delegate reaches the name step; for names "b" and "a" compareValues
        // gives a positive result, so "a" sorts first.
        return result != 0 ? result : ComparisonsKt.compareValues(((Metric) obj).name(), ((Metric) obj2).name());
    }
}
