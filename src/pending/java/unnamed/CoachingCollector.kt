package unnamed

import com.jalrilia.training.JalriliaSport
import com.jalrilia.video.ScenicObject

class CoachingCollector(
  private val repository: UserRepository3,
  private val sport: JalriliaSport?,
  private val query: ResourcePaginated<ScenicObject>
) {
  suspend fun collect(scope: FlowCollector3) {
    val filters = query.filters
    // Search and tags are always null here; only duration, difficulty, language and sound filters
    // narrow the list. A null sport passes a null sportId.
    val result = repository.database.getMyCoachings(
      sportId = sport?.id,
      limit = query.limit,
      currentPage = query.currentPage,
      sortType = query.sort?.type?.label,
      sortDirection = query.sort?.direction?.label,
      search = null,
      minDuration = filters.getMinValue(ScenicFilter.DURATION),
      maxDuration = filters.getMaxValue(ScenicFilter.DURATION),
      difficulties = filters.getSelectedValues(ScenicFilter.DIFFICULTY),
      tags = null,
      languages = filters.getSelectedValues(ScenicFilter.LANGUAGE),
      hasSound = filters.isTargetChecked(ScenicFilter.WITH_SOUND)
    )
    // PagedFetchArgs carries the same query, so the emitted results stay tied to this page and
    // sort.
    FlowUtils.emitAll(
      scope = scope,
      flow = BaseRemoteRepository.requestWithCache(
        baseRemoteRepository = repository,
        result = result,
        url = "myCoachings",
        scope = PagedFetchArgs(query),
        strings = ResponseTransform(2)
      )
    )
  }
}
