/*
 * Throws through ChannelUtils when toIndex exceeds size; toIndex equal to size passes, as an
 * exclusive end.
 */
package unnamed

object CollectionPreconditions {
    fun checkToIndex(
        toIndex: Int,
        size: Int,
    ) {
        if (toIndex > size) {
            ChannelUtils.throwIndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }
}
