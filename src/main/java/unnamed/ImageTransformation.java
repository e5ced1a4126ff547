/*
 * Glide cache Key that also transforms a Resource<T> using a Context and two ints.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Key;

public interface ImageTransformation<T> extends Key {
    Resource<T> transform(Context context, Resource<T> resource, int i, int i2);
}
