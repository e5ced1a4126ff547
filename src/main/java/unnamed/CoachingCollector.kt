package unnamed

import com.jalrilia.training.JalriliaSport
import com.jalrilia.video.ScenicObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CoachingCollector(
  private val repository: UserRepository3,
  private val query: ResourcePaginated<ScenicObject>,
  private val sport: JalriliaSport? = null
) : suspend (FlowCollector<ResourcePaginated<ScenicObject>>) -> Unit {
  override suspend fun invoke(scope: FlowCollector<ResourcePaginated<ScenicObject>>) {
    val filters = query.filters
    // Equipment and hd are always null here; only duration, difficulty, language and sound filters
    // narrow the list. A null sport passes a null sport.
    val result = repository.database.getMyCoachings(
      sport = sport?.apiName,
      limit = query.limit,
      page = query.currentPage,
      sortType = query.sort?.type?.label,
      sortDirection = query.sort?.direction?.label,
      hd = null,
      minDuration = filters.getMinValue(FilterCategory.DURATION),
      maxDuration = filters.getMaxValue(FilterCategory.DURATION),
      difficulties = filters.getSelectedValues(FilterCategory.DIFFICULTY),
      equipment = null,
      langGroup = filters.getSelectedValues(FilterCategory.LANGUAGE),
      soundAvailable = filters.isTargetChecked(FilterCategory.WITH_SOUND)
    )
    // NextPageSource carries the same query, so the emitted results stay tied to this page and
    // sort.
    scope.emitAll(
      repository.requestMappedDefaults(
        result,
        "myCoachings",
        NextPageSource(query)
      )
    )
  }
}
