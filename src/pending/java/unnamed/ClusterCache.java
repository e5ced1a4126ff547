/*
 * Groups map marker items into clusters per zoom level and caches each level's result. Items enter
 * through addItems, which records them in the store's item set and, when inside its bounds, its
 * tree, all under the tree's monitor, and empties the zoom cache when anything new arrives.
 * getClusters serves a zoom from the cache under a read lock, or computes it under the write lock
 * by greedily grouping items that lie near each other in the tree. ClusterRefreshTask calls
 * getClusters after a short random delay so a level is computed ahead of use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ClusterCache<T extends MapMarkerItem> extends CoroutineTarget
{
    public final ClusterStore quadTree;
    /**
     * Cluster sets keyed by zoom level; addItems empties it whenever an item is actually added, so
     * levels are recomputed with the new items.
     */
    public final BaseHandler<Integer, Set<? extends MarkerCluster<T>>> clustersByZoom;
    /**
     * Guards clustersByZoom only; the item set and tree are guarded by synchronizing on the
     * store's clusterManager.
     */
    public final ReentrantReadWriteLock lock;
    public final ExecutorService executor;

    public ClusterCache(final ClusterStore quadTree) {
        super(1);
        this.clustersByZoom = new BaseHandler<Integer, Set<? extends MarkerCluster<T>>>(5);
        this.lock = new ReentrantReadWriteLock();
        this.executor = Executors.newCachedThreadPool();
        this.quadTree = quadTree;
    }

    /**
     * Returns true when at least one item was new to the store; an empty collection or input made
     * only of items already present returns false and leaves the cache intact.
     */
    public final boolean addItems(final Collection<T> collection) {
        final ClusterStore quadTree = this.quadTree;
        quadTree.getClass();
        boolean changed = false;
        for (final T item : collection) {
            final ClusterStore.ClusterItemWrapper clusterItemWrapper = new ClusterStore.ClusterItemWrapper<>(item);
            final boolean added;
            // Same monitor getClusters holds while it walks the items, so the set and the tree
            // change together.
            synchronized (quadTree.clusterManager) {
                added = quadTree.clusterItems.add(clusterItemWrapper);
                if (added) {
                    final ItemTree clusterManager = quadTree.clusterManager;
                    clusterManager.getClass();
                    final DoublePoint point = clusterItemWrapper.point;
                    // Only items inside the tree's bounds are indexed
                    if (clusterManager.bounds.contains(point.x, point.y)) {
                        clusterManager.insert(point.x, point.y, clusterItemWrapper);
                    }
                }
            }
            if (added) {
                changed = true;
            }
        }
        if (changed) {
            // Drop every cached zoom level
            this.clustersByZoom.trimToSize(-1);
        }
        return changed;
    }

    public final Set<? extends MarkerCluster<T>> getClusters(final int n) {
        final ReentrantReadWriteLock lock = this.lock;
        ((ReadWriteLock)lock).readLock().lock();
        final BaseHandler<Integer, Set<? extends MarkerCluster<T>>> clustersByZoom = this.clustersByZoom;
        // Fast path: a cached level is returned after taking only the read lock.
        Set<? extends MarkerCluster<T>> set = clustersByZoom.get(n);
        ((ReadWriteLock)lock).readLock().unlock();
        if (set == null) {
            ((ReadWriteLock)lock).writeLock().lock();
            // Checked again under the write lock because another thread may have stored this zoom
            // between the read lock being released and the write lock being taken.
            set = clustersByZoom.get(n);
            if (set == null) {
                final ClusterStore quadTree = this.quadTree;
                // Box side halves with each zoom step, e.g. maxClusterSize 512 at zoom 1 gives 512
                // / 2 / 256 = 1.0; (int)(float)n leaves an int zoom unchanged.
                final double gridSize = quadTree.maxClusterSize / Math.pow(2.0, (int)(float)n) / 256.0;
                final HashSet visitedCandidates = new HashSet<>();
                final HashSet results = new HashSet<>();
                final HashMap distanceToCluster = new HashMap<>();
                final HashMap itemToCluster = new HashMap<>();
                synchronized (quadTree.clusterManager) {
                    // Candidates are visited in the set's insertion order, so earlier items become
                    // cluster centers first.
                    for (final ClusterStore.ClusterItemWrapper candidate : (LinkedHashSet<ClusterStore.ClusterItemWrapper>)quadTree.clusterItems) {
                        if (visitedCandidates.contains(candidate)) {
                            continue;
                        }
                        final DoublePoint point = candidate.point;
                        final double halfSize = gridSize / 2.0;
                        final Bounds searchBounds = new Bounds(point.x - halfSize, point.x + halfSize, point.y - halfSize, point.y + halfSize);
                        final ItemTree clusterManager = quadTree.clusterManager;
                        clusterManager.getClass();
                        final ArrayList nearbyItems = new ArrayList<>();
                        clusterManager.search(searchBounds, nearbyItems);
                        if (nearbyItems.size() == 1) {
                            // A lone item is its own cluster
                            results.add(candidate);
                            visitedCandidates.add(candidate);
                            // Recording 0 keeps this item out of any later group, whose distance
                            // to it would be larger.
                            distanceToCluster.put(candidate, 0.0);
                            continue;
                        }
                        // Otherwise a new group is centered at the candidate's position and claims
                        // each nearby item, the candidate included, unless an earlier group is
                        // strictly closer.
                        final MarkerGroup cluster = new MarkerGroup<>(candidate.item.getPosition());
                        results.add(cluster);
                        for (final ClusterStore.ClusterItemWrapper nearbyItem : (ArrayList<ClusterStore.ClusterItemWrapper>)nearbyItems) {
                            final Double existingDistance = (Double)distanceToCluster.get(nearbyItem);
                            final DoublePoint itemPoint = nearbyItem.point;
                            final DoublePoint candidatePoint = candidate.point;
                            final double dx = itemPoint.x - candidatePoint.x;
                            final double dy = itemPoint.y - candidatePoint.y;
                            // Squared distance; values are only compared, so no square root is
                            // needed.
                            final double distance = dy * dy + dx * dx;
                            if (existingDistance != null) {
                                // Keep the item in the closer cluster
                                if (existingDistance < distance) {
                                    continue;
                                }
                                // On a tie or a shorter distance the item moves out of its
                                // previous group, e.g. 4.0 there against 1.0 here.
                                final MarkerGroup previousCluster = (MarkerGroup)itemToCluster.get(nearbyItem);
                                previousCluster.items.remove(nearbyItem.item);
                            }
                            distanceToCluster.put(nearbyItem, distance);
                            cluster.items.add(nearbyItem.item);
                            itemToCluster.put(nearbyItem, cluster);
                        }
                        // Every item in the box is marked visited, even ones kept by an earlier
                        // group, so none of them starts a group later.
                        visitedCandidates.addAll(nearbyItems);
                    }
                }
                // Stored while the write lock is held, so readers see either no entry or the
                // complete set.
                clustersByZoom.put(n, results);
                set = results;
            }
            ((ReadWriteLock)lock).writeLock().unlock();
        }
        return set;
    }

    public final class ClusterRefreshTask implements Runnable
    {
        public final int zoom;

        public ClusterRefreshTask(final int zoom) {
            super();
            this.zoom = zoom;
        }

        /**
         * Waits 500 to just under 1000 ms (Math.random is in [0, 1)), ignoring interruption, then
         * fills the cache for its zoom on the calling thread.
         */
        public final void run() {
            try {
                final double random = Math.random();
                Thread.sleep((long)(random * 500.0 + 500.0));
            }
            catch (InterruptedException ex) {}
            getClusters(this.zoom);
        }
    }
}
