/*
 * Orders metrics by a delegate comparator first and, only when the delegate reports a tie, by the
 * Metric name.
 */
package unnamed;

import com.jalrilia.metric.Metric;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class MetricNameComparator<T> implements Comparator {
    public final MetricComparator delegate;

    public MetricNameComparator(MetricComparator metricOrder) {
        this.delegate = metricOrder;
    }

    @Override
    public final int compare(Object a, Object b) {
        int compared = this.delegate.compare(a, b);
        if (compared != 0) {
            return compared;
        }

        // Ties fall back to name order, where compareValues ranks a null name below any non-null
        // one; both arguments must be Metric or the casts throw.
        int nameComparison = ComparisonsKt.compareValues(
                ((Metric) a).name(),
                ((Metric) b).name()
        );
        return nameComparison;
    }
}
