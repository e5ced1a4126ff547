package unnamed

/**
 * A layout of the training dashboard's data blocks: blockCount blocks, of which the first
 * largeCount are LARGE and the rest SMALL (all LARGE when largeCount is null). It is stored by
 * name in the dashboard settings; SIX_SMALL is the one selected by default.
 */
enum class DispositionItem(@JvmField val blockCount: Int, @JvmField val largeCount: Int?) {
    FOUR_LARGE(4, null),
    TWO_LARGE_FOUR_SMALL(6, 2),
    SIX_SMALL(6, 0),
}
