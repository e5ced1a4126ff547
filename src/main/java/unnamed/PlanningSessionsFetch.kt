package unnamed

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the multiplayer sessions the signed-in user already scheduled on the planned video (its
 * content id), in the planned sport when one is chosen. A failed call is thrown; a success without
 * data throws EmptySuccessfulResponseException.
 */
suspend fun FlowCollector<List<MultiplayerEvent>>.fetchSessions(viewModel: MultiplayerPlanningViewModel) {
    val sports = listOfNotNull(viewModel.sport?.apiName).toTypedArray()
    val response = viewModel.sessionsSource.listEvents(
        viewModel.contentId,
        MultiplayerEvent.TargetType.SELF.label,
        sports,
        arrayOf(MultiplayerEvent.Status2.SCHEDULED.label),
        emptyArray(),
        emptyArray(),
    )
    emit(ApiResponseDataExtractor<List<MultiplayerEvent>>().extract(response.successOrThrow()))
}
