/*
 * Drives a ranking screen by exposing state flows for the screen state, the paginated list, the
 * page index and a selected pair. loadContent first restarts a collector on the stored filters and
 * then starts at most one fetch: the z2 activity path, the country path, or a path chosen by the
 * content's ordinal. Each fetch wraps a repository lambda in FlowBuilder, adds a mapper flow tied
 * to this view model and an OnEachFlow handler, and launches in the view model scope.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.metric.UnitType
import com.jalrilia.ranking.RankUIState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.user.UserObject
import java.util.LinkedHashMap
import kotlinx.coroutines.Job

internal class RankingViewModel(
    baseContext: BaseContext,
    applicationStateHandler: ApplicationStateHandler,
    val contentRepository: RankRepositoryHolder,
    val trainingSession: TrainingSessionHolder,
    unitPreferences: UnitPreferences,
    val userStore: FilterOptions,
    val rankLoader: ActivitiesRepository,
) : BaseViewModel(baseContext, applicationStateHandler) {

    val rankState = MutableStateFlow(RankScreenState(0))

    /**
     * This is the same object as rankState, so callers get the mutable flow, whereas listFlow and
     * selectionFlow go through FlowUtils.readOnly.
     */
    val rankStateHolder = rankState

    /**
     * The list starts as AsyncState.LoadingState, and the selection pair below starts as two
     * nulls.
     */
    val listState = MutableStateFlow(AsyncState.LoadingState as AsyncState<ResourcePaginated<RankUIState>>)
    val listFlow = FlowUtils.readOnly(listState)

    /**
     * The unit type is read once, at construction.
     */
    val unitType: UnitType = UnitPreferences.readUnitType(unitPreferences)

    val pageIndex = MutableStateFlow(1)
    val pageIndexHolder = pageIndex

    val selectionState =
        MutableStateFlow<Pair<String?, String?>>(null to null)
    val selectionFlow = FlowUtils.readOnly(selectionState)

    /**
     * Only the filter collector is kept; fetch jobs launched below are not stored, so a new call
     * does not cancel an earlier fetch.
     */
    private var filterJob: Job? = null

    fun loadContent(
        elevationGraphConfig: JalriliaContent,
        i: Int,
        z: Boolean,
        map: LinkedHashMap<KMetric, Float>?,
        rankingTab: RankingTab?,
        filters: UserObject?,
        analyticsName: String,
        z2: Boolean,
    ) {
        // The filter subscription runs before any branch, and each call replaces the previous collector
        // in the view model scope.
        val filterFlow = OnEachFlow(userStore.filterRepository.getAll(), ErrorLoggingLambda(this, analyticsName, null))
        filterJob?.cancel()
        filterJob = FlowUtils.launchIn(FlowUtils.prepare(FilterUpdateFlow(filterFlow, this)), ViewModelScopes.scopeOf(this))

        if (z2) {
            // z2 takes precedence over both rankingTab and the content, and it ignores map: params
            // come from an empty map, the current rankList and z.
            val params = BaseViewModel.buildPaginatedParams(emptyMap(), rankState.value.rankList, z)
            val pageMapper = ActivityRankMappers(0)
            val rankFlow = FlowBuilder(ActivitiesRankFetchLambda(rankLoader, i, params, pageMapper, null))
            val dataFlow = RankingDataCollector(rankFlow, this, filters)
            FlowUtils.launchIn(
                FlowUtils.prepare(OnEachFlow(dataFlow, ErrorStateHandler(this, null))),
                ViewModelScopes.scopeOf(this)
            )
            return
        }
        if (rankingTab == RankingTab.COUNTRY) {
            // The TUNTURI_MOBILE flavor gets no country fetch but still returns below, so the
            // content branches never run for the country tab.
            val countryFlow = if (trainingSession.appConfig.flavor != AppFlavor.TUNTURI_MOBILE) {
                FlowBuilder(CountryRankFetchLambda(trainingSession.rankService, i, null))
            } else {
                null
            }
            if (countryFlow != null) {
                FlowUtils.launchIn(
                    FlowUtils.prepare(OnEachFlow(CountryRankFlow(countryFlow, this), UpdateLambda2(this, null))),
                    ViewModelScopes.scopeOf(this)
                )
            }
            return
        }
        // Branches are selected by the content's ordinal position.
        when (elevationGraphConfig.ordinal) {
            // Only ordinals 0, 3 and 6 load anything; reordering the JalriliaContent constants
            // changes which fetch runs.
            0 -> {
                // Each content branch builds params from map, the current rankList and z, and
                // fetches through contentRepository.
                val params = BaseViewModel.buildPaginatedParams(map, rankState.value.rankList, z)
                val pageMapper = RankItemMappers(1)
                val rankFlow = FlowBuilder(DistanceRankFetchLambda(contentRepository, i, params, pageMapper, null))
                val dataFlow = RankingResultMapper(rankFlow, this, filters)
                FlowUtils.launchIn(
                    FlowUtils.prepare(OnEachFlow(dataFlow, CatchErrorHandler(this, null))),
                    ViewModelScopes.scopeOf(this)
                )
            }
            3 -> {
                val params = BaseViewModel.buildPaginatedParams(map, rankState.value.rankList, z)
                val pageMapper = RankEntryMappers(1)
                val rankFlow = FlowBuilder(DenivelleRankFetchLambda(contentRepository, i, params, pageMapper, null))
                val dataFlow = DenivelleFilterChangeAdapter(rankFlow, this, filters)
                FlowUtils.launchIn(
                    FlowUtils.prepare(OnEachFlow(dataFlow, AtomicListLoader3(this, null))),
                    ViewModelScopes.scopeOf(this)
                )
            }
            6 -> {
                val params = BaseViewModel.buildPaginatedParams(map, rankState.value.rankList, z)
                val pageMapper = RankValueMappers(2)
                // Here params comes before i in the fetch lambda's arguments, unlike in the other
                // branches.
                val rankFlow = FlowBuilder(DurationRankFetchLambda(contentRepository, params, i, pageMapper, null))
                // This mapper takes no filters, unlike the distance and denivelle branches.
                val dataFlow = RankListLoadCoroutine(rankFlow, this)
                FlowUtils.launchIn(
                    FlowUtils.prepare(OnEachFlow(dataFlow, NullProgressEmitter(this, null))),
                    ViewModelScopes.scopeOf(this)
                )
            }
            else -> Unit
        }
    }
}
