/*
 * Subscribes to the view model's session events and mirrors them into its video and event states.
 * Events from the session source pass through a step that marks video loading, then through a
 * catch step that marks both states failed. Each event then goes to the nested collector, which
 * also starts loading comments when the event carries a video.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent

class TrainingEventCollector(private val viewModel: TrainingViewModel3) {

    suspend fun collectEvents() {
        val source = viewModel.sessionSource
        val id = viewModel.sessionId

        val flow = FlowBuilder(SessionEventSource(source, id))
        val loadingFlow = ChainedCollector(flow) { _ ->
            viewModel.videoState.value = AsyncState.LoadingState
        }

        val safeFlow = CatchingFlow(loadingFlow) { _, t ->
            // Set both error states
            viewModel.videoState.value = AsyncState.ErrorState(t)
            viewModel.eventState.value = AsyncState.ErrorState(t)
        }

        val collector = MultiplayerEventCollector(viewModel)
        safeFlow.collect(collector)
    }

    /**
     * Handles events one at a time. Emit returns once the states are set, while the comments load
     * runs on in viewModelScope.
     */
    private class MultiplayerEventCollector(
        private val viewModel: TrainingViewModel3
    ) : ValueEmitter<MultiplayerEvent> {

        override suspend fun emit(value: MultiplayerEvent) {
            handleEvent(value)
        }

        private suspend fun handleEvent(event: MultiplayerEvent) {
            // Load the event's video content in the view model's scope
            event.video?.let { video ->
                val contentType = ContentType.toJalriliaContent(event.toTrainingState(video).contentType)
                val videoId = video.id

                val commentsFlow = FlowBuilder(
                    CommentsSource(viewModel.commentsRepository, contentType.key, videoId)
                )

                val loadingFlow = LoadingListenerFlow(commentsFlow, viewModel)
                val errorFlow = CatchingFlow(loadingFlow, VideoFetchErrorHandler(viewModel))

                // Launching rather than collecting lets event handling go on without waiting for
                // comments.
                FlowOps.launchIn(FlowOps.wrap(errorFlow), viewModel.viewModelScope)
            }

            // Publish the event to both states
            viewModel.eventState.value = AsyncState.SuccessState(event)
            // Both states get SuccessState whether or not the event had a video.
            viewModel.videoState.value = AsyncState.SuccessState(event)
        }
    }
}
