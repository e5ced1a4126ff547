/*
 * Flips the fragment's ready flag each run and, on runs where it was true, posts the last reached
 * coordinate to the UI thread; every run ends by pulsing refreshTrigger.
 */
package unnamed

class RefreshTracksRunnable(private val fragment: SignageTrainingFragment2) : Runnable {

    override fun run() {
        val host = fragment
        host.ready = if (host.ready) {
            with(
                host.viewModel.coordinates.getValue()
            ) {
                if (this != null && this.isNotEmpty()) {
                    var lastReached: CoordinateGPS? = null
                    val currentDistance = host.currentDistance
                    this.forEach {
                        // Keeps the last match in list order: distances 0, 100, 200 with
                        // currentDistance 150 give 100.
                        if (currentDistance >= it.distance) {
                            lastReached = it
                        }
                    }
                    host.requireActivity()
                        .runOnUiThread(CoordinateUpdateRunnable(host, lastReached))
                }
            }
            false
        } else true
        host.viewModel.refreshTrigger.setValue(false)
        host.viewModel.refreshTrigger.setValue(true)
    }

}
