/*
 * Loads one page of ranking results for a paginated state and emits the resulting state updates to
 * a collector. Gender, age range and equipment come from the page's current filters. The response
 * then passes through collectPaginationChanges with an updater bound to the same page and
 * converter, and every update it yields is forwarded via emitAllFrom.
 */
package unnamed

import com.jalrilia.ranking.RankUIState

class RankPaginatedLambda(
    private val holder: RankRepositoryHolder,
    private val pageId: Int,
    private val page: ResourcePaginated<RankUIState>,
    private val converter: RankConverter
) {

    suspend operator fun invoke(collector: ValueCollector<ResourcePaginated<RankUIState>>) {
        val filters = page.filters
        val repository = holder.repository
        val currentPage = page.currentPage

        val gender = filters.getSelectedValueString(FilterCategory.GENDER)
        val ageMin = filters.getMinValue(FilterCategory.AGE)
        val ageMax = filters.getMaxValue(FilterCategory.AGE)
        val equipment = filters.getManufacturer(FilterCategory.EQUIPMENT)

        // The page size is fixed at 10, and selectedMode is always passed as null here.
        val response = repository.getRankPaginatedMapModes(
            pageId = pageId,
            itemCount = 10,
            page = currentPage,
            gender = gender,
            ageMin = ageMin,
            ageMax = ageMax,
            equipment = equipment,
            selectedMode = null
        )

        val updates = collectPaginationChanges(
            holder,
            response,
            "getRankPaginatedMapMode",
            RankPageUpdater(page, converter),
            RankErrorTransformer(),
            16
        )
        emitAllFrom(collector, updates)
    }
}
