package unnamed

import com.jalrilia.video.ScenicObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits every value of the cached request flow, keyed by "getUserCoaching" and the request.
 */
suspend fun FlowCollector<Any>.loadUserCoachings(
    userRepository: UserRepository3,
    request: ResourcePaginated<ScenicObject>,
    userId: Int
) {
    val filters = request.filters

    // Extract filter values
    val order = request.sort?.type?.label
    // Both sort values are null when request.sort or its type or direction is null.
    val orderDir = request.sort?.direction?.label
    val minDuration = filters.getMinValue(FilterCategory.DURATION)
    val maxDuration = filters.getMaxValue(FilterCategory.DURATION)
    val difficulties = filters.getSelectedValues(FilterCategory.DIFFICULTY)
    val withSound = filters.isTargetChecked(FilterCategory.WITH_SOUND)
    val languages = filters.getSelectedValues(FilterCategory.LANGUAGE)

    // Query database with paginated endpoint
    val response = userRepository.database.getUserCoachingVideos(
        userId = userId,
        itemId = null,
        page = request.limit,
        pageId = request.currentPage,
        sortBy = order,
        sortDir = orderDir,
        search = null,
        minDuration = minDuration,
        maxDuration = maxDuration,
        difficulty = difficulties,
        target = null,
        language = languages,
        withSound = withSound
    )

    // Emit the resulting flow
    emitAll(
        userRepository.requestWithCache(
            "getUserCoaching",
            response,
            CacheArgs(request),
            CoachingMapper()
        )
    )
}
