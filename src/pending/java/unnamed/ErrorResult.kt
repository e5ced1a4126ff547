/*
 * Failed image result that keeps the request, the throwable and an optional image.
 */
package unnamed

data class ErrorResult(
    override val image: CanvasRenderable?,
    override val request: ViewScope,
    val throwable: Throwable,
) : ImageProvider
