/*
 * Pooled wrapper around a resource that holds off recycling while locked. In that state recycle
 * only records the request, and unlock later carries out the pending recycle. A real recycle
 * recycles the inner resource, clears the reference and releases the wrapper back to POOL. recycle
 * and unlock are synchronized, while get, getSize and getResourceClass call the inner resource
 * without locking.
 */
package unnamed;
import com.bumptech.glide.util.pool.StateVerifier;
import com.bumptech.glide.util.pool.FactoryPools;

public final class LockedResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    public static final FactoryPools.FactoryPool POOL = FactoryPools.a(20, new FactoryPools.Factory() {
        @Override
        public final Object create() {
            return new LockedResource<>();
        }
    });
    public Resource<Z> resource;
    public boolean locked;
    public boolean recycleRequested;
    public final StateVerifier.DefaultStateVerifier stateVerifier = new StateVerifier.DefaultStateVerifier();

    @Override
    public final synchronized void recycle() {
        stateVerifier.throwIfRecycled();
        recycleRequested = true;
        // When locked, nothing is released here; unlock finds recycleRequested set and calls
        // recycle again.
        if (!locked) {
            resource.recycle();
            resource = null;
            POOL.release(this);
        }
    }

    @Override
    public final Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public final StateVerifier.DefaultStateVerifier getVerifier() {
        return stateVerifier;
    }

    public final synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        if (!locked) {
            // Calling unlock twice throws, and so does unlocking a wrapper that is not locked.
            throw new IllegalStateException("Already unlocked");
        }
        locked = false;
        if (recycleRequested) {
            recycle();
        }
    }

    @Override
    public final Z get() {
        return resource.get();
    }

    @Override
    public final int getSize() {
        return resource.getSize();
    }
}
