/*
 * A one-argument function whose kind picks the action: 0 casts the argument to Int, 1 logs a
 * cluster info-window click and returns Unit, and other kinds map the argument to a TextUnitTypes
 * value.
 */
package unnamed

class ClickHandler4(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> p1 as Int
            1 -> {
                p1 as JalriliaClusterItem
                AppLogger.log("Cluster onClusterItemInfoWindowClick!")
                Unit
            }
            else -> when (p1) {
                0 -> TextUnitTypes(8589934592L)
                1 -> TextUnitTypes(4294967296L)
                else -> TextUnitTypes(0L)
            }
        }

    }

}
