/*
 * Runnable that builds a measurement event from the stored origin string and parameter bundle. It
 * passes that event and the event name to the host reached through the service.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbh;

public final class DelayedEventLogger implements Runnable {
    public final String eventName;
    public final String origin;
    public final Bundle params;
    public final g0r service;

    public DelayedEventLogger(g0r service, String name, String str, Bundle bundle) {
        this.eventName = name;
        this.origin = str;
        this.params = bundle;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        r0r host = this.service.a;
        x1r eventFactory = host.e();
        // host.b() is only null-checked. The time comes directly from System.currentTimeMillis.
        host.b().getClass();
        // The timestamp is taken when run executes, not at construction, so a delayed run records
        // the later time.
        long currentTimeMillis = System.currentTimeMillis();
        // The type string is fixed as "auto" and the final flag as false.
        zzbh k = eventFactory.k(this.origin, this.params, "auto", currentTimeMillis, false);
        jsh.h(k);
        host.p(k, this.eventName);
    }
}
