/*
 * Map node that ties one PointAnnotation to its annotation group. getAnnotations exposes the
 * group's list, and onRemoved deletes the annotation from the group by its id. Removal tries the
 * regular map first and then the drag map, notifies the delegate and refreshes only the source
 * that held the id. If neither map holds the id, a warning is logged instead.
 */
package unnamed;

import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.MapboxMap;

import java.util.AbstractMap;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;

public final class PointAnnotationNode extends AnnotationManagerNode {
    public final PointAnnotationGroup annotation;
    public final PointAnnotation pointAnnotation;

    public PointAnnotationNode(MapboxMap mapboxMap, PointAnnotationGroup annotationGroup, PointAnnotation pointAnnotation, CoroutineScope coroutineScope) {
        super(mapboxMap, coroutineScope);
        mapboxMap.getClass();
        this.annotation = annotationGroup;
        this.pointAnnotation = pointAnnotation;
    }

    @Override // unnamed.AnnotationManagerNode
    public final ArrayList getAnnotations() {
        return this.annotation.annotations;
    }

    @Override // unnamed.AnnotationManagerNode
    public final void onRemoved() {
        AnnotationManagerBase manager = this.annotation;
        AnnotationManagerBase.Delegate delegate = manager.delegate;
        BaseAnnotation removed = this.pointAnnotation;
        removed.getClass();
        AbstractMap annotationMap = manager.annotationMap;
        String id = removed.id;
        // An id found in annotationMap is never looked up in dragAnnotationMap, so only
        // updateSource runs. An id present only in the drag map reaches the second branch and
        // triggers updateDragSource.
        if (annotationMap.remove(id) != null) {
            delegate.onAnnotationRemoved(removed);
            manager.updateSource();
        } else if (manager.dragAnnotationMap.remove(id) != null) {
            delegate.onAnnotationRemoved(removed);
            manager.updateDragSource();
        } else {
            MapboxLogger.logW("AnnotationManagerImpl",
                    "Can't delete annotation: " + removed + ", the annotation isn't an active annotation.");
        }
        // onDestroy follows every removal attempt, whether the id was found or not.
        manager.onDestroy();
    }

    @Override
    public final String toString() {
        return "PointAnnotationNode(#" + hashCode() + ")";
    }
}
