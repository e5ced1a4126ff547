/*
 * Abstracts creating a magnifier for a view from size, shape, density and zoom settings, together
 * with a check for support.
 */
package unnamed;

import android.view.View;

public interface MagnifierFactory {
    PlaybackTimer create(View view, boolean useDefaults, long size, float cornerRadius, float elevation, boolean clippingEnabled, DensityScope2 density, float zoom);

    boolean isSupported();
}
