/*
 * Wraps the catalogue services' video calls in flows for the browse rows and the Show all search.
 * Each method builds its service call inside a `flow` builder and re-emits, via emitAll, the flow
 * that requestWithDefaults (lists) or requestMappedDefaults (pages, with a NextPageSource over the
 * same page request) makes of it, under a tag naming the row. Where a method branches on content,
 * COACHING goes to the coaching service and any other value to the scenic service. Coaching lists
 * may arrive as null lists and are mapped to empty ones. Calls share only the injected services.
 */
package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.ScenicVideoService
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.user.UserObject
import com.jalrilia.video.ScenicObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The catalogue's videos (scenic, coaching, map mode and workouts), over their services. */
@Suppress("UNCHECKED_CAST")
class ChallengeRepository2(
    analytics: AnalyticsTracker2,
    config: BaseContext,
    authPreferences: AuthPreferences,
    val scenicVideoService: ScenicVideoService,
    val coachingService: CoachingApi,
    val mapModeService: MapModeApi,
    val workoutService: WorkoutApi,
) : BaseRemoteRepository(analytics, config, authPreferences) {
    override val logTag: String = "ChallengeRepository2"

    /*
     * The browse rows' videos. Each flow is cold: its request is sent when it is collected. A content
     * of COACHING asks the coaching service, any other the scenic one; the machine type sent is the
     * profile's model filter.
     */

    fun recommendedScenics(sport: JalriliaSport, content: JalriliaContent, profile: JalriliaProfile?): Flow<List<ScenicObject>> = flow {
        emitAll(
            if (content == JalriliaContent.COACHING) {
                // A model filter is sent as a one-element array; with no profile or no filter,
                // null is sent. The coaching answer may be a null list, and orEmpty turns it into
                // an empty one, so both branches emit List<ScenicObject>.
                requestWithDefaults(coachingService.getRecommendedCoachings(sport.apiName, profile?.modelFilter?.let { arrayOf(it) }, null, null), "recommendedCoachings").map { it.orEmpty() }
            } else {
                requestWithDefaults(scenicVideoService.getRecommendedScenics(sport.apiName), "recommendedScenics")
            }
        )
    }

    fun popularScenics(sport: JalriliaSport, content: JalriliaContent): Flow<List<ScenicObject>> = flow {
        emitAll(requestWithDefaults(scenicVideoService.getPopularScenics(sport.apiName), "popularScenics"))
    }

    /** The most viewed videos, a page at a time, through the search (sorted by views, most first). */
    fun featuredScenics(sport: JalriliaSport, content: JalriliaContent, term: String?, page: PageRequest): Flow<ResourcePaginated<ScenicObject>> = flow {
        // The page is converted once, so the limit and page number sent and the request handed to
        // NextPageSource are the same object.
        val request = page.toResourcePaginated<ScenicObject>()
        emitAll(
            if (content == JalriliaContent.COACHING) {
                // The coaching search's result is cast to the scenic search's type so both
                // branches give one flow type; the cast is unchecked, which the class-wide
                // suppression covers. The trailing nulls leave the coaching search's filter slots
                // unset.
                requestMappedDefaults(coachingService.searchCoachings(term, sport.apiName, request.limit, request.currentPage, "views", "desc", null, null, null, null, null, null, null) as Result4<JalriliaApiResponse<List<ScenicObject>>>, "featuredCoachings", NextPageSource(request))
            } else {
                requestMappedDefaults(scenicVideoService.searchScenics(term, sport.apiName, request.limit, request.currentPage, "views", "desc"), "featuredScenics", NextPageSource(request))
            }
        )
    }

    fun newestScenics(sport: JalriliaSport, page: PageRequest): Flow<ResourcePaginated<ScenicObject>> = flow {
        val request = page.toResourcePaginated<ScenicObject>()
        // The new-videos call takes the page number before the limit, the reverse of the search
        // calls' order.
        emitAll(requestMappedDefaults(scenicVideoService.getNewScenics(sport.apiName, request.currentPage, request.limit), "newestScenics", NextPageSource(request)))
    }

    fun top10Scenics(sport: JalriliaSport, content: JalriliaContent): Flow<List<ScenicObject>> = flow {
        emitAll(requestWithDefaults(scenicVideoService.getTop10Scenics(sport.apiName, 10), "top10Scenics"))
    }

    fun lastTrainedScenics(sport: JalriliaSport, content: JalriliaContent): Flow<List<ScenicObject>> = flow {
        emitAll(
            if (content == JalriliaContent.COACHING) {
                // As with the other coaching rows, a null list from the service becomes an empty
                // list.
                requestWithDefaults(coachingService.getLastTrainedCoachings(sport.apiName, null), "lastTrainedCoachings").map { it.orEmpty() }
            } else {
                requestWithDefaults(scenicVideoService.getLastTrainedScenics(sport.apiName), "lastTrainedScenics")
            }
        )
    }

    /** The videos recommended for the equipment (its catalogue id). */
    fun equipmentScenics(sport: JalriliaSport, content: JalriliaContent, equipmentId: Int): Flow<List<ScenicObject>> = flow {
        // Same scenic service call as the recommended row, plus the equipment id, under its own
        // tag.
        emitAll(requestWithDefaults(scenicVideoService.getRecommendedScenics(sport.apiName, equipmentId), "equipmentScenics"))
    }

    fun coaches(sport: JalriliaSport, profile: JalriliaProfile?): Flow<List<UserObject>> = flow {
        // Unlike the recommended coachings, the model filter is passed as it is, not wrapped in an
        // array; a null profile sends null. The cast gives the answer a nullable list type, which
        // orEmpty then turns into a list.
        emitAll(requestWithDefaults(coachingService.getCoaches(sport.apiName, profile?.modelFilter, null, null) as Result4<JalriliaApiResponse<List<UserObject>?>>, "coaches").map { it.orEmpty() })
    }

    fun scenicsOfTheWeek(sport: JalriliaSport, content: JalriliaContent, profile: JalriliaProfile?): Flow<List<ScenicObject>> = flow {
        emitAll(
            if (content == JalriliaContent.COACHING) {
                // The weekly coachings take the model filter before the sport, the reverse of the
                // other coaching calls.
                requestWithDefaults(coachingService.getWeeklyCoachings(profile?.modelFilter, sport.apiName, null), "weeklyCoachings").map { it.orEmpty() }
            } else {
                requestWithDefaults(scenicVideoService.getWeeklyScenics(sport.apiName), "weeklyScenics")
            }
        )
    }

    /**
     * The videos of the search (a Show all list's): the page asked, its sort, and the durations, distances and
     * climbs its filters pick (the coaching search takes no distance).
     */
    fun fetchVideos(sport: JalriliaSport, content: JalriliaContent?, term: String, page: ResourcePaginated<ScenicObject>): Flow<ResourcePaginated<ScenicObject>> = flow {
        // Limit, page number, sort and filters all come from the page passed in, and
        // NextPageSource is built from that same page.
        val filters = page.filters
        emitAll(
            if (content == JalriliaContent.COACHING) {
                // With no sort chosen, the type and direction labels are null and are sent as
                // null. Only the duration range is filled; every other filter slot is null.
                requestMappedDefaults(coachingService.searchCoachings(term, sport.apiName, page.limit, page.currentPage, page.sort?.type?.label, page.sort?.direction?.label, null,
                    filters.getMinValue(FilterCategory.DURATION), filters.getMaxValue(FilterCategory.DURATION), null, null, null, null) as Result4<JalriliaApiResponse<List<ScenicObject>>>, "fetchCoachings", NextPageSource(page))
            } else {
                // Each range's min and max come from its own filter category, e.g. DISTANCE fills
                // minDistance and maxDistance.
                requestMappedDefaults(
                    scenicVideoService.searchScenics(
                        term, sport.apiName, page.limit, page.currentPage, page.sort?.type?.label, page.sort?.direction?.label,
                        minDuration = filters.getMinValue(FilterCategory.DURATION), maxDuration = filters.getMaxValue(FilterCategory.DURATION),
                        minDistance = filters.getMinValue(FilterCategory.DISTANCE), maxDistance = filters.getMaxValue(FilterCategory.DISTANCE),
                        minPositiveSlope = filters.getMinValue(FilterCategory.POSITIVE_SLOPE), maxPositiveSlope = filters.getMaxValue(FilterCategory.POSITIVE_SLOPE),
                    ),
                    "fetchVideos", NextPageSource(page)
                )
            }
        )
    }
}
