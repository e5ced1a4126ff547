/*
 * Captures every argument of a MapViewContent call so that it can be replayed later as a
 * two-argument lambda that needs only a Composer. On invoke, it runs MapViewContent again with the
 * captured values and the given composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.mapbox.maps.extension.compose.MapState
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class MapComposeLambda(
    val mapModifier: ViewModifier,
    val mapOptions: MapLaunchOptions,
    val styleContent: ComposableContent4,
    val sourceContent: ComposableContent4,
    val layerContent: ComposableContent4,
    val annotationContent: ComposableContent4,
    val gestureContent: ComposableContent4,
    val mapViewport: MapCameraController,
    val mapState: MapState,
    val gestureState: MapGestureState,
    val contentState: ComposableContent4,
    val content: Function3<Sentinel3, Composer, Int, Unit>,
    val changed: Int,
    val defaultMask: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int) {
        // The passed integer is ignored, and the lowest bit is set on the captured changed flags
        // before forwarding; for example, 6 becomes 7 and 7 stays 7.
        val flags = changed or 1
        MapViewContent(
            mapModifier,
            mapOptions,
            styleContent,
            sourceContent,
            layerContent,
            annotationContent,
            gestureContent,
            mapViewport,
            mapState,
            gestureState,
            contentState,
            content,
            composer,
            flags,
            defaultMask,
        )
    }
}
