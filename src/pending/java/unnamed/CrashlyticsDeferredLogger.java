/*
 * Stands in for a key-value store that becomes available later. Until the delegate reference is
 * set, reads report the session as absent or the store as not ready, and get hands out a shared
 * empty session. Each write is registered as a listener on the deferred provider instead of going
 * to the delegate directly.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsDeferredLogger implements KeyValueStore3 {
    public final ReleaseListenerSource<KeyValueStore3> deferredProvider;
    /**
     * Null until it is set from outside this class; each read below checks it on every call.
     */
    public final AtomicReference<KeyValueStore3> delegate = new AtomicReference<>(null);
    public static final NoOpSession NO_OP_SESSION = new NoOpSession();

    public static final class NoOpSession implements SessionHandle {
    }

    public CrashlyticsDeferredLogger(ReleaseListenerSource<KeyValueStore3> releaseListenerSource) {
        // The listener registered here receives this instance.
        this.deferredProvider = releaseListenerSource;
        ((OptionalReleaseListenerSource) releaseListenerSource).addListener(new DelegateInstaller(this));
    }

    /**
     * Each write becomes its own listener that carries the session id, timestamp and data, so
     * nothing is stored by this method directly.
     */
    @Override
    public final void put(String sessionId, long timestamp, StaticSessionData staticSessionData) {
        Log.isLoggable("FirebaseCrashlytics", 2);
        ((OptionalReleaseListenerSource) this.deferredProvider).addListener(new DeferredSessionWrite(sessionId, timestamp, staticSessionData));
    }

    @Override
    public final boolean contains(String sessionId) {
        KeyValueStore3 store = this.delegate.get();
        return store != null && store.contains(sessionId);
    }

    @Override
    public final boolean isReady() {
        KeyValueStore3 store = this.delegate.get();
        return store != null && store.isReady();
    }

    @Override
    public final SessionHandle get(String sessionId) {
        KeyValueStore3 store = this.delegate.get();
        // Until the real component is available, hand out an empty session.
        return store == null ? NO_OP_SESSION : store.get(sessionId);
    }
}
