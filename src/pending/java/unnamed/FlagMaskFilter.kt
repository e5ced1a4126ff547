/*
 * Rejects every entry unless the 4 bit of flags is set, then defers to the repository's matches on
 * the packed value.
 */
package unnamed

class FlagMaskFilter(
    private val flags: Int,
    private val filter: BaseRemoteRepository,
) : (PackedOffset) -> Boolean {
    override fun invoke(entry: PackedOffset): Boolean {
        if ((this.flags and 4) == 0) {
            return false
        }
        return this.filter.matches(entry.packedValue)
    }
}
