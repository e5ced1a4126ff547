/*
 * Loads one page of "show all" content for the category in the view model's UI state and writes
 * the outcome back into that state's showAllResource. invoke reads the state once, picks a
 * repository fetch or loader by the category's showAllCase and content type, and gets a Flow. Most
 * fetches receive a page built by PagingUtils.buildPage from paginationParams, showAllResource and
 * showAllView. The flow is then wrapped so the nested LoadingStateReset, ErrorWrapper and
 * StateCollector set showAllResource to LoadingState, ErrorState or SuccessState. With showAllView
 * true, only success values are written, and a category without a branch throws
 * NotImplementedError before any state changes.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.PagingUtils
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.CoroutineScope
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.FlowCollector as ValueEmitter

/**
 * The class implements suspend (CoroutineScope) -> Unit, so an instance can be passed wherever
 * such a suspend lambda is expected and is run by calling invoke.
 */
class ShowAllLoader(
    private val viewModel: TrainingContentViewModel,
    private val paginationParams: LinkedHashMap<Any?, Any?>,
    private val showAllView: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read once here, and most branches use these copies. Only categories 14, 39
        // to 43 and 51 read mutableUiState again while choosing their fetch.
        val state = viewModel.uiStateFlow.value
        val contentCategory = state.contentCategory
        val contentType = state.contentType
        val currentMode = state.currentMode
        val userId = state.userId
        val currentSport = state.currentSport
        val showAllResource = state.showAllResource

        // Categories are matched by their case number (showAllCase)
        val networkFlow: Flow<*> = when (contentCategory.showAllCase) {
            // For example, category 5 with WORKOUT and no userId goes to
            // workoutRepository.fetchWorkouts with the sport and current profile. With a userId it
            // lists that user's workouts instead. Any type that is neither WORKOUT nor PROGRAM
            // takes the video branch.
            5, 6, 8, 11, 22, 53 -> {
                when (contentType) {
                    ContentType.WORKOUT -> {
                        if (userId == null) {
                            viewModel.workoutRepository.fetchWorkouts(currentSport, viewModel.profileProvider.currentProfile(), "", PagingUtils.buildPage(paginationParams, showAllResource, showAllView))
                        } else {
                            UserRepository3.fetchUserWorkouts(viewModel.userRepository, userId, PagingUtils.buildPage(paginationParams, showAllResource, showAllView))
                        }
                    }
                    // PROGRAM yields an empty flow whether or not a userId is set, so no value
                    // reaches StateCollector for it.
                    ContentType.PROGRAM -> {
                        if (userId == null) {
                            emptyFlow()
                        } else {
                            emptyFlow()
                        }
                    }
                    else -> {
                        if (userId == null) {
                            viewModel.videoRepository.fetchVideos(currentSport, currentMode, "", PagingUtils.buildPage(paginationParams, showAllResource, showAllView))
                        } else {
                            UserRepository3.fetchUserVideos(viewModel.userRepository, userId, PagingUtils.buildPage(paginationParams, showAllResource, showAllView))
                        }
                    }
                }
            }
            // Without a user, category 9 lists public playlists for the snapshot's sport and mode.
            // With a user, that user's playlists are fetched with both sport and mode passed as
            // null.
            9 -> {
                if (userId == null) {
                    viewModel.playlistRepository.publicPlaylists(
                        state.currentSport,
                        state.currentMode,
                        viewModel.profileProvider.currentProfile(),
                        null,
                        PagingUtils.buildPage<Any>(paginationParams, showAllResource, showAllView)
                    )
                } else {
                    FlowBuilder(
                        FetchPaginatedPlaylists(
                            viewModel.playlistRepository,
                            userId,
                            null,
                            null,
                            PagingUtils.buildPage(paginationParams, showAllResource, showAllView),
                        )
                    )
                }
            }
            // Recently trained content is built from mode, sport and the video repository alone.
            // paginationParams, showAllResource and showAllView play no part here, and
            // ScenicObjectFlow wraps the loader's flow.
            12 -> {
                ScenicObjectFlow(
                    FlowBuilder(
                        RecentlyTrainedLoader(
                            currentMode,
                            viewModel.videoRepository,
                            currentSport,
                        )
                    )
                )
            }
            // The branches are tried in order: PLAYLIST wins regardless of user, then a signed-in
            // user's favorite videos, then favorite videos by mode.
            14 -> {
                when {
                    contentType == ContentType.PLAYLIST -> {
                        FlowBuilder(
                            FavoritesLoader(
                                viewModel.playlistRepository,
                                PagingUtils.buildPage(paginationParams, showAllResource, showAllView),
                            )
                        )
                    }
                    // This check and the !! below read the live mutableUiState rather than the
                    // snapshot, so they see the userId as it is at this moment.
                    viewModel.mutableUiState.value.userId != null -> {
                        FlowBuilder(
                            FavoritesVideosLoader(
                                viewModel.userRepository,
                                viewModel.mutableUiState.value.userId!!,
                                null,
                                PagingUtils.buildPage(paginationParams, showAllResource, showAllView),
                            )
                        )
                    }
                    else -> {
                        FlowBuilder(
                            FetchFavoriteVideosLambda(
                                currentMode,
                                viewModel.videoRepository,
                                PagingUtils.buildPage(paginationParams, showAllResource, showAllView),
                            )
                        )
                    }
                }
            }
            // The downloads: their repository (DownloadRepository) is in no file, so the list is empty and
            // paginationParams is ignored.
            16 -> {
                emptyFlow<Nothing>()
            }
            // Coaching content requires a userId. A null one throws NullPointerException here,
            // before the loading state is set or any fetch starts.
            17, 48 -> {
                FlowBuilder(
                    UserCoachingLoader(
                        userId!!,
                        PagingUtils.buildPage(paginationParams, showAllResource, showAllView),
                        viewModel.userRepository,
                    )
                )
            }
            // Unlike category 9, the signed-in branch here passes the snapshot's sport and mode on
            // to FetchPaginatedPlaylists as filters.
            18 -> {
                if (userId == null) {
                    viewModel.playlistRepository.publicPlaylists(
                        state.currentSport,
                        state.currentMode,
                        viewModel.profileProvider.currentProfile(),
                        null,
                        PagingUtils.buildPage<Any>(paginationParams, showAllResource, showAllView)
                    )
                } else {
                    // JalriliaSport.ALL is passed as null rather than as a sport value; categories
                    // 26, 27 and 35 follow the same rule.
                    FlowBuilder(
                        FetchPaginatedPlaylists(
                            viewModel.playlistRepository,
                            userId,
                            if (currentSport == JalriliaSport.ALL) null else currentSport,
                            state.currentMode,
                            PagingUtils.buildPage(paginationParams, showAllResource, showAllView),
                        )
                    )
                }
            }
            // Content types other than WORKOUT and PROGRAM give an empty flow.
            19 -> {
                when (contentType) {
                    // The sport is passed unchanged here, so JalriliaSport.ALL reaches
                    // fetchWorkouts as is, unlike category 27, which sends null for it.
                    ContentType.WORKOUT -> viewModel.userRepository.fetchWorkouts(
                        currentSport,
                        PagingUtils.buildPage(paginationParams, showAllResource, showAllView)
                    )
                    ContentType.PROGRAM -> emptyFlow()
                    else -> emptyFlow()
                }
            }
            // Only WORKOUT has a fetch for this category; every other type gives an empty flow.
            21 -> {
                when (contentType) {
                    ContentType.WORKOUT -> {
                        FlowBuilder(
                            FetchNewContentLambda(
                                viewModel.workoutRepository,
                                currentSport,
                                viewModel.profileProvider.currentProfile(),
                                PagingUtils.buildPage(paginationParams, showAllResource, showAllView),
                            )
                        )
                    }
                    else -> emptyFlow()
                }
            }
            // The page is built from an empty map instead of paginationParams, so the caller's
            // paging values do not reach this loader. Category 45 does the same.
            24 -> {
                FlowBuilder(
                    CoachingCollector(
                        viewModel.userRepository,
                        PagingUtils.buildPage(emptyMap<Any?, Any?>(), showAllResource, showAllView),
                    )
                )
            }
            // Only the page is passed, so sport, mode and user do not affect this playlist fetch.
            25 -> {
                viewModel.playlistRepository.playlistPage(
                    PagingUtils.buildPage<Any>(paginationParams, showAllResource, showAllView)
                )
            }
            // For example, a current sport of ALL reaches GetMyScenicsLambda as null, and any
            // other sport is passed through unchanged.
            26 -> {
                FlowBuilder(
                    GetMyScenicsLambda(
                        viewModel.userRepository,
                        if (currentSport == JalriliaSport.ALL) null else currentSport,
                        PagingUtils.buildPage(paginationParams, showAllResource, showAllView),
                    )
                )
            }
            27 -> {
                viewModel.userRepository.fetchWorkouts(
                    if (currentSport == JalriliaSport.ALL) null else currentSport,
                    PagingUtils.buildPage(paginationParams, showAllResource, showAllView)
                )
            }
            // Category 28 yields an empty flow, so nothing is stored for it.
            28 -> {
                emptyFlow<Nothing>()
            }
            35 -> {
                FlowBuilder(
                    UserSportContentLoader(
                        viewModel.userRepository,
                        if (currentSport == JalriliaSport.ALL) null else currentSport,
                        PagingUtils.buildPage(paginationParams, showAllResource, showAllView),
                    )
                )
            }
            // Themes 39 to 43 share one fetcher, given the category's key and sport as read from
            // the live mutableUiState at this point.
            39, 40, 41, 42, 43 -> {
                FlowBuilder(
                    WorkoutByThemeFetcher(
                        viewModel.workoutRepository,
                        viewModel.mutableUiState.value.contentCategory.key,
                        viewModel.mutableUiState.value.currentSport,
                        PagingUtils.buildPage(paginationParams, showAllResource, showAllView),
                    )
                )
            }
            // Like 17 and 48, this needs a non-null userId or throws NullPointerException. Its
            // page ignores paginationParams.
            45 -> {
                UserRepository3.fetchUserVideos(
                    viewModel.userRepository,
                    userId!!,
                    PagingUtils.buildPage(emptyMap<Any?, Any?>(), showAllResource, showAllView)
                )
            }
            // Category 46 also needs a non-null userId but, unlike 45, builds its page from
            // paginationParams.
            46 -> {
                UserRepository3.fetchUserWorkouts(
                    viewModel.userRepository,
                    userId!!,
                    PagingUtils.buildPage(paginationParams, showAllResource, showAllView)
                )
            }
            // Category 47 yields an empty flow, so nothing is stored for it.
            47 -> {
                emptyFlow<Nothing>()
            }
            // The profile id comes from the preferences key currentProfileId, and -1 is used when
            // that key is absent. The profile found by that id supplies the value for the list
            // below.
            51 -> {
                val profileEntity = viewModel.profileProvider.profileRepository.findById(
                    viewModel.profileProvider.preferences.getLong("currentProfileId", -1L)
                )
                // When findById returns null, or the entity's jalriliaEquipmentId is null, 0 is
                // the value passed to ListUtils.of.
                val followingCoachIds = ListUtils.of(profileEntity?.jalriliaEquipmentId ?: 0)
                FlowBuilder(
                    FollowingContentFlow(
                        viewModel.workoutRepository,
                        viewModel.profileProvider.currentProfile(),
                        viewModel.mutableUiState.value.currentSport,
                        PagingUtils.buildPage(paginationParams, showAllResource, showAllView),
                        followingCoachIds,
                    )
                )
            }
            else -> throw NotImplementedError(
                "ShowAllViewModel: Category ${state.contentCategory} is not handled in this view model"
            )
        }

        // Each value from networkFlow is wrapped as SuccessState before StateCollector stores it.
        // ErrorWrapper receives the throwables and, when showAll is false, stores them as
        // ErrorState; with showAll true showAllResource keeps its last value.
        MappedFlow(
            CatchingFlow(
                ChainedCollector(
                    networkFlow,
                    LoadingStateReset(showAllView, viewModel)
                ),
                ErrorWrapper(showAllView, viewModel)
            )
        ).collect(StateCollector(viewModel))
    }

    /**
     * Sets showAllResource to LoadingState only when showAll is false. The collector argument is
     * not emitted to. With showAll true the previous showAllResource remains.
     */
    class LoadingStateReset(
        private val showAll: Boolean,
        private val viewModel: TrainingContentViewModel
    ) : suspend (ValueEmitter<Any?>) -> Unit {
        override suspend fun invoke(flowCollector: ValueEmitter<Any?>) {
            if (!showAll) {
                val uiState = viewModel.mutableUiState
                // Retry until the state update is applied atomically
                while (true) {
                    val currentState = uiState.value
                    // compareAndSet succeeds only if no other writer replaced the state since it
                    // was read. On failure the loop rereads and copies the newer state, so
                    // concurrent changes to other fields are kept.
                    if (uiState.compareAndSet(
                            currentState,
                            currentState.copy(showAllResource = AsyncState.LoadingState)
                        )
                    ) break
                }
            }
        }
    }

    /**
     * Writes the throwable as ErrorState through update, which retries like the loops here. It
     * emits nothing to the collector, so no value follows from this handler.
     */
    class ErrorWrapper(
        private val showAll: Boolean,
        private val viewModel: TrainingContentViewModel
    ) : suspend (ValueEmitter<Any?>, Throwable) -> Unit {
        override suspend fun invoke(flowCollector: ValueEmitter<Any?>, throwable: Throwable) {
            // Stored in place of the LoadingState that LoadingStateReset set
            if (!showAll) viewModel.mutableUiState.update { it.copy(showAllResource = AsyncState.ErrorState(throwable)) }
        }
    }

    class StateCollector(
        private val viewModel: TrainingContentViewModel
    ) : ValueEmitter<Any?> {
        override suspend fun emit(value: Any?) {
            // Values arriving through MappingCollector are already SuccessState. The generic
            // argument of this cast is unchecked at runtime, so the payload type is not verified
            // on this line.
            val successState = value as AsyncState.SuccessState<ResourcePaginated<out Any>>
            val uiState = viewModel.mutableUiState
            // Retry until the state update is applied atomically
            while (true) {
                // Only showAllResource is replaced, so each new page overwrites the one stored
                // before rather than being added to it.
                val currentState = uiState.value
                if (uiState.compareAndSet(
                        currentState,
                        currentState.copy(showAllResource = successState)
                    )
                ) break
            }
        }
    }

    /**
     * Collecting this flow collects the CatchingFlow with a MappingCollector placed in front of
     * the given collector, so every upstream value is wrapped before it arrives.
     */
    class MappedFlow(
        private val flow: CatchingFlow<Any?>
    ) : Flow<Any?> {
        override suspend fun collect(collector: ValueEmitter<Any?>) {
            flow.collect(MappingCollector(collector))
        }

        class MappingCollector(
            private val downstream: ValueEmitter<Any?>
        ) : ValueEmitter<Any?> {
            override suspend fun emit(value: Any?) {
                // The cast throws ClassCastException for a value that is not ResourcePaginated. A
                // null value fails it as well, because the target type is non-null.
                downstream.emit(AsyncState.SuccessState(value as ResourcePaginated<*>))
            }
        }
    }
}
