/*
 * Flush-result callback that passes the Expected result to MapProvider.b. combineHash is a
 * separate static helper.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.FlushOperationResultCallback;
import com.mapbox.maps.MapProvider;

import java.util.List;

public final class MapFlushCallback2 implements FlushOperationResultCallback {
    public static int combineHash(int seed, int multiplier, List list) {
        // For example, a list hash of 5, seed 2 and multiplier 31 gives 217; int overflow wraps
        // silently.
        return (list.hashCode() + seed) * multiplier;
    }

    @Override
    public void run(Expected expected) {
        MapProvider.b(expected);
    }
}
