/*
 * Builds a coordinate-based video search from a query's sort, filters and sport, sends it to the
 * scenic video service, and emits the paged results into the calling collector. Each filter
 * category is read either as a min/max range or as a list of selected values. Any value that is
 * absent stays null all the way to the service call, so that filter is left unset. Only the speed
 * bounds and the two checkbox filters are converted before sending.
 */
package unnamed

import com.jalrilia.api.ScenicVideoService
import com.jalrilia.common.Sort
import com.jalrilia.common.SortDirection
import com.jalrilia.common.SortType
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspends until the whole flow from toPagedFlow has been collected and emitted, so the caller's
 * collector receives every page this call produces.
 */
suspend fun FlowCollector<Any?>.`FetchVideosByCoordinatesSuspend`(
  clientWrapper: ScenicSession,
  limit: Int,
  query: VideoQuery<Any?>,
  sport: JalriliaSport,
  coordinates: List<Double>,
  pagedSource: PagedSource,
) {
  val filters = query.filters
  val scenicVideoService: ScenicVideoService = clientWrapper.service
  val currentPage = query.currentPage
  val sort2: Sort? = query.sort
  // Sort type and direction go out as their labels, and each stays null when the query has no
  // sort.
  val type: SortType? = if (sort2 != null) sort2.type else null
  val str2 = if (type != null) type.label else null
  val sort = query.sort
  val direction: SortDirection? = sort?.direction
  val str3 =
    if (direction != null) {
      direction.label
    } else {
      null
    }
  val apiValue = sport.apiValue
  // Uses Kotlin's List.toString form, so listOf(48.8, 2.3) becomes "[48.8, 2.3]".
  val string = coordinates.toString()
  val minValue = filters.getMinValue(FilterCategory.DURATION)
  val maxValue = filters.getMaxValue(FilterCategory.DURATION)
  val minValue2 = filters.getMinValue(FilterCategory.DISTANCE)
  val maxValue2 = filters.getMaxValue(FilterCategory.DISTANCE)
  val minValue3 = filters.getMinValue(FilterCategory.POSITIVE_SLOPE)
  val maxValue3 = filters.getMaxValue(FilterCategory.POSITIVE_SLOPE)
  val selectedValues = filters.getSelectedValues(FilterCategory.DIFFICULTY)
  val selectedValues2 = filters.getSelectedValues(FilterCategory.QUALITY)
  // Speeds are converted from km/h to m/s
  val minValue4 = filters.getMinValue(FilterCategory.AVERAGE_SPEED)
  // Divides by 3.6, so a 36 km/h bound is sent as 10.0; a missing bound stays null.
  val f = if (minValue4 != null) (minValue4 / 3.6f) else null
  val maxValue4 = filters.getMaxValue(FilterCategory.AVERAGE_SPEED)
  val f2 = if (maxValue4 != null) (maxValue4 / 3.6f) else null
  val selectedValues3 = filters.getSelectedValues(FilterCategory.TAG)
  val minValue5 = filters.getMinValue(FilterCategory.AVERAGE_POWER)
  val maxValue5 = filters.getMaxValue(FilterCategory.AVERAGE_POWER)
  val isTargetChecked = filters.isTargetChecked(FilterCategory.WITH_SOUND)
  // The sound filter is sent as the text "true" or "false", or null when it is unset.
  val bool =
    if (isTargetChecked != null) {
      isTargetChecked.toString()
    } else {
      null
    }
  val isTargetChecked2 = filters.isTargetChecked(FilterCategory.EXCLUDE_COMPLETED)
  val num =
    if (isTargetChecked2 != null) {
      // Exclude-completed is sent as a number instead: checked gives 1, unchecked gives 0, unset
      // gives null.
      if (isTargetChecked2) 1 else 0
    } else {
      null
    }

  // Arguments are positional, so their order must match getVideos exactly; for example, power
  // comes before slope here, and quality before difficulty.
  val response =
    scenicVideoService.getVideos(
      null, apiValue, limit, currentPage, str2, str3, minValue, maxValue, minValue2, maxValue2,
      f, f2, minValue5, maxValue5, minValue3, maxValue3, selectedValues2, selectedValues,
      selectedValues3, num, bool, string, filters.getSelectedValues(FilterCategory.COUNTRY), null,
    )

  // The response is paged under the "fetchVideosByCoordinates" label, and VideoPageMapper receives
  // the same query and pagedSource.
  emitAll(
    clientWrapper.toPagedFlow(
      response,
      "fetchVideosByCoordinates",
      VideoPageMapper(query, pagedSource),
      ResultTransform(1),
    )
  )
}
