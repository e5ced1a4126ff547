/*
 * Used as a selection callback: it sets both boolean refs to true, then passes the entry with
 * saveState and savedStates to owner.onItemSelected.
 */
package unnamed

import kotlin.jvm.internal.Ref

class TopicSelectionCallback(
    val itemReceived: Ref.BooleanRef,
    val selectionSucceeded: Ref.BooleanRef,
    val owner: TopicListOwner,
    val saveState: Boolean,
    val savedStates: ArrayDeque<*>,
) : (NavEntryArgs) -> Unit {

    override fun invoke(it: NavEntryArgs) {
        itemReceived.element = true
        selectionSucceeded.element = true
        owner.onItemSelected(it, saveState, savedStates)
    }
}
