/*
 * Forwards each loaded Mapbox Style to the stored setter after a null check.
 */
package unnamed;

import com.mapbox.maps.Style;

public final class StyleLoadedListener implements Style.OnStyleLoaded {
    public final StyleManagerSetter callback;

    public StyleLoadedListener(StyleManagerSetter callback) {
        this.callback = callback;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        style.getClass();
        callback.invoke(style);
    }
}
