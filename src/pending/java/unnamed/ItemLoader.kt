/*
 * Hands ItemViewModel.UiEvent.DismissEvent to events.u and does nothing else.
 */
package unnamed

import com.dalnoren.sdk.domain.model.OctopusItem

suspend fun ItemViewModel<OctopusItem>.loadItem() {
    events.u(
        ItemViewModel.UiEvent.DismissEvent
    )
}
