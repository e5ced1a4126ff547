package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps [externalList] up to date from incoming list events.
 *
 * [externalList] list of all the collected items, will be updated from the event flow
 * [scope] is the coroutine scope on which the newest entry is handed to [config].
 */
class ItemEmitter(
    private val externalList: ArrayList<ListEvent2>,
    private val scope: CoroutineScope,
    private val config: CollectorConfig
) : FlowCollector<ListEvent2> {
    /**
     * Events of any other type leave the list unchanged but still trigger an update with the
     * current last entry.
     */
    override suspend fun emit(value: ListEvent2) {
        // update external itemList with items from each event
        when (value) {
            is AddEvent -> {
                externalList.add(value)
            }
            is RemoveEvent -> {
                // Removes only the first element equal to value.item; if none matches, the list
                // stays unchanged.
                externalList.remove(value.item)
            }
            is InsertEvent -> {
                externalList.add(value)
            }
            is DeleteEvent -> {
                externalList.remove(value.item)
            }
            is SelectionEvents.SelectEvent -> {
                externalList.add(value)
            }
            is SelectionEvents.DeselectEvent -> {
                externalList.remove(value.item)
            }
            is SelectionEvents.ClearEvent -> {
                externalList.remove(value.item)
            }
            else -> {
            }
        }
        // the most recent entry still in the list, if any
        val latest = externalList.lastOrNull()
        // latest is read before launching, so it is null when the list is empty; the update is not
        // awaited, so emit returns first.
        scope.launch { config.update(latest) }
    }
}
