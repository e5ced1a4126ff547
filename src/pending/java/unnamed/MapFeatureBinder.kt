/*
 * Bridges Compose state to a map annotation manager. Five nullable handler states sit behind fixed
 * callback objects that forward each event to whichever handler is current. bind registers a
 * callback on the manager only while a matching handler is set, and keys each effect on the
 * handler values so that changing a handler re-runs the effect.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

class MapFeatureBinder {
    val clickHandler = mutableStateOf<((PointAnnotation) -> Boolean)?>(null)
    val longClickHandler = mutableStateOf<((PointAnnotation) -> Boolean)?>(null)
    val dragStartHandler = mutableStateOf<((PointAnnotation) -> Unit)?>(null)
    val dragHandler = mutableStateOf<((PointAnnotation) -> Unit)?>(null)
    val dragEndHandler = mutableStateOf<((PointAnnotation) -> Unit)?>(null)
    val enabled = mutableStateOf(false)

    /**
     * With no click handler set, the callback returns false.
     */
    val clickCallback =
        ItemFilter<PointAnnotation> { annotation -> clickHandler.value?.invoke(annotation) ?: false }
    val longClickCallback =
        ItemFilter3<PointAnnotation> { annotation -> longClickHandler.value?.invoke(annotation) ?: false }
    /**
     * onAdded forwards to the drag-start handler, onUpdated to the drag handler and onRemoved to
     * the drag-end handler. Annotations that are not PointAnnotation are ignored.
     */
    val dragCallback = object : ItemCallback {
        override fun onAdded(annotation: MapAnnotation<*>?) {
            (annotation as? PointAnnotation)?.let { dragStartHandler.value?.invoke(it) }
        }

        override fun onRemoved(annotation: MapAnnotation<*>) {
            (annotation as? PointAnnotation)?.let { dragEndHandler.value?.invoke(it) }
        }

        override fun onUpdated(annotation: MapAnnotation<*>) {
            (annotation as? PointAnnotation)?.let { dragHandler.value?.invoke(it) }
        }
    }

    @Composable
    fun bind(manager: ObserverHost) {
        SideEffectRunner.runKeyedEffect(clickHandler.value) {
            if (clickHandler.value != null) {
                manager.clickListeners.add(clickCallback)
            }

            ClickRegistration(this@MapFeatureBinder, manager)
        }

        SideEffectRunner.runKeyedEffect(longClickHandler.value) {
            if (longClickHandler.value != null) {
                manager.longClickListeners.add(longClickCallback)
            }

            LongClickRegistration(this@MapFeatureBinder, manager)
        }

        // A single drag listener serves all three phases, so it is added when any one of the three
        // handlers is set, and the effect re-runs when any of them changes.
        SideEffectRunner.runTripleKeyedEffect(
            dragStartHandler.value,
            dragHandler.value,
            dragEndHandler.value
        ) {
            if (dragStartHandler.value != null || dragHandler.value != null || dragEndHandler.value != null) {
                manager.dragListeners.add(dragCallback)
            }

            ObserverRegistration2(this@MapFeatureBinder, manager)
        }
    }
}
