/*
 * Applies the transition options to the host map on every style-data-loaded event from the host.
 */
package unnamed

import com.mapbox.maps.StyleDataLoaded
import com.mapbox.maps.TransitionOptions

class TransitionStyleSetter(
    private val host: StyleHost,
    private val options: TransitionOptions,
) {
    /**
     * Returns Nothing, so the call ends only by cancellation or an exception.
     */
    suspend operator fun invoke(): Nothing {
        host.styleDataLoaded.flow.collect(StyleDataLoadedCollector(host, options))
    }

    class StyleDataLoadedCollector(
        private val host: StyleHost,
        private val options: TransitionOptions,
    ) : ValueEmitter<StyleDataLoaded> {
        override suspend fun emit(value: StyleDataLoaded) {
            host.map.setStyleTransition(options)
        }
    }
}
