package unnamed

import android.content.Context
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.api.personnalchallenge.PersonalChallenge
import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The user's personal challenge screen: the challenge in progress, as the backend last gave it, and
 * the state of posting one. Its arguments are those WsClientFactory hands to the challenge editor.
 */
class PersonalChallengeViewModel(
    appContext: BaseContext,
    stateHandler: ApplicationStateHandler,
    val repository: PersonalChallengeRepositoryImpl,
) : BaseViewModel(appContext, stateHandler) {

    /** The challenge in progress; null until one is fetched (none when the user has none). */
    val fetchFlow = MutableStateFlow<PersonalChallengeResponse?>(null)

    /** The challenge a new one is posted from (PersonalChallengeLoader). */
    val challenge: StateFlow<PersonalChallengeResponse?> = fetchFlow

    val postState = MutableStateFlow<AsyncState<PersonalChallengeResponse>>(AsyncState.IdleState)

    /** The user's ended challenges of one type, page by page (me/challenge/deleted). */
    val closedChallenges = MutableStateFlow<AsyncState<ResourcePaginated<PersonalChallengeResponse>>>(AsyncState.IdleState)

    fun fetchActivePersonalChallenge() {
        ViewModelScopes.getViewModelScope(this).launch { fetchActiveChallenge(this@PersonalChallengeViewModel) }
    }

    /**
     * Posts a new challenge of the same type, objective and number of days as the current one;
     * [errorMessage] is shown when the backend refuses it.
     */
    fun postPersonalChallenge(context: Context, errorMessage: String) {
        ViewModelScopes.getViewModelScope(this).launch { PersonalChallengeLoader(this@PersonalChallengeViewModel, context, errorMessage).load() }
    }

    /** Posts [challenge], a new one the user made; it is then the challenge in progress. */
    fun createPersonalChallenge(challenge: PersonalChallenge) {
        ViewModelScopes.getViewModelScope(this).launch {
            FlowBuilder<PersonalChallengeResponse>(PostPersonalChallengeLambda(repository.service, challenge))
                .onStart { postState.value = AsyncState.LoadingState }
                .catch { postState.value = AsyncState.ErrorState(it) }
                .collect {
                    fetchFlow.value = it
                    postState.value = AsyncState.SuccessState(it)
                }
        }
    }

    /** Loads the first page of the ended challenges of [type] again, or the next one when [loadMore]. */
    fun fetchClosedChallenges(type: String, loadMore: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val page = BaseViewModel.buildPaginatedParams(emptyMap(), closedChallenges.value, loadMore)
            as ResourcePaginated<PersonalChallengeResponse>
        ViewModelScopes.getViewModelScope(this).launch {
            FlowBuilder<ResourcePaginated<PersonalChallengeResponse>> { ClosePersonalChallengeJob(repository.service, type, page).run(this) }
                .onStart { if (!loadMore) closedChallenges.value = AsyncState.LoadingState }
                .catch { closedChallenges.value = AsyncState.ErrorState(it) }
                .collect { closedChallenges.value = AsyncState.SuccessState(it) }
        }
    }
}
