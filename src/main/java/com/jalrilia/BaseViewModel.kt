/*
 * Base for the app's view models. It keeps screen state in a private mutable flow that is exposed
 * read-only, and reads user state from the injected store. It also offers helpers for analytics,
 * one-off actions and clearing the network cache. The lateinit fields must be assigned before any
 * method that uses them runs. The companion's functions build flows and request parameters without
 * needing an instance, so other view models call them directly.
 */
package com.jalrilia

import androidx.lifecycle.ViewModel
import com.batch.android.Batch
import com.batch.android.BatchEventAttributes
import com.jalrilia.common.Sort
import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterCheckBox
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.filter.FilterRadioBox
import com.jalrilia.login.AuthenticationProvider
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport
import unnamed.AnimationDefaults
import unnamed.AppLogger
import unnamed.ApplicationPaddingDataStore
import unnamed.ApplicationPaddingState
import unnamed.ApplicationState
import unnamed.ApplicationStateHandler
import unnamed.BaseContext
import unnamed.BottomSheetDialog
import unnamed.ButtonStyle
import unnamed.ClearNetworkCacheUseCase
import unnamed.CoachingContentFlow
import unnamed.DataFlow
import unnamed.DefaultContentFlow
import unnamed.FilterCategory
import unnamed.FlowBuilder
import unnamed.MapModeContentFlow
import unnamed.ResourcePaginated
import unnamed.FentenoAttributes
import unnamed.UiStateHolder
import unnamed.WorkoutContentFlow
import unnamed.ViewModelScopes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import com.jalrilia.common.ui.TrainingState
import unnamed.toResource
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel(
    val appContext: BaseContext,
    val store: ApplicationStateHandler,
) : ViewModel() {
    /**
     * Assigned after construction. Reading this or any lateinit field below before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var environment: ButtonStyle

    lateinit var syncManager: ApplicationPaddingDataStore

    lateinit var fentenoManager: FentenoAttributes

    lateinit var clearNetworkCacheUseCase: ClearNetworkCacheUseCase

    /**
     * Only setState writes this holder; outside code sees it through the read-only uiStateHolder.
     */
    private val _state = MutableStateFlow(UiStateHolder())

    val uiStateHolder: StateFlow<UiStateHolder> = _state.asStateFlow()

    val userState = store.stateFlow

    private val _appPreferencesState = MutableStateFlow(ApplicationPaddingState())
    val loadingFlag: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()

    fun clearNetworkCache() {
        clearNetworkCacheUseCase()
    }

    fun setState(state: ApplicationState) {
        // Builds a new holder from the current one with copy instead of mutating it, so collectors
        // of uiStateHolder receive a new value.
        _state.value = _state.value.copy(state)
    }

    fun trackConnectedEquipment(
        equipmentInnerUse: Boolean,
        equipmentSport: String,
        equipmentType: String?,
        equipmentBrand: String
    ) {
        val attributes = BatchEventAttributes()
        attributes.put("sport", equipmentSport)
        attributes.put("type", equipmentType)
        attributes.put("brand", equipmentBrand)
        attributes.put("is_tunturi", equipmentInnerUse)
        // True only when the current user's authentication provider equals that one provider. The
        // cast assumes the store's current value is an ApplicationState and throws
        // ClassCastException otherwise.
        attributes.put(
            "is_decathlon_account_connected",
            (userState.value as ApplicationState).authenticationProvider == AuthenticationProvider.DECATHLON
        )
        // Sends the event with its five attributes to the Batch user profile.
        Batch.Profile.trackEvent("connected_equipment", attributes)
    }

    fun launchAction(request: BottomSheetDialog) {
        // Runs the send in a coroutine on this view model's scope, so the caller returns at once
        // instead of waiting for the request to be delivered.
        ViewModelScopes.getViewModelScope(this).launch {
            AnimationDefaults.defaultSpec.send(request)
        }
    }

    // Picks the source flow that matches the given content type.
    fun createContentItem(
        jalriliaSport: JalriliaSport,
        jalriliaContent: JalriliaContent,
        largeFlow: DataFlow<*>?,
        aggregatorList: FlowBuilder<*>? = null,
        trainingStateFlow: DataFlow<*>?,
        coachingStateFlow: DataFlow<*>? = null
    ): DataFlow<*> = if (jalriliaContent == JalriliaContent.WORKOUT) {
        // WORKOUT is chosen without a null check, so a null trainingStateFlow is passed on as is.
        // MAPMODE and COACHING need their own flow to be non-null; otherwise they fall through to
        // DefaultContentFlow with largeFlow.
        WorkoutContentFlow(trainingStateFlow)
    } else if (jalriliaContent == JalriliaContent.MAPMODE && aggregatorList != null) {
        MapModeContentFlow(aggregatorList)
    } else if (jalriliaContent == JalriliaContent.COACHING && coachingStateFlow != null) {
        CoachingContentFlow(coachingStateFlow)
    } else {
        DefaultContentFlow(largeFlow)
    }

    companion object {
        /**
         * The "my content" row: for SCENIC, the user's own videos and their favourite ones; for the
         * other contents, the workouts and map modes the user made, those of the content's type. Each
         * item once (by type and id), once both lists have arrived.
         */
        fun mergeUserContentFlows(
            sport: JalriliaSport,
            content: JalriliaContent,
            ownScenics: Flow<*>,
            likedScenics: Flow<*>,
            ownContent: Flow<*>,
            sharedContent: Flow<*>
        ): Flow<AsyncState<List<TrainingState>>> {
            val (first, second) = if (content == JalriliaContent.SCENIC) ownScenics to likedScenics else ownContent to sharedContent
            val type = JalriliaContent.contentTypeOf(content)
            // combine waits until each source has emitted once, then re-emits on every later
            // emission of either one. A source whose resource is not a SuccessState adds an empty
            // list, so the result is always a SuccessState.
            return combine(first, second) { one, other ->
                val states = listOf(one.toResource(), other.toResource())
                    .flatMap { (it as? AsyncState.SuccessState<List<TrainingState>>)?.data.orEmpty() }
                // distinctBy keeps the first occurrence, so the first flow wins. For example,
                // first [A(1), B(2)] and second [B'(2), C(3)], all of the requested type, give [A,
                // B, C].
                AsyncState.SuccessState(states.filter { it.contentType == type }.distinctBy { it.id })
            }
        }

        fun buildPaginatedParams(
            filterStateMap: Map<Filter, List<FilterOptionState<*>>>,
            stateAsync: AsyncState<*>,
            loadMore: Boolean
        ): ResourcePaginated<Any?> {
            AppLogger.tag("BuildPaginated")
            AppLogger.debug("FilterStateMap is $filterStateMap")
            // Loading more keeps the previous params and moves to the next page.
            if (loadMore && stateAsync is AsyncState.SuccessState<*>) {
                // The cast throws ClassCastException if a success state holds another kind of
                // data. A null payload falls through and fresh params are built instead.
                val stateResponse = stateAsync.data as ResourcePaginated<Any?>?
                if (stateResponse != null) {
                    return stateResponse.copy(currentPage = stateResponse.currentPage + 1)
                }
            }
            // Only the first entry whose filter category is SORT is used, and only when that
            // filter is a radio or check box.
            val sortSelectedState =
                filterStateMap.entries.firstOrNull { it.key.type == FilterCategory.SORT }
            // Takes the first option state whose state is Boolean true, then finds the option with
            // the same id in the filter's options and keeps its meta if it is a Sort. For example,
            // states [a=false, b=true] select option b's Sort; no true state, or no matching id,
            // gives null.
            val sortSelectedMeta =
                sortSelectedState
                    ?.takeIf { it.key is FilterRadioBox || it.key is FilterCheckBox }
                    ?.value?.firstOrNull { it.state is Boolean && it.state == true }
                    ?.let { selectedOptionState ->
                        sortSelectedState.key.options
                            .firstOrNull { filterEntity -> filterEntity.id == selectedOptionState.optionUid }?.meta as? Sort
                    }
            // Fresh params keep the whole filter map and the resolved sort, and start with empty
            // data; currentPage keeps its default.
            return ResourcePaginated(sort = sortSelectedMeta, filters = filterStateMap, data = emptyList())
        }
    }
}
