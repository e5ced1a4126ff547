/*
 * Connects handler lambdas held in Compose state to an annotation manager's listener lists for
 * polyline annotations. Each handler sits in a MutableState. Content reads these handlers, and
 * each DisposableEffect registers its fixed listener object only while a relevant handler is
 * non-null. It removes the listener when the keys change or the composition leaves. The listener
 * objects read the handler state at call time, so a swapped handler is used even before its effect
 * restarts.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class FilterState2 {
    val onEnter: MutableState<((PolylineAnnotation) -> Boolean)?> = mutableStateOf(null)
    val onExit: MutableState<((PolylineAnnotation) -> Boolean)?> = mutableStateOf(null)
    val onItemAdded: MutableState<((PolylineAnnotation) -> Unit)?> = mutableStateOf(null)
    val onItemRemoved: MutableState<((PolylineAnnotation) -> Unit)?> = mutableStateOf(null)
    val onItemChanged: MutableState<((PolylineAnnotation) -> Unit)?> = mutableStateOf(null)

    val active: MutableState<Boolean> = mutableStateOf(false)

    private val enterListener = object : ItemPredicate {
        override fun matches(annotation: BaseAnnotation<*>): Boolean {
            val polyline = annotation as PolylineAnnotation
            // The handler is read at call time, so if it has been cleared the answer is false.
            return (onEnter.value)?.invoke(polyline) ?: false
        }
    }

    private val exitListener = object : ItemFilter3 {
        override fun matches(annotation: BaseAnnotation<*>): Boolean {
            val polyline = annotation as PolylineAnnotation
            return (onExit.value)?.invoke(polyline) ?: false
        }
    }

    private val itemListener = object : ItemCallback {
        override fun onAdded(annotation: BaseAnnotation<*>) {
            // The safe cast returns early for annotations that are not polylines, so other types
            // never reach the handler.
            onItemAdded.value?.invoke(annotation as? PolylineAnnotation ?: return)
        }

        override fun onUpdated(annotation: BaseAnnotation<*>) {
            onItemChanged.value?.invoke(annotation as? PolylineAnnotation ?: return)
        }

        override fun onRemoved(annotation: BaseAnnotation<*>) {
            onItemRemoved.value?.invoke(annotation as? PolylineAnnotation ?: return)
        }
    }

    @Composable
    fun Content(annotationManager: AnnotationManager) {
        // Keyed on the handler, so setting or clearing it disposes the old registration and runs
        // this block again.
        DisposableEffect(onEnter.value) {
            if (onEnter.value != null) {
                annotationManager.enterListeners.add(enterListener)
            }
            // Removal runs on every dispose, whether or not the add ran.
            onDispose { annotationManager.enterListeners.remove(enterListener) }
        }
        DisposableEffect(onExit.value) {
            if (onExit.value != null) {
                annotationManager.exitListeners.add(exitListener)
            }
            onDispose { annotationManager.exitListeners.remove(exitListener) }
        }
        DisposableEffect(onItemAdded.value, onItemRemoved.value,
            onItemChanged.value) {
            // One shared listener serves all three item callbacks, and it is added if any of them
            // is set.
            if (onItemAdded.value != null || onItemRemoved.value != null || onItemChanged.value != null) {
                annotationManager.itemListeners.add(itemListener)
            }
            onDispose { annotationManager.itemListeners.remove(itemListener) }
        }
    }
}
