package unnamed;

import android.content.Context;

public interface ImageTransformation<T> extends CacheKey4 {
    /**
     * Returns a Resource with the same type T as the resource passed in.
     */
    Resource<T> transform(Context context, Resource<T> resource, int i, int i2);
}
