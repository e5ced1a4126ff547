/*
 * Contract for a map scale bar: it accepts the pixel ratio, distance per pixel, map view width and
 * ScaleBarSettings, and reports the pixel ratio.
 */
package unnamed;

import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings;

public interface ScaleBarView {
    public abstract float getPixelRatio();

    public abstract void setDistancePerPixel(float f);

    public abstract void setMapViewWidth(float f);

    public abstract void setPixelRatio(float f);

    public abstract void setSettings(ScaleBarSettings scaleBarSettings);
}
