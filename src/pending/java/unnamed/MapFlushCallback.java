/*
 * Flush-result callback that passes the Expected result unchanged to MapProvider.a.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.FlushOperationResultCallback;
import com.mapbox.maps.MapProvider;

public final class MapFlushCallback implements FlushOperationResultCallback {
    @Override
    public final void run(Expected expected) {
        MapProvider.a(expected);
    }
}
