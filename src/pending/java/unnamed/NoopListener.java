/*
 * Observer that accepts an Event2 value and does nothing beyond the cast.
 */
package unnamed;

/**
 * No-op observer.
 */
public final class NoopListener implements Observable2.Observer {
    @Override
    public void invoke(Object value) {
        ((Event2) value).getClass();
    }
}
