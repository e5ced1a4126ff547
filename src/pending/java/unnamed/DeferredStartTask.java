/*
 * Runnable that records a stored screen at a stored time on a ScreenTracker and clears the
 * tracker's pending screen. It then prepares and verifies the host's measurement session and posts
 * a screen-view runnable to it, in that order.
 */
package unnamed;

public final class DeferredStartTask implements Runnable {
    public final TaggedTimestamp screen;
    public final long time;
    public final ScreenTracker tracker;

    public DeferredStartTask(ScreenTracker tracker, TaggedTimestamp screen, long time) {
        this.screen = screen;
        this.time = time;
        this.tracker = tracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long time = this.time;
        ScreenTracker tracker = this.tracker;
        tracker.recordScreen(this.screen, false, time);
        tracker.pendingScreen = null;
        MeasurementSession session = tracker.host.measurementSession();
        session.prepare();
        session.verify();
        session.post(new ScreenViewRunnable(session, null));
    }
}
