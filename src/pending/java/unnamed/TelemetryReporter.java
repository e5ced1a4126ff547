/*
 * Sends a method-invocation telemetry record through a Play services TelemetryClient, rate-limited
 * by the time stored in lastFailureTime. The failure listener attached to each send gets this
 * reporter and the send time.
 */
package unnamed;
import com.google.android.gms.common.api.Api;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class TelemetryReporter {

    public static TelemetryReporter instance;

    /**
     * -1 means no time has been stored yet.
     */
    public final AtomicLong lastFailureTime = new AtomicLong(-1L);

    public final TelemetryClient telemetryClient;

    public final AppComponent appComponent;

    public TelemetryReporter(Context context, AppComponent appComponent) {
        Api api = new Api("measurement:api");
        TelemetryClient client = new TelemetryClient(context, null, TelemetryClient.CLIENT_KEY, api, com.google.android.gms.common.api.b.a.c);
        this.telemetryClient = client;
        this.appComponent = appComponent;
    }

    public final synchronized void reportInvocation(long startTime, long endTime, int statusCode, int latencyMillis) {
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the window.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AtomicLong failureTime = this.lastFailureTime;
        // Report when no time is stored yet or more than 30 minutes have passed since it.
        if (failureTime.get() == -1L || elapsedRealtime - failureTime.get() > 1800000L) {
            TelemetryClient client = this.telemetryClient;
            // The method id 36301 is fixed, and the arguments go into a single invocation record.
            client.log(new TelemetryData(0, Arrays.asList(new MethodInvocation(36301, statusCode, 0, startTime, endTime, null, null, 0, latencyMillis)))).addOnFailureListener(new FailureCounterCallback(this, elapsedRealtime));
        }
    }
}
