package unnamed;

import com.jalrilia.metric.Metric;

import java.util.Comparator;

public final class MetricComparator3<T> implements Comparator {

    public final MetricOrderComparator3 metricOrder;

    public MetricComparator3(MetricOrderComparator3 metricOrder) {
        this.metricOrder = metricOrder;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Ties on metricOrder fall back to name order. Only then must both arguments be Metric.
        int compare = metricOrder.compare(a, b);
        return compare != 0 ? compare : ComparisonUtils.compareValues(((Metric) a).name(), ((Metric) b).name());
    }
}
