/*
 * Keeps a forwarder and an empty pending set, and on construction registers a listener wrapping
 * itself with the given source.
 */
package unnamed;

import java.util.HashSet;

public final class ListenerRegistry3 {
    public final CrashlyticsEventForwarder listener;
    public final HashSet pending;

    public ListenerRegistry3(EventSource source, CrashlyticsEventForwarder listener) {
        this.listener = listener;
        source.register(new AnalyticsEventListener2(this));
        pending = new HashSet<>();
    }
}
