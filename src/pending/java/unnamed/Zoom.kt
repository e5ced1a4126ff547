/*
 * Control item holding the available zooms, the selected level and a change trigger.
 */
package unnamed

data class Zoom(
    val zooms: ArrayList<Any>,
    val selectedZoom: ZoomLevel,
    val onZoomChanged: SyncTrigger,
) : ControlItem()
