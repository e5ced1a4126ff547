package unnamed

import com.jalrilia.api.helper.Coordinate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import com.jalrilia.content.MapModeObject
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport

class MapModeTrainingRepository(
    analyticsTracker: AnalyticsTracker2,
    context: BaseContext,
    preferences: AuthPreferences,
    val dataSource: MapModeApi
) : BaseRemoteRepository(analyticsTracker, context, preferences), ChallengeSource {
	// Maps each fetched coordinate list to a content holder tagged with the training id
	class MapModeTrainingFlow(
		private val upstream: FlowBuilder<List<Coordinate>>,
		private val trainingId: Int
	) : Flow<ContentDataHolder> {
		class MapModeTrainingCollector(
			private val downstream: FlowCollector<ContentDataHolder>,
			private val trainingId: Int
		) : FlowCollector<List<Coordinate>> {
			/**
			 * Every list is forwarded as one holder, even an empty one, with the training id as
			 * the information's id.
			 */
			override suspend fun emit(value: List<Coordinate>) {
				downstream.emit(ContentDataHolder(
					ContentInformation(
						id = trainingId
					),
					VideoContent.Gps2(value)
				))
			}
		}

		/**
		 * Each collect wraps the caller's collector in its own adapter before collecting upstream.
		 */
		override suspend fun collect(collector: FlowCollector<ContentDataHolder>) {
			upstream.collect(MapModeTrainingCollector(
				downstream = collector,
				trainingId = trainingId
			))
		}
	}

    /**
     * Each call builds a new fetcher and flow for the given training.
     */
    override fun observeTraining(trainingId: Int): Flow<ContentDataHolder> {
        val fetcher = CoordinateFetcher(this, trainingId)
        val flow = FlowBuilder<List<Coordinate>> { fetcher.fetch(this) }
        return MapModeTrainingFlow(flow, trainingId)
    }

    override val logTag: String
        get() = "MapModeTrainingRepository"

    /*
     * The browse rows' map modes. Each flow is cold: its request is sent when it is collected.
     */

    fun recommendedMapModes(sport: JalriliaSport, page: PageRequest): Flow<ResourcePaginated<MapModeObject>> = flow {
        val request = page.toResourcePaginated<MapModeObject>()
        emitAll(requestMappedDefaults(dataSource.getRecommendations(sport.apiName, request.currentPage, request.limit), "recommendedMapModes", NextPageSource(request)))
    }

    /** The most viewed map modes, a page at a time, through the search (sorted by views, most first). */
    fun featuredMapModes(sport: JalriliaSport, term: String?, page: PageRequest): Flow<ResourcePaginated<MapModeObject>> = flow {
        val request = page.toResourcePaginated<MapModeObject>()
        emitAll(requestMappedDefaults(dataSource.searchMapModes(term, sport.apiName, request.limit, request.currentPage, "views", "desc"), "featuredMapModes", NextPageSource(request)))
    }

    fun lastTrainedMapModes(sport: JalriliaSport, content: JalriliaContent): Flow<List<MapModeObject>> = flow {
        emitAll(requestWithDefaults(dataSource.getLastTrainedMapModes(sport.apiName, null), "lastTrainedMapModes"))
    }

    fun mapModesOfTheWeek(sport: JalriliaSport): Flow<List<MapModeObject>> = flow {
        emitAll(requestWithDefaults(dataSource.getWeeklyMapModes(sport.apiName, null), "weeklyMapModes"))
    }
}
