/*
 * A Cancelable whose cancel only reads the static PropertyDelegates.properties array; nothing is
 * cancelled here.
 */
package unnamed;

import com.mapbox.common.Cancelable;

import kotlin.reflect.KProperty;

public final class NoOpCancelable implements Cancelable {
    @Override
    public final void cancel() {
        KProperty<Object>[] properties = PropertyDelegates.properties;
    }
}
