/*
 * For each counter entry, records a dropped count on the analytics store with reason
 * INVALID_PAYLOD. The map key goes in as the string and the count as the number, and the method
 * returns null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ReportCounters implements TransactionGuard.ActivityStatsSource2 {
    public final ReportAnalytics analytics;
    public final HashMap counters;

    public ReportCounters(ReportAnalytics reportAnalytics, HashMap<String, Integer> map) {
        this.analytics = reportAnalytics;
        this.counters = map;
    }

    @Override // unnamed.TransactionGuard.ActivityStatsSource2
    public final Object reportAll() {
        for (Map.Entry entry : (Set<Map.Entry>) this.counters.entrySet()) {
            // Values are read through Number so any boxed integer type works, but a key that is
            // not a String throws ClassCastException.
            this.analytics.store.recordDropped(((Number) entry.getValue()).intValue(), DropEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
