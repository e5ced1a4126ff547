/*
 * On each invocation, builds a new MapCameraController and applies the given configuration block
 * to it.
 */
package unnamed

internal class ConfigBuilderLambda(
    private val block: MapCameraController.() -> Unit
) : Function0<MapCameraController> {
    override fun invoke(): MapCameraController {
        return MapCameraController(0).apply(block)
    }
}
