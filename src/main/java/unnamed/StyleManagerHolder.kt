/*
 * Base for holders that run actions against a style manager. withStyleManager runs the action at
 * once when the state flow already holds a style. Otherwise it launches a coroutine in the
 * supplied scope to run the action later.
 */
package unnamed

import com.mapbox.maps.MapboxStyleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

abstract class StyleManagerHolder(
    protected val styleManager: MapboxStyleManager,
    private val scope: CoroutineScope,
) : ListenerGroup() {

    private val styleState: MutableStateFlow<MapboxStyleManager?> = MutableStateFlow(null)


    protected fun withStyleManager(action: (MapboxStyleManager) -> Unit) {
        val currentStyle = styleState.value
        if (currentStyle != null) {
            // Synchronous path: the action runs on the caller's thread before withStyleManager
            // returns.
            action(currentStyle)
        } else {
            // Wait for the first non-null style before running the action
            scope.launch {
                val style = styleState.mapNotNull { it }.first()
                action(style)
            }
        }
    }

}
