package unnamed

/**
 * The training screen's zoom, stored by name in the screen settings; percent / 100 is the scale
 * it sets, and a missing one reads as ZOOM_100.
 */
enum class ZoomLevel(@JvmField val percent: Int) {
    ZOOM_100(100),
    ZOOM_150(150),
}
