/*
 * Loads one page of a user's coaching videos. The request's sort and filter selections become
 * query arguments, the paginated database endpoint is called, and the mapped result flow is
 * re-emitted to the collector. Sport, HD and equipment are always passed as null, so only
 * duration, difficulty, sound and language narrow the query.
 */
package unnamed

import com.jalrilia.video.ScenicObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits every value of the request flow, named "getUserCoaching", filling the request's page.
 */
class UserCoachingLoader(
    private val userId: Int,
    private val request: ResourcePaginated<ScenicObject>,
    private val userRepository: UserRepository3,
) : suspend (FlowCollector<ResourcePaginated<ScenicObject>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResourcePaginated<ScenicObject>>) = with(collector) {
    val filters = request.filters

    // Extract filter values
    val order = request.sort?.type?.label
    val orderDir = request.sort?.direction?.label
    val minDuration = filters.getMinValue(FilterCategory.DURATION)
    val maxDuration = filters.getMaxValue(FilterCategory.DURATION)
    val difficulties = filters.getSelectedValues(FilterCategory.DIFFICULTY)
    val withSound = filters.isTargetChecked(FilterCategory.WITH_SOUND)
    val languages = filters.getSelectedValues(FilterCategory.LANGUAGE)

    // Query database with paginated endpoint
    val response = userRepository.database.getUserCoachingVideos(
        userId = userId,
        sport = null,
        limit = request.limit,
        page = request.currentPage,
        sortType = order,
        sortDirection = orderDir,
        hd = null,
        minDuration = minDuration,
        maxDuration = maxDuration,
        difficulties = difficulties,
        equipment = null,
        langGroup = languages,
        soundAvailable = withSound
    )

    // Emit the resulting flow
    emitAll(
        userRepository.requestMappedDefaults(
            response,
            "getUserCoaching",
            NextPageSource(request),
        )
    )
    }
}
