/*
 * Reacts to conversation events by updating the wait time banner view model's state or launching
 * its suspend work in the view model's scope. Conversation and activity events count only when
 * their conversation id matches the view model's, and event types not listed are ignored.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import zendesk.ui.android.conversation.waittimebanner.d

class WaitTimeBannerHandler(
    val viewModel: WaitTimeBannerViewModel
) : EventHandler {

    override fun handleEvent(event: ConversationEvent) {
        val vm = viewModel
        val scope = vm.scope
        val sst = vm.state

        when (event) {
            is ConversationEvent.ConnectionStatusChanged -> {
                // Any status other than DISCONNECTED resets at once, while disconnect handling is
                // a suspend call and so runs in a launched coroutine.
                if (event.connectionStatus == ConnectionStatus.DISCONNECTED) {
                    scope.launch { vm.onDisconnected() }
                } else {
                    vm.reset()
                }
            }
            is ConversationEvent.UserAccessRevoked -> {
                sst.update { d.b }
            }
            is ConversationEvent.ConversationUpdated -> {
                val conv = event.conversation
                if (conv.id == vm.conversationId) {
                    when (conv.routingStatus) {
                        RoutingStatus.QUEUED -> {
                            // While the state is already a d.c, a queued update launches no
                            // further isBannerEnabled call.
                            if (sst.value !is d.c) {
                                scope.launch { vm.isBannerEnabled() }
                            }
                        }
                        RoutingStatus.ASSIGNED -> {
                            sst.update { d.a }
                        }
                        RoutingStatus.UNKNOWN -> {
                            sst.update { d.b }
                        }
                    }
                }
            }
            is ConversationEvent.ActivityEventReceived -> {
                val activity = event.activityEvent
                // Events for other conversations are dropped, and within a match a null role
                // selects no branch, so nothing changes.
                if (activity.conversationId == vm.conversationId) {
                    // Branch index comes from the view model's enum switch table for the activity type
                    when (activity.role?.let { WaitTimeBannerViewModel.WhenMappings.`$EnumSwitchMapping$1`[it.ordinal] }) {
                        1 -> {
                            sst.update {
                                // The response time bounds are null when responseTime is null, and
                                // the queue positions are converted to Int. Visibility is
                                // dispatched only after this state update.
                                vm.buildState(
                                    activity.responseTime?.lower,
                                    activity.responseTime?.upper,
                                    activity.queuePosition.toInt(),
                                    activity.lowestQueuePosition.toInt()
                                )
                            }
                            scope.launch { vm.dispatchVisibility() }
                        }
                        2 -> {
                            scope.launch { vm.isBannerEnabled() }
                            sst.update { d.a }
                        }
                        3 -> {
                            sst.update { d.b }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
