package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;

/**
 * Makes the cache field match level. Levels 1 and 3 need a cache sized Integer.MAX_VALUE. Level 2
 * needs one sized by maxSize, which must be positive. Any other level drops the cache. A cache
 * that already matches is kept, so calling this repeatedly keeps stored entries.
 */
public final class CacheController {
    public int level;
    public BaseHandler<String, SparseArray<Parcelable>> cache;
    public int maxSize;

    public final void resizeCache() {
        switch (this.level) {
            case 1:
            case 3:
                BaseHandler<String, SparseArray<Parcelable>> cache = this.cache;
                // A missing cache, or one with a finite size, is replaced by the unbounded one.
                if (cache == null || cache.maxSize() != Integer.MAX_VALUE) {
                    this.cache = new BaseHandler<>(Integer.MAX_VALUE);
                }
                break;
            case 2:
                int size = this.maxSize;
                if (size > 0) {
                    BaseHandler<String, SparseArray<Parcelable>> cache2 = this.cache;
                    if (cache2 != null) {
                        // limit is read while holding the cache's own lock.
                        synchronized (cache2.lock) {
                            // keep the existing cache when its size already matches
                            if (cache2.limit == size) {
                                return;
                            }
                        }
                    }
                    this.cache = new BaseHandler<>(size);
                } else {
                    // A maxSize of zero or less goes to throwIllegal; the cache field is not
                    // changed here.
                    DescriptionHelper.throwIllegal();
                }
                break;
            default:
                // For example, level 0 sets the cache to null.
                this.cache = null;
                break;
        }
    }
}
