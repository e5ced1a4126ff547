/*
 * Delivers string-named events to listeners kept in a ConcurrentHashMap that holds one
 * ConcurrentLinkedQueue per event. subscribe appends to the event's queue and creates it on first
 * use; publish calls each queued listener in insertion order with the given arguments; unsubscribe
 * removes one matching entry. subscribeOnce wraps the listener in a OnceListener, which removes
 * itself before delegating, so later publishes no longer reach it.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public class EventBus2 {
    public final ConcurrentHashMap handlers = new ConcurrentHashMap<>();

    public final void subscribe(String event, Listener listener) {
        ConcurrentLinkedQueue preHandler = (ConcurrentLinkedQueue) this.handlers.get(event);
        if (preHandler == null) {
            ConcurrentLinkedQueue created = new ConcurrentLinkedQueue<>();
            // putIfAbsent returns the queue that another thread stored first, if there is one;
            // both threads then add to that same queue rather than one queue replacing the other.
            preHandler = (ConcurrentLinkedQueue) this.handlers.putIfAbsent(event, created);
            if (preHandler == null) {
                preHandler = created;
            }
        }

        // Duplicates are kept, so a listener subscribed twice is called twice on each publish.
        preHandler.add(listener);
    }

    public final void subscribeOnce(String event, Listener listener) {
        this.subscribe(event, new OnceListener(event, listener));
    }

    public final void unsubscribe(String event, Listener listener) {
        ConcurrentLinkedQueue preEvents = (ConcurrentLinkedQueue) this.handlers.get(event);
        if (preEvents != null) {
            Iterator iterator = preEvents.iterator();

            Listener it;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                it = (Listener) iterator.next();
            } while (!listener.equals(it) && (!(it instanceof OnceListener) || !listener.equals(((OnceListener) it).listener)));

            // Only the first match is removed, and an emptied queue stays in the map.
            iterator.remove();
        }
    }

    public void publish(String event, Object... args) {
        ConcurrentLinkedQueue listeners = (ConcurrentLinkedQueue) this.handlers.get(event);
        if (listeners != null) {
            Iterator iterator = listeners.iterator();

            // The queue's iterator does not fail on concurrent changes, which lets a OnceListener
            // remove itself during this loop.
            while (iterator.hasNext()) {
                Listener it = (Listener) iterator.next();
                it.call(args);
            }

        }
    }

    public interface Listener {
        void call(Object... p0);
    }

    public final class OnceListener implements Listener {
        public final String eventName;
        public final Listener listener;

        public OnceListener(String eventName, Listener listener) {
            this.eventName = eventName;
            this.listener = listener;
        }

        @Override
        public final void call(Object... args) {
            // Removal comes first, so a publish of the same event from inside the delegate does
            // not reach this wrapper again.
            EventBus2.this.unsubscribe(this.eventName, this);
            this.listener.call(args);
        }
    }
}
