package unnamed;

import android.os.SystemClock;

/** A label with the elapsed-realtime timestamp taken when it was created. */
public final class ElapsedMark {
    public final String label;
    public final long startedAt;

    public ElapsedMark(AppMeasurementService service, String label) {
        this.label = label;
        service.getDatabase().getClass();
        // The timestamp is taken after the database lookup and keeps counting through device
        // sleep.
        this.startedAt = SystemClock.elapsedRealtime();
    }
}
