package unnamed

/**
 * A rowing machine whose console shows the training's figures: the classic play loop sends them each
 * second and, while the equipment manager's useVirtualDistance is on, the distance rowed. Written from
 * the loop's calls (no file holds it); no driver of the tree is one yet.
 */
interface RowingCr {
    /** Metres shown on the console. */
    var distance: Float

    fun updateRowingData(elapsedSeconds: Long, speed: Float, heartRate: Int, cadence: Int, calories: Int)
}
