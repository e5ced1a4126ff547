/*
 * Orders Metric objects with a delegate comparator and uses names only to break ties, so two
 * metrics the delegate finds equal are still ordered by name.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import com.jalrilia.metric.Metric;

import java.util.Comparator;

public final class MetricNameComparator2<T> implements Comparator {
    public final MetricComparator delegate;

    public MetricNameComparator2(MetricComparator metricComparator) {
        this.delegate = metricComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare = this.delegate.compare(obj, obj2);
        // Both arguments are cast to Metric only on a tie; compareValues places a null name before
        // any non-null one.
        return compare != 0 ? compare : ComparisonsKt.compareValues(((Metric) obj).name(), ((Metric) obj2).name());
    }
}
