/*
 * View model for an event detail screen. It holds a ChallengeDetailsState with the event, per-tab
 * top-3 rankings and per-tab user ranks, plus a separate subscription state. Each load is a flow
 * launched in the view-model scope and wrapped in CatchingFlow, so failures end up in state, a log
 * or a UI action. Subscribing first loads the subscription, then marks the event as no longer
 * subscribable, and finally triggers loadCategory for the event's ranking tab. Every write to
 * stateFlow4 recomputes a copy from the latest value and retries until state.e(current, copy)
 * returns true.
 */
package unnamed

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.jalrilia.BaseViewModel
import com.jalrilia.challenge.EventType
import com.jalrilia.challenge.EventUIState
import com.jalrilia.event.Event
import com.jalrilia.AsyncState

class EventViewModel(
    inb: BaseContext,
    private val log: AnalyticsTracker2,
    private val repository: EventRepository,
    w2i: ProfileRepository3,
    settings: Settings,
    eventSource: na6<UserProfile>,
    eventLoader: ValueHolder2,
    stateHandler: ApplicationStateHandler
) : BaseViewModel(inb, stateHandler) {

    // State
    private val stateFlow4 = xol.a(ChallengeDetailsState(0))
    val state6 = FlowUtils.asStateFlow(stateFlow4)

    private val subscriptionState = xol.a<AsyncState<EventUIState>>(AsyncState.IdleState)
    val subscriptionFlow = FlowUtils.asStateFlow(subscriptionState)

    var lastIndex: Int? = null

    /**
     * Loads the event through eventLoader's repository. Errors are wrapped by ErrorFactoryLambda
     * and then surfaced as a UI action that carries the error message.
     */
    fun loadEvent(i: Int, s: String) {
        val eventRepository = eventLoader.repository
        FlowUtils.launchIn(
            CatchingFlow(
                CatchingFlow(
                    FlowBuilder(LoadEventLambda(eventRepository, i, s, null)),
                    ErrorFactoryLambda(3, null)
                ),
                { _, error ->
                    val prefix: String = error.message ?: ""
                    // A null message becomes an empty string, so the action always receives text.
                    launchAction(uiTextOf(prefix))
                }
            ),
            ViewModelScopes.scopeOf(this)
        )
    }

    companion object {
        @JvmStatic
        fun loadCategory(viewModel: EventViewModel, tab: RankingTab, i: Int) {
            if (tab == RankingTab.COUNTRY) {
                val settings = viewModel.settings
                val flow =
                    if (settings.appContext.flavor != AppFlavor.TUNTURI_MOBILE) {
                        val countryRepository = settings.countryRepository
                        FlowBuilder(CountryLocaleLambda(countryRepository, i, null))
                    } else {
                        null
                    }
                if (flow != null) {
                    val rankingHandler = CountryRankingHandler(viewModel, null)
                    val chained = ChainedCollector(flow, rankingHandler)
                    val rankingFlow = CountryRankingFlow(chained, viewModel)
                    val errorHandler = CountryErrorSuspendLambda(viewModel, null)
                    FlowUtils.launchIn(
                        FlowUtils.prepareForLaunch(CatchingFlow(rankingFlow, errorHandler)),
                        ViewModelScopes.scopeOf(viewModel)
                    )
                }
            } else {
                val eventRepository = viewModel.repository
                val flow = FlowBuilder(Top3Lambda(eventRepository, i, null))
                val dispatcher = DispatchLambda3(viewModel, tab, null)
                val chained = ChainedCollector(flow, dispatcher)
                val tabFlow = RankingTabFlow(chained, viewModel, tab)
                val errorHandler = ErrorHandlerLambda(viewModel, tab, null)
                FlowUtils.launchIn(
                    FlowUtils.prepareForLaunch(CatchingFlow(tabFlow, errorHandler)),
                    ViewModelScopes.scopeOf(viewModel)
                )
            }
        }

        @JvmStatic
        fun setSuccess(viewModel: EventViewModel, tab: RankingTab, ranking: RankingState) {
            // Sets this tab's top3 entry to SuccessState. The loop rebuilds the state from the
            // newest value on each retry.
            val state = viewModel.stateFlow4
            while (true) {
                val current = state.value
                val copy = current.copy(top3 = current.top3.toLinkedMap()
                    .apply {
                        put(tab, AsyncState.SuccessState(ranking))
                    })
                if (state.e(current, copy)) break
            }
        }

        @JvmStatic
        fun setError(viewModel: EventViewModel, tab: RankingTab, e: Throwable) {
            // Same retry pattern as setSuccess, but it records an ErrorState carrying the
            // throwable.
            val state = viewModel.stateFlow4
            while (true) {
                val current = state.value
                val copy = current.copy(top3 = current.top3.toLinkedMap()
                    .apply {
                        put(tab, AsyncState.ErrorState(e))
                    })
                if (state.e(current, copy)) break
            }
        }

        @JvmStatic
        fun setLoading(viewModel: EventViewModel, tab: RankingTab) {
            // Same retry pattern, but it marks the tab as LoadingState before results arrive.
            val state = viewModel.stateFlow4
            while (true) {
                val current = state.value
                val copy = current.copy(top3 = current.top3.toLinkedMap()
                    .apply {
                        put(tab, AsyncState.LoadingState)
                    })
                if (state.e(current, copy)) break
            }
        }
    }

    fun subscribe(i: Int) {
        // Loading is set synchronously, before the flow is launched, so observers see it at once.
        subscriptionState.value = AsyncState.LoadingState

        FlowUtils.launchIn(
            FlowUtils.prepareForLaunch(
                EventFlow(
                    CatchingFlow(
                        FlowBuilder(
                            SubscribeLambda(
                                repository,
                                i,
                                null
                            )
                        ),
                        { _, error ->
                            BatchHelper.emitError(
                                error,
                                subscriptionState,
                                null
                            )
                            AppLogger.debug("subscribe $error")
                        }
                    ), this, i)
            ),
            ViewModelScopes.scopeOf(this)
        )
    }

    /**
     * Same retry pattern as the top3 setters, but it writes into userRank for the tab.
     */
    fun setResult(tab: RankingTab, result: CountryRankingResult) {
        while (true) {
            val state = stateFlow4
            val current = state.value
            val copy = current.copy(userRank = current.userRank.toLinkedMap()
                .apply {
                    put(tab, AsyncState.SuccessState(result))
                })
            if (state.e(current, copy)) break
        }
    }

    /**
     * Wraps the subscription flow. Each emitted event list is handed to EventCollector, which runs
     * the success side effects and then emits Unit downstream.
     */
    private inner class EventFlow(
        private val upstream: v89<List<Event>>,
        private val owner: EventViewModel,
        private val index: Int,
    ) : v89<Unit> {

        override suspend fun collect(collector: w89<Unit>) {
            upstream.collect(EventCollector(collector, owner, index))
        }

        private inner class EventCollector<T>(
            private val downstream: w89<Unit>,
            private val owner: EventViewModel,
            private val index: Int,
        ) : w89<T> {
            /**
             * Expects a non-empty list, because list.first() supplies both the subscription UI
             * state and the event type.
             */
            override suspend fun emit(value: T) {
                val list = value as List<Event>

                val viewModel = owner
                val appContext = viewModel.appContext
                val source = TrackingSource.SUBSCRIPTION
                // A different Adjust event token is tracked depending on whether the flavor is
                // TUNTURI_MOBILE.
                if (appContext.flavor == AppFlavor.TUNTURI_MOBILE) {
                    Adjust.trackEvent(AdjustEvent("qv9ibf"))
                } else {
                    Adjust.trackEvent(AdjustEvent("4yf99t"))
                }
                viewModel.subscriptionState.value =
                    AsyncState.SuccessState(list.first().toUiState())
                val state = viewModel.stateFlow4
                // canSubscribe is cleared only when the event is already a SuccessState with
                // non-null data. Otherwise the current value is written back unchanged.
                while (true) {
                    val current = state.value
                    var updated = current
                    val loaded = current.event as? AsyncState.SuccessState<*>
                    if (loaded != null) {
                        val eventState = loaded.data as EventUIState?
                        if (eventState != null) {
                            updated = current.copy(
                                event = AsyncState.SuccessState(
                                    eventState.copy(canSubscribe = false)
                                )
                            )
                        }
                    }
                    if (state.e(current, updated)) break
                }
                val type: EventType? = list.first().eventType()
                // VIDEOS is used when eventType() is null or toRankingTab yields null.
                val tab: RankingTab = type?.toRankingTab()
                    ?: RankingTab.VIDEOS
                // The ranking for the event's tab is requested before Unit is emitted downstream.
                loadCategory(viewModel, tab, index)
                downstream.emit(Unit)
            }
        }
    }

    /**
     * Constructor values kept as properties, because loadCategory and loadEvent read them after
     * construction.
     */
    val settings: Settings = settings
    val eventSource: na6<UserProfile> = eventSource
    val eventLoader: ValueHolder2 = eventLoader
}
