/*
 * Makes SimplePool usable from several threads: acquire and release each run the superclass logic
 * while holding one private lock object, so concurrent callers never interleave inside the pool's
 * state.
 */
package unnamed;

public final class SynchronizedPool<T> extends androidx.core.util.Pools.SimplePool<T> {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final boolean release(T instance) {
        // A null instance throws NullPointerException here, before the lock is taken.
        instance.getClass();
        boolean released;
        synchronized (this.lock) {
            released = super.release(instance);
        }
        return released;
    }

    @Override
    public final T acquire() {
        T object;
        synchronized (this.lock) {
            object = super.acquire();
        }
        return object;
    }

}
