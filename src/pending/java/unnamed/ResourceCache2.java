/*
 * Tracks active engine resources through weak references keyed by cache key. A single-thread
 * executor starts draining the reference queue at construction. put replaces any earlier reference
 * for a key and empties it. onResourceReleased drops the key and, for a cacheable entry that still
 * holds its resource, hands a new EngineResource to queueCleaner. The map is only touched while
 * holding this object's monitor.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ResourceCache2 {
    /**
     * Must be set before any release is handled, because onResourceReleased calls it and passes it
     * into each new EngineResource.
     */
    public QueueCleaner queueCleaner;
    public final ExecutorService executor;
    public final HashMap referenceMap;
    public final ReferenceQueue<EngineResource<?>> referenceQueue;

    public ResourceCache2() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new ResourceThreadFactory());
        this.referenceMap = new HashMap();
        this.referenceQueue = new ReferenceQueue<>();
        this.executor = newSingleThreadExecutor;
        // QueueDrainLoop receives this cache and is submitted at once to the single worker thread.
        newSingleThreadExecutor.execute(new QueueDrainLoop(this));
    }

    public final synchronized void put(CacheKey4 cacheKey, EngineResource<?> resource) {
        ResourceRef resourceRef = new ResourceRef(cacheKey, resource, this.referenceQueue);
        ResourceRef resourceRef2 = (ResourceRef) this.referenceMap.put(cacheKey, resourceRef);
        if (resourceRef2 != null) {
            // The displaced reference loses both its inner resource and its referent, so a later
            // release of it finds no resource to hand on.
            resourceRef2.resource = null;
            resourceRef2.clear();
        }
    }

    public final void onResourceReleased(ResourceRef resourceRef) {
        Resource resource;
        synchronized (this) {
            this.referenceMap.remove(resourceRef.key);
            if (!resourceRef.isCacheable) {
                // A non-cacheable entry is only removed from the map; nothing is passed on.
                return;
            }
            resource = resourceRef.resource;
            if (resource == null) {
                return;
            }
        }
        // The listener is notified outside the lock.
        EngineResource engineResource = new EngineResource<>(resource, true, false, resourceRef.key, this.queueCleaner);
        this.queueCleaner.put(resourceRef.key, engineResource);
    }

    public static final class ResourceRef extends WeakReference<EngineResource<?>> {
        public final CacheKey4 key;
        public final boolean isCacheable;
        public Resource<?> resource;

        public ResourceRef(CacheKey4 cacheKey, EngineResource engineResource, ReferenceQueue referenceQueue) {
            super(engineResource, referenceQueue);
            ComposeUtils3.requireNonNullMessage(cacheKey, "Argument must not be null");
            this.key = cacheKey;
            boolean isCacheable = engineResource.isCacheable;
            // Only cacheable resources keep a strong reference to their inner resource; for the
            // others this stays null, so a release of them ends after removing the key.
            this.resource = isCacheable ? engineResource.resource : null;
            this.isCacheable = isCacheable;
        }
    }
}
