/*
 * Loads the next page only when hasMoreItems is true, with isRefreshing blocking overlapping loads
 * meanwhile.
 */
package unnamed

import com.dalnoren.sdk.domain.model.OctopusItem
import kotlinx.coroutines.CoroutineScope

internal fun ItemListViewModel<OctopusItem>.deferredLoad(): suspend CoroutineScope.() -> Unit = {
    if (hasMoreItems == true && !isRefreshing) {
        isRefreshing = true
        loadAscending(nextPageCursor)
        isRefreshing = false
    }
}
