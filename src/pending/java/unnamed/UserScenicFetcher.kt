/*
 * Fetches one page of a user's scenic items for a category and emits it as a flow. The pagination
 * args supply the page, size, sort and filters. Each filter category becomes a pair of bounds or a
 * value list for the API call. The response is then mapped through the repository with a
 * PagedRequest built from the same args.
 */
package unnamed

import com.jalrilia.common.Sort
import com.jalrilia.video.ScenicObject

class UserScenicFetcher(
    private val categoryId: Int,
    private val args: ResourcePaginated<ScenicObject>,
    private val repository: UserRepository
) : suspend (EnhancedSimpleGraph2) -> Unit {

    override suspend fun invoke(agcVar: EnhancedSimpleGraph2) {
        val filters = args.filters
        val api = repository.api
        val page = args.page
        val perPage = args.perPage
        val sort: Sort? = args.sort
        // With no sort, both the type and the direction are passed as null.
        val sortType = sort?.type?.value
        val sortDirection = sort?.direction?.value
        // Duration, distance and positive slope each give a lower and an upper bound taken from
        // the filter list.
        val durationMin = LayerHandler3Impl3.lowerBound(filters, FilterCategory.DURATION)
        val durationMax = LayerHandler3Impl3.upperBound(filters, FilterCategory.DURATION)
        val distanceMin = LayerHandler3Impl3.lowerBound(filters, FilterCategory.DISTANCE)
        val distanceMax = LayerHandler3Impl3.upperBound(filters, FilterCategory.DISTANCE)
        val slopeMin = LayerHandler3Impl3.lowerBound(filters, FilterCategory.POSITIVE_SLOPE)
        val slopeMax = LayerHandler3Impl3.upperBound(filters, FilterCategory.POSITIVE_SLOPE)
        val difficulties = LayerHandler3Impl3.values(filters, FilterCategory.DIFFICULTY)
        val qualities = LayerHandler3Impl3.values(filters, FilterCategory.QUALITY)
        val countries = LayerHandler3Impl3.values(filters, FilterCategory.COUNTRY)
        // Parameters not derived from the args are passed as null.
        val response = api.fetchUserScenic(
            categoryId, null, page, perPage, sortType, sortDirection,
            durationMin, durationMax, distanceMin, distanceMax, null, null, null,
            null, slopeMin, slopeMax, qualities, difficulties, countries
        )
        // The mapped results are emitted into the given collector only after the API response is
        // obtained.
        FlowUtils.emitAll(
            agcVar,
            ResponseMapper.toFlow(repository, response, "getUserScenic", PagedRequest(args), UserScenicMapper())
        )
    }
}
