/*
 * Fetches a conversation's routing and turns its wait range, queue position and agent count into a
 * WaitTimeBannerState. A collector launched at construction reacts to each state change by zeroing
 * attemptCount and sending a schedule or dispose command on the command channel. Every decision
 * re-reads the live routing snapshot instead of caching it.
 */
package unnamed

import zendesk.ui.android.conversation.waittimebanner.WaitTimeBannerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

/**
 * Holds the wait time banner state and tells the view when to show or hide the banner.
 */

class WaitTimeBannerViewModel(private val repository: ConnectionStore, private val scope: CoroutineScope, private val tracker: AnalyticsTracker?) {

    /**
     * Starts Hidden, and only updateFromResponse replaces it.
     */
    private val _state =  MutableStateFlow<WaitTimeBannerState>(WaitTimeBannerState.Hidden)

    private val commandChannel = FreeSendingChannel()
    private val commandFlow = commandChannel.wrap()
    private val eventChannel = FreeSendingChannel()
    private val eventFlow = eventChannel.wrap()

    // every state change resets the attempt count and re-evaluates the banner visibility
    private val stateCollector = _state.onEach {
        attemptCount = 0
        dispatchVisibility()
    }.launchIn(scope)

    /**
     * Sends ScheduleEvent only when routing is queued or assigned, the state is Visible and a
     * conversation id is set. It sends DisposeEvent otherwise, and nothing when routing is neither
     * queued nor assigned.
     */
    private fun dispatchVisibility() {
        if (!isBannerEnabled()) return
        
        val conversationId = conversationId

        val routingState = routingState()
        val isEnabled = routingState.queued || routingState.assigned
        val isVisible = _state.value is WaitTimeBannerState.Visible

        if (isVisible && conversationId != null && isEnabled) {
            CoroutineLauncher3.launch(scope) {
                commandChannel.send(ChatEvent.ScheduleEvent)
            }
            return
        }
        CoroutineLauncher3.launch(scope) {
            commandChannel.send(ChatEvent.DisposeEvent)
        }
    }

    private fun isBannerEnabled(): Boolean {
        val routingState = routingState()

        return routingState.queued || routingState.assigned
    }
    
    var attemptCount = 0

    var conversationId: String? = null

    private val timerController = WaitTimeBannerHandler(this)

    private fun routingState(): RoutingState = repository.snapshot().routing.state

    /**
     * Example: queued with lower=60 and upper=null passes every Hidden rule. It yields Visible
     * with showWaitRange false and waitRange (60, 0).
     */
    private fun buildState(lower: Long?, upper: Long?, position: Int?, nAgents: Int?): WaitTimeBannerState {
        val routingState = routingState()
        val isQueued = routingState.queued
        val isAssigned = routingState.assigned
        return when {
            !isQueued && !isAssigned -> WaitTimeBannerState.Hidden
            isQueued && !isAssigned && lower == null && upper == null -> WaitTimeBannerState.Hidden
            isAssigned && !isQueued && position == null && nAgents == null -> WaitTimeBannerState.Hidden
            lower == null && upper == null && position == null && nAgents == null -> WaitTimeBannerState.Hidden
            else -> WaitTimeBannerState.Visible(
                    showWaitRange = isQueued && lower != null && upper != null,
                    waitRange = ResponseTimeRange(lower ?: 0L, upper ?: 0L),
                    showQueuePosition = isAssigned && position != null && nAgents != null,
                    waitPosition = position?.coerceAtLeast(1) ?: 1,
                    nAgents = nAgents?.coerceAtLeast(1) ?: 1
            )
        }
    }

    /**
     * Rethrows the cause of a failed fetch. On success it stores the new state, and a changed
     * state triggers the collector above.
     */
    suspend fun updateFromResponse(conversationId: String) {
        val state = repository.fetchConversationRouting(conversationId)

        if (state is Result2.Failure) {
            throw state.cause
        } else if (state is Result2.Success<*>) {
            // The previous state is ignored, and the Success payload is cast to
            // ConversationRouting, so any other type throws ClassCastException.
            _state.update { routing ->
                (state.value as ConversationRouting).run {
                    buildState(waitRange?.lower, waitRange?.upper, queuePosition, agentCount)
                }
            }
        } else {
            Unreachable.fail()
        }
    }
}
