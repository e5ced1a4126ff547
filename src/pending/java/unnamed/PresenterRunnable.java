/*
 * A Runnable that stamps a ReleaseEvent with the collector's current event time, sends it, and
 * only after sendEvent returns calls release on the collector's listeners.
 */
package unnamed;

public final class PresenterRunnable implements Runnable {
    public final EventCollector presenter;

    public PresenterRunnable(EventCollector presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        EventCollector collector = this.presenter;
        EventSnapshot eventTime = collector.currentEventTime();
        ReleaseEvent event = new ReleaseEvent();
        collector.sendEvent(eventTime, 1028, event);
        collector.listeners.release();
    }
}
