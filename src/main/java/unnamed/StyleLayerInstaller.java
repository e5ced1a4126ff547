/*
 * Single-method contract for adding a layer to a Mapbox style at a given position.
 */
package unnamed;

import com.mapbox.maps.LayerPosition;
import com.mapbox.maps.Style;

public interface StyleLayerInstaller {
    void addLayer(Style style, LayerPosition layerPosition);
}
