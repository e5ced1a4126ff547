/*
 * Callback interface for a map annotation view. It receives messages, destruction and size
 * changes, and its generic bounds tie the geometry, annotation and manager types together.
 */
package unnamed;

import com.mapbox.geojson.Geometry;

public interface MapViewListener<G extends Geometry, T extends BaseAnnotation<G>, S extends AnnotationManager<G, T>, D extends ItemCallback<? extends T>, U extends ItemSorter<T>, V extends ItemFilter3<T>, I extends Lifecycle2<T>> {
   void onMessage(String message);

   void onDestroy();

   void onSizeChanged(int width, int height);
}
