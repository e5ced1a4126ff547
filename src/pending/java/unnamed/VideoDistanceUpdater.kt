/*
 * When permitted and visible, fits the chart's Y range around the current elevation, then clears
 * canUpdate so the next call waits for a new permit.
 */
package unnamed

internal class VideoDistanceUpdater(private val owner: VideoPlayerViewModel) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (owner.state().canUpdate.value == true && visible) {
            owner.chart?.let {
                val currentFloat = owner.state().elevation.value ?: 0f
                val currentInt = owner.state().videoObject.value?.distance
                // Elevation 1000, distance 3000: 5500 reaches 3000, so the range is 500 to 3000.
                if (currentFloat < 500f) {
                    it.updateYRange(0f, 4500f)
                } else if (currentFloat + 4500f >= currentInt!!) {
                    it.updateYRange(currentFloat - 500f, currentInt.toFloat())
                } else {
                    it.updateYRange(currentFloat - 500f, currentFloat + 4500f)
                }
            }
            owner.state().canUpdate.value = false
        }
    }
}
