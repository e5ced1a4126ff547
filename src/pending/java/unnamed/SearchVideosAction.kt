/*
 * Runs one video search from the state of a paginated source and passes the mapped results to a
 * collector. The sort, filters, page size and current page are read from the source, and each
 * filter becomes a typed argument of the chosen endpoint. The raw response then goes to
 * PagedResponses.toFlow with a service name and a mapper, and the resulting flow is emitted.
 * Coaching searches go through the repository's coaching API and scenic searches through a helper
 * around the scenic video service. Any other content type is reported and yields null.
 */
package unnamed

import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport
import com.jalrilia.video.ScenicObject

/**
 * Runs one search page for the sport and query, picking the coaching or scenic endpoint by content
 * type. Paging, sort and filters all come from the paginated source.
 */
class SearchVideosAction(
    private val contentType: JalriliaContent?,
    private val repository: ChallengeRepository2,
    private val scenicObjectsSource: ResourcePaginated<ScenicObject>,
    private val sport: JalriliaSport,
    private val query: String,
) {
    /**
     * Returns Unit once a supported type's results are emitted to the collector, or null after an
     * unhandled type is reported.
     */
    suspend operator fun invoke(collector: ResultCollector): Unit? {
        // Sort and filters are read once, when the call starts, so they fix this request's query
        // parameters.
        val sortType = scenicObjectsSource.sortType
        val filters = scenicObjectsSource.filters

        // The page size is sent as the page argument, and the current page index is sent as the
        // offset argument to both endpoints.
        val page = scenicObjectsSource.pageSize
        val offset = scenicObjectsSource.currentPage

        // Both stay null when no sort type is set, so the search is sent without sort parameters.
        val sortTypeQuery = sortType?.sortTypes?.query
        val sortOrderQuery = sortType?.orderTypes?.query
        // The sport's apiName is sent as the sport id for both content types.
        val sportId = sport.apiName

        when (contentType) {
            JalriliaContent.COACHING -> {
                // Only the duration, difficulty, equipment type, language and sound filters reach
                // the coaching search. The seventh argument is always null, and the distance,
                // speed, power, slope, quality, tag, country and walk/run filters are not sent.
                val response = repository.coachingApi.searchCoachings(
                    query,
                    sportId,
                    page,
                    offset,
                    sortTypeQuery,
                    sortOrderQuery,
                    null,
                    FilterValues.minValue(filters, FilterKey.DURATION),
                    FilterValues.maxValue(filters, FilterKey.DURATION),
                    FilterValues.selectedValues(filters, FilterKey.DIFFICULTY),
                    FilterValues.selectedValues(filters, FilterKey.EQUIPMENT_TYPE),
                    FilterValues.selectedValues(filters, FilterKey.LANGUAGE),
                    FilterValues.checked(filters, FilterKey.WITH_SOUND)
                )
                // The response becomes a flow named for the coaching service and mapped with
                // CoachingMapperOne. The source is passed again through PagedFetchArgs.
                val videos = PagedResponses.toFlow(
                    repository,
                    response,
                    "coachingVideoService",
                    PagedFetchArgs(scenicObjectsSource),
                    CoachingMapperOne(1)
                )
                FlowEmitters.emitAll(collector, videos)
            }
            JalriliaContent.SCENIC -> {
                // Speed bounds are divided by 3.6 before they are sent, so a filter value of 36
                // becomes 10. excludeCompleted turns true into 1 and false into 0, and
                // musicEnabled becomes the string "true" or "false". Unset filters stay null, and
                // childType is always null.
                val response = ScenicSearchCalls.search(
                    scenicVideoService = repository.scenicVideoService,
                    query = query,
                    sportId = sportId,
                    page = page,
                    offset = offset,
                    sortTypeQuery = sortTypeQuery,
                    sortOrderQuery = sortOrderQuery,
                    minDuration = FilterValues.minValue(filters, FilterKey.DURATION),
                    maxDuration = FilterValues.maxValue(filters, FilterKey.DURATION),
                    minDistance = FilterValues.minValue(filters, FilterKey.DISTANCE),
                    maxDistance = FilterValues.maxValue(filters, FilterKey.DISTANCE),
                    minSpeed = FilterValues.minValue(filters, FilterKey.AVERAGE_SPEED)?.div(3.6f),
                    maxSpeed = FilterValues.maxValue(filters, FilterKey.AVERAGE_SPEED)?.div(3.6f),
                    minPower = FilterValues.minValue(filters, FilterKey.AVERAGE_POWER),
                    maxPower = FilterValues.maxValue(filters, FilterKey.AVERAGE_POWER),
                    minPositiveSlope = FilterValues.minValue(filters, FilterKey.POSITIVE_SLOPE),
                    maxPositiveSlope = FilterValues.maxValue(filters, FilterKey.POSITIVE_SLOPE),
                    qualities = FilterValues.selectedValues(filters, FilterKey.QUALITY),
                    difficulties = FilterValues.selectedValues(filters, FilterKey.DIFFICULTY),
                    tags = FilterValues.selectedValues(filters, FilterKey.TAG),
                    excludeCompleted = FilterValues.checked(filters, FilterKey.EXCLUDE_COMPLETED)?.let { if (it) 1 else 0 },
                    musicEnabled = FilterValues.checked(filters, FilterKey.WITH_SOUND)?.toString(),
                    childType = null,
                    timezones = FilterValues.selectedValues(filters, FilterKey.COUNTRY),
                    walkRun = FilterValues.selectedValue(filters, FilterKey.WALK_RUN)
                )
                // The same flow conversion as in the coaching branch, but named for the scenic
                // search and mapped with ScenicMapperOne.
                val videos = PagedResponses.toFlow(
                    repository,
                    response,
                    "searchScenicVideos",
                    PagedFetchArgs(scenicObjectsSource),
                    ScenicMapperOne()
                )
                FlowEmitters.emitAll(collector, videos)
            }
            else -> {
                // Reached for a null content type as well as any other value; nothing is emitted
                // to the collector.
                Failures.reportError(contentType, "VideoRepository.searchVideos do not handle ")
                return null
            }
        }
        // Reached only after one of the two supported branches has emitted its flow.
        return Unit
    }
}
