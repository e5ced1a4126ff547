/*
 * Compose map node that owns a polyline AnnotationManager and exposes the manager's annotation
 * list. On removal it empties its own items and the manager's two annotation maps, pushing each
 * emptied map to its source. It then resets the source tracker and destroys the manager.
 */
package unnamed;

import com.mapbox.maps.MapboxMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;

public final class PolylineAnnotationNode extends AnnotationManagerNode {

    public final AnnotationManager annotationManager;
    public final ArrayList items;
    public List<AnnotationEntry> annotations;

    public PolylineAnnotationNode(MapboxMap mapboxMap, AnnotationManager annotationManager, CoroutineScope coroutineScope) {
        super(mapboxMap, coroutineScope);
        this.annotationManager = annotationManager;
        this.items = new ArrayList();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Annotations start as the shared empty list until they are replaced.
        this.annotations = emptyList;
    }

    @Override
    public final ArrayList getAnnotationList() {
        return this.annotationManager.annotationList;
    }

    @Override
    public final void onRemoved() {
        this.items.clear();
        AnnotationManager annotationManager = this.annotationManager;
        LinkedHashMap linkedHashMap = annotationManager.secondaryAnnotationMap;
        LinkedHashMap map = annotationManager.annotationMap;
        // A source is updated only when its map had entries, so removing a node with no
        // annotations pushes no source updates.
        if (!map.isEmpty()) {
            map.clear();
            annotationManager.updateSource();
        }
        if (!linkedHashMap.isEmpty()) {
            linkedHashMap.clear();
            annotationManager.updateSecondarySource();
        }
        annotationManager.sourceTracker.reset();
        // onDestroy runs last, after both sources have been emptied and the tracker reset.
        annotationManager.onDestroy();
    }

    @Override
    public final String toString() {
        // A hash of 42, for example, prints PolylineAnnotationManagerNode(#42).
        return "PolylineAnnotationManagerNode(#" + hashCode() + ')';
    }
}
