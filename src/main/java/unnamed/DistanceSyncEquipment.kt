package unnamed

/**
 * A machine that keeps the training's distance: the classic play loop gives it the distance ridden and
 * its own total (the manager's virtualDistance) each second. Written from the loop's calls (no file
 * holds it); no driver of the tree is one yet.
 */
interface DistanceSyncEquipment {
    /** Metres ridden in the training. */
    var distance: Float

    /** Metres of the machine's own counter. */
    var totalDistance: Float
}
