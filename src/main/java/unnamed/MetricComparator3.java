/*
 * Orders Metric objects by the wrapped comparator first and falls back to name order, so metrics
 * of equal rank sort by name.
 */
package unnamed;

import com.jalrilia.metric.Metric;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class MetricComparator3<T> implements Comparator {

    public final MetricComparator metricOrder;

    public MetricComparator3(MetricComparator metricOrder) {
        this.metricOrder = metricOrder;
    }

    @Override
    public final int compare(Object a, Object b) {
        int compare = metricOrder.compare(a, b);
        // compareValues treats a null name as smaller than any non-null name.
        return compare != 0 ? compare : ComparisonsKt.compareValues(((Metric) a).name(), ((Metric) b).name());
    }
}
