/*
 * Observer that only casts each event to Event2 and null-checks it.
 */
package unnamed;

public final class EventListener3 implements Observable2.Observer {
    @Override
    public final void invoke(Object event) {
        Event2 typedEvent = (Event2) event;
        typedEvent.getClass();
    }
}
