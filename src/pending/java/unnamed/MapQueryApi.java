/*
 * Declares three asynchronous map queries. Each takes a query target, options and a callback, and
 * returns a Cancelable for the pending request.
 */
package unnamed;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.QueryRenderedFeaturesCallback;
import com.mapbox.maps.QueryRenderedRasterValuesCallback;
import com.mapbox.maps.QuerySourceFeaturesCallback;
import com.mapbox.maps.RenderedQueryGeometry;
import com.mapbox.maps.RenderedQueryOptions;
import com.mapbox.maps.RenderedRasterQueryOptions;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.SourceQueryOptions;

public interface MapQueryApi {
    /**
     * Queries rendered features within a screen geometry.
     */
    Cancelable queryRenderedFeatures(RenderedQueryGeometry geometry, RenderedQueryOptions renderedQueryOptions, QueryRenderedFeaturesCallback queryRenderedFeaturesCallback);

    /**
     * Reads raster values at a single screen coordinate.
     */
    Cancelable queryRenderedRasterValues(ScreenCoordinate coordinate, RenderedRasterQueryOptions renderedRasterQueryOptions, QueryRenderedRasterValuesCallback queryRenderedRasterValuesCallback);

    /**
     * Queries the features of the source named by sourceId.
     */
    Cancelable querySourceFeatures(String sourceId, SourceQueryOptions sourceQueryOptions, QuerySourceFeaturesCallback querySourceFeaturesCallback);
}
