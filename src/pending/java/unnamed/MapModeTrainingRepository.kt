package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class MapModeTrainingRepository(
    analyticsTracker: AnalyticsTracker2,
    context: BaseContext,
    preferences: AuthPreferences,
    val dataSource: MapModeApi
) : BaseRemoteRepository(analyticsTracker, context, preferences), ChallengeSource {
	// Maps each fetched coordinate list to a content holder tagged with the training id
	class MapModeTrainingFlow(
		private val upstream: FlowBuilder<List<Gps2>>,
		private val trainingId: Int
	) : Flow<ContentDataHolder> {
		class MapModeTrainingCollector(
			private val downstream: FlowCollector<ContentDataHolder>,
			private val trainingId: Int
		) : FlowCollector<List<Gps2>> {
			/**
			 * Every list is forwarded as one holder, even an empty one, with the training id as
			 * challengeId.
			 */
			override suspend fun emit(value: List<Gps2>) {
				downstream.emit(ContentDataHolder(
					content = VideoContent.Gps2(value),
					metadata = ContentInformation(
						challengeId = trainingId
					)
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
        val flow = FlowBuilder(fetcher)
        return MapModeTrainingFlow(flow, trainingId)
    }

    override fun getLogTag(): String {
        return "MapModeTrainingRepository"
    }
}
