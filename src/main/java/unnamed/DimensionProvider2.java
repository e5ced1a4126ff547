/*
 * Declares a single lookup that yields a float dimension for a given Context.
 */
package unnamed;

import android.content.Context;

public interface DimensionProvider2 {
    float getDimension(Context context);
}
