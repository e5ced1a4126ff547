/*
 * A queue that accepts requests, gives each a rising sequence number and records it in a set of
 * current requests. It then routes each request to the cache queue, or straight to the network
 * queue when the request must not be cached. Registered RequestFinishedListeners are notified from
 * add. Responses are delivered through a ResponseDelivery built on a main-looper Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {

    @Deprecated
    public interface DeprecatedFinishedListener<T> {
        void onFinished();
    }

    public interface RequestFinishedListener {
        void onRequestFinished();
    }

    /**
     * incrementAndGet gives the first request 1, the next 2 and so on, with no repeats across
     * threads.
     */
    public final AtomicInteger sequence;
    public final HashSet currentRequests;
    /**
     * A PriorityBlockingQueue orders its elements by their compareTo, so queued requests must be
     * Comparable with one another.
     */
    public final PriorityBlockingQueue<Request<?>> cacheQueue;
    public final PriorityBlockingQueue<Request<?>> networkQueue;
    public final ArrayList finishedListeners;
    public final ArrayList listeners;
    public final Network network;
    public final CacheStore cacheStore;
    public final ResponseDelivery responseDelivery;
    public final ResponseDispatcher[] dispatchers;
    public Cache cache;

    public RequestQueue(Network network, CacheStore cacheStore) {
        super();
        // The delivery is bound to a Handler on the main looper, so whatever it posts runs on that
        // thread.
        ResponseDelivery executor = new ResponseDelivery(new Handler(Looper.getMainLooper()));
        this.sequence = new AtomicInteger();
        this.currentRequests = new HashSet();
        this.cacheQueue = new PriorityBlockingQueue<>();
        this.networkQueue = new PriorityBlockingQueue<>();
        this.finishedListeners = new ArrayList();
        this.listeners = new ArrayList();
        this.network = network;
        this.cacheStore = cacheStore;
        // Four dispatcher slots are allocated empty.
        this.dispatchers = new ResponseDispatcher[4];
        this.responseDelivery = executor;
    }

    public final void add(Request request) {
        // The request is linked back to this queue before it is tracked or queued.
        request.setRequestQueue(this);
        HashSet requests = this.currentRequests;
        // The set is guarded by its own monitor, as the listener list is in notifyRequestFinished.
        synchronized (requests) {
            requests.add(request);
        }
        request.setSequence(this.sequence.incrementAndGet());
        request.addMarker("add-to-queue");
        this.notifyRequestFinished(request, 0);
        // Requests that may be cached enter cacheQueue; the others go directly to networkQueue and
        // return.
        if (!request.shouldCache()) {
            this.networkQueue.add(request);
            return;
        }
        this.cacheQueue.add(request);
    }

    public final void notifyRequestFinished(Request<?> request, int event) {
        ArrayList registered = this.listeners;

        // Listeners are called while the lock is held, so another thread that locks the list waits
        // until every listener has run.
        synchronized (registered) {
            for (RequestFinishedListener listener : (ArrayList<RequestFinishedListener>) registered) {
                listener.onRequestFinished();
            }
        }
    }
}
