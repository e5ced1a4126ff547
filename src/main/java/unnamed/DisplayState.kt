package unnamed

/**
 * Where a session evaluation stands; [code] is the value stored in its syncStatus column.
 */
enum class DisplayState(@JvmField val code: Int) {
    NOT_SHOWN(0),
    PENDING(1),
}
