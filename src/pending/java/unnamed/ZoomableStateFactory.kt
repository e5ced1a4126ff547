/*
 * Creates a fresh ZoomController on every call, each seeded with saved zoom state built from the
 * flag.
 */
package unnamed

import me.saket.telephoto.zoomable.internal.SavedZoomableState

internal class ZoomableStateFactory(
    private val initialFlag: Boolean,
) : () -> ZoomController {
    override fun invoke(): ZoomController = ZoomController(
        SavedZoomableState(initialFlag, null),
    )
}
