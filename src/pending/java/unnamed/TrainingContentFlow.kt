/*
 * Wraps a source flow so that each value it emits is cast to TrainingDetailsModel, applied to the
 * view model and then forwarded as Unit. For each model the collector sets the selected ids,
 * starts loading scenic and/or map content, replaces the feeling state and publishes a success
 * state, and only then emits downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.TrainingDetailsModel
import com.jalrilia.training.user.UserObject

class TrainingContentFlow(
    private val source: FlowBuilder,
    private val viewModel: TrainingDetailsViewModel,
    private val contentId: Int?,
    private val user: UserObject
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) =
        source.collect(TrainingDetailsCollector(collector, viewModel, contentId, user))

    class TrainingDetailsCollector(
        private val collector: FlowCollector<Unit>,
        private val viewModel: TrainingDetailsViewModel,
        private val contentId: Int?,
        private val user: UserObject
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // If the value is not a TrainingDetailsModel, a ClassCastException propagates out of
            // collect.
            val model = value as TrainingDetailsModel

            viewModel.selectedIndex = model.id
            // Without a contentId, this falls back to the id of the first entry in model.sessions.
            viewModel.selectedSubIndex = this.contentId ?: model.sessions[0].id

            model.videoId?.toInt()?.let { videoId ->
                viewModel.loadContent(JalriliaContent.SCENIC, videoId, this.user)
                viewModel.loadLabel = videoId
                viewModel.contentType = ContentType.SCENIC
            }

            // This block runs after the scenic block, so when both ids are present, loadLabel and
            // contentType end up as the map values. For example, videoId 3 and gpsOnlyId 5 leave
            // loadLabel at 5.
            model.gpsOnlyId?.toInt()?.let { gpsOnlyId ->
                viewModel.loadContent(JalriliaContent.MAPMODE, model.gpsOnlyId?.toInt() ?: 0, this.user)
                viewModel.loadLabel = gpsOnlyId
                viewModel.contentType = ContentType.MAPMODE
            }

            // retry until the compare-and-set on the feeling state succeeds
            val feelingState = viewModel.feelingState
            // The value that was read serves only as the expected value. The new value is always
            // the model's activityFeeling after nullIfEmpty.
            do {
                val current = feelingState.value
            } while (!feelingState.e(current, model.activityFeeling?.nullIfEmpty()))

            viewModel.detailsState.value = AsyncState.SuccessState(model)

            // Emitting after detailsState is set means downstream already sees the success state
            // when Unit arrives.
            collector.emit(Unit)
        }
    }
}
