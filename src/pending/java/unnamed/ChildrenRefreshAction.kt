/*
 * When the root's content count differs from the state's lastCount, flags every stored entry for
 * refresh and then asks the node for a lookahead refresh or an ordinary refresh.
 */
package unnamed

/**
 * Пометить дочерние элементы на обновление и запросить перерасчёт
 */
internal class ChildrenRefreshAction(
        private val provider: ActionProvider
) : () -> Unit {

    override fun invoke() {
        val state = provider.requireState()
        val node = state.root

        // The current delegate must be Delegate.Default, or the cast throws.
        val items = (node.currentDelegate() as Delegate.Default<*>).content.count
        if (state.lastCount != items) {
            val entries = state.entries
            val values = entries.values
            val metadata = entries.metadata
            val lastIndex = metadata.size - 2
            // walk every occupied slot of the map and flag its entry for refresh
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    var slots = metadata[index]
                    // Each metadata Long packs eight slot bytes, and the group is skipped only
                    // when every byte has its top bit set and its low bit clear.
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Earlier groups give 8 and the last gives 7: with lastIndex 3, index 2
                        // yields inv(-1)=0, while index 3 yields inv(0)=-1, whose ushr 31 is 1.
                        val count = 8 - ((index - lastIndex).inv() ushr 31)
                        for (offset in 0 until count) {
                            // A low byte under 128 marks an occupied slot, and its value sits at
                            // index*8+offset.
                            if ((slots and 0xffL) < 128L) {
                                (values[(index shl 3) + offset] as ChildrenState.Entry).needsRefresh = true
                            }
                            slots = slots shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            when {
                node.attachedRoot != null -> {
                    if (!node.layoutState.pending) {
                        node.requestLookaheadRefresh()
                    }
                }
                !node.hasPendingRefresh() -> {
                    node.requestRefresh()
                }
            }
        }
    }
}
