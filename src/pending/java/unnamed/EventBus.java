/*
 * Keeps subscribers, each a callback paired with the executor it runs on, and delivers envelopes
 * to them. All subscribers sit under the AnyEvent.class key, so every dispatch reaches every
 * subscriber whatever the envelope. While pendingEvents is not null, dispatch only queues
 * envelopes there.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class EventBus implements Poster, Registrar {
    public final Executor executor;
    public ArrayDeque pendingEvents = new ArrayDeque();
    public final HashMap subscribersByType = new HashMap();

    public EventBus(Executor executor2) {
        this.executor = executor2;
    }

    @Override
    public final void post(Event event) {
        register(this.executor, event);
    }

    @Override
    public final void register(Executor executor2, ResultCallback8 resultCallback8) {
        // Registering the same callback again replaces its executor instead of adding a second
        // entry.
        synchronized (this) {
            executor2.getClass();
            if (!this.subscribersByType.containsKey(AnyEvent.class)) {
                this.subscribersByType.put(AnyEvent.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.subscribersByType.get(AnyEvent.class)).put(resultCallback8, executor2);
        }
    }

    public final synchronized Set<Map.Entry<ResultCallback8<Object>, Executor>> getSubscribers(Envelope<?> envelope) {
        HashMap hashMap;
        Map map;
        hashMap = this.subscribersByType;
        envelope.getClass();
        map = (Map) hashMap.get(AnyEvent.class);
        return map == null ? Collections.EMPTY_SET : map.entrySet();
    }

    public final void dispatch(Envelope<?> envelope) {
        envelope.getClass();
        synchronized (this) {
            ArrayDeque arrayDeque = this.pendingEvents;
            if (arrayDeque != null) {
                arrayDeque.add(envelope);
                return;
            }
        }
        // The loop runs outside the lock over the live concurrent map view, so subscribers added
        // or removed meanwhile may or may not be seen. Each delivery runs as an EventDispatchTask
        // on that subscriber's own executor.
        for (Map.Entry<ResultCallback8<Object>, Executor> entry : getSubscribers(envelope)) {
            entry.getValue().execute(new EventDispatchTask(entry, envelope));
        }
    }
}
