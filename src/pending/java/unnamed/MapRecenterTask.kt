package unnamed

class MapRecenterTask(
    val host: MapFragment,
) : Runnable {

    // Fits the OSM map to the host's bounding box.
    override fun run() {
        val view = host.mMapViewOsm
        // Animates the move and leaves a 160-pixel border around the box.
        view.zoomToBoundingBox(host.boundingBox, true, 160)
    }
}
