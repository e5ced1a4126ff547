/*
 * Listens for events. When a reply is created under this thread's content, it reloads the items in
 * a new coroutine on the view model scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.event.OctopusEvents
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ReplyCreatedCollector(
    private val viewModel: ReplyThreadViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (val event = value as OctopusEvents.Event) {
            is OctopusEvents.Event.ReplyCreated -> {
                // Replies to any other parent, and all other event types, are ignored.
                if (event.item.parentId == viewModel.content.id) {
                    // Launching keeps emit from suspending the event flow while the load runs.
                    viewModel.viewModelScope.launch { OctopusItemLoader(viewModel)() }
                } else Unit
            }

            else -> Unit
        }
    }
}
