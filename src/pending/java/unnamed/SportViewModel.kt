/*
 * Keeps separate asynchronous states for challenge, ranking, progress and profile data. Each lives
 * in a private mutable flow and is published as a read-only StateFlow, so only this view model can
 * change it. All of them start in LoadingState. The context and state handler go to the base view
 * model, and the tracker, presenter, repository and session store are kept for its members.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SportViewModel(
    context: BaseContext,
    stateHandler: ApplicationStateHandler,
    private val analyticsTracker: AnalyticsTracker2,
    private val trainingPresenter: TrainingPresenter?,
    private val challengeRepository: PersonalChallengeRepositoryImpl,
    private val sessionStore: SensorSessionStore?,
) : BaseViewModel(context, stateHandler) {

    private val challengeState: MutableStateFlow<AsyncState> = MutableStateFlow(AsyncState.LoadingState)
    val challengeFlow: StateFlow<AsyncState> = challengeState.asStateFlow()

    private val rankingState: MutableStateFlow<AsyncState> = MutableStateFlow(AsyncState.LoadingState)
    val rankingFlow: StateFlow<AsyncState> = rankingState.asStateFlow()

    private val progressState: MutableStateFlow<AsyncState> = MutableStateFlow(AsyncState.LoadingState)
    val progressFlow: StateFlow<AsyncState> = progressState.asStateFlow()

    private val profileState: MutableStateFlow<AsyncState> = MutableStateFlow(AsyncState.LoadingState)
    val profileFlow: StateFlow<AsyncState> = profileState.asStateFlow()

    private val errorState: MutableStateFlow<AsyncState> = MutableStateFlow(AsyncState.LoadingState)
    /**
     * Unlike the flows above, this one is exposed as mutable, so outside code can replace the
     * response directly.
     */
    val personalChallengeState: MutableStateFlow<PersonalChallengeResponse> = MutableStateFlow(PersonalChallengeResponse(0))
}
