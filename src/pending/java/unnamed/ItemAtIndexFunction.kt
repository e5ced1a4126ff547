/*
 * Maps a focus target to its item at the index fixed at construction.
 */
package unnamed

/** 按索引取出对应项的函数 */
class ItemAtIndexFunction(private val index: Int) : Function1<FocusTarget, FocusTarget?> {
    override fun invoke(p1: FocusTarget): FocusTarget? {
        return p1.itemAt(index)
    }
}
