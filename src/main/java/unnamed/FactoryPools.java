/*
 * Pools objects on top of a synchronized pool. acquire reuses a released instance or has the
 * factory create one, and release runs the resetter before handing the instance back. Instances
 * implementing Poolable get their tracking flag set on release and cleared on acquire, so the flag
 * shows whether they currently sit in the pool. createPool joins a pool of the given capacity to
 * the no-op resetter.
 */
package unnamed;

import android.util.Log;

import androidx.core.util.Pools.Pool;

public final class FactoryPools {
    /**
     * Shared resetter that leaves instances untouched; createPool gives it to every pool it
     * builds.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public final void reset(Object obj) {
        }
    };

    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final SynchronizedPool pool;
        public final Resetter<T> resetter;

        @Override
        public final boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolableState().isInPool = true;
            }
            this.resetter.reset(instance);
            // Returns whatever the underlying pool reports for taking the instance back.
            return this.pool.release(instance);
        }

        @Override
        public final T acquire() {
            Object instance = this.pool.acquire();
            // When the pool returns null, the factory makes a fresh instance.
            if (instance == null) {
                instance = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    instance.getClass().toString();
                }
            }
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolableState().isInPool = false;
            }
            return (T) instance;
        }

        public FactoryPool(SynchronizedPool pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public static FactoryPool createPool(int maxPoolSize, Factory factory) {
        SynchronizedPool pool = new SynchronizedPool<>(maxPoolSize);
        return new FactoryPool<>(pool, factory, NO_OP_RESETTER);
    }

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        PoolTracking.State getPoolableState();
    }
}
