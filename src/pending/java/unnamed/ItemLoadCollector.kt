/*
 * Loads one item by count through the owner's client and, on success, dispatches a
 * ProactiveMessageStatusChanged event that wraps the value as Forward or Reverse according to
 * mode.
 */
package unnamed

import unnamed.ConversationEvent.ProactiveMessageStatusChanged

class ItemLoadCollector(
    private val count: Int?,
    private val owner: ConversationController,
    private val mode: LoadMode,
) {
    suspend fun load() {
        val client = owner.client
        // A null count clears the owner's selection and returns without loading.
        if (count == null) {
            owner.select(null)
            return
        }

        client.loadItem(count).apply {
            when (this) {
                is Result2.Success -> {
                    when(mode) {
                        LoadMode.Forward -> {
                            val result = ProactiveMessageStatusChanged(value = ProactiveMessageStatus.Forward(value))
                            // Only a forward load updates the selection, and it does so before the
                            // event is dispatched; a reverse load leaves the selection as it was.
                            owner.select(count)
                            client.dispatch(result)
                        }
                        LoadMode.Reverse -> {
                            val result = ProactiveMessageStatusChanged(value = ProactiveMessageStatus.Reverse(value))
                            client.dispatch(result)
                        }
                    }
                }

                is Result2.Failure -> {
                    DEFAULT_INT
                }
            }
        }
    }
}
