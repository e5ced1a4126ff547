/*
 * Rank screen state whose defaults give zero total items, an uninitialized list, no filters and no
 * user.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.ranking.RankUIState
import com.jalrilia.training.user.UserObject

data class RankScreenState(
    val totalItemsRank: Int = 0,
    val rankList: AsyncState<ResourcePaginated<RankUIState>> = AsyncState.Uninitialized,
    val myFilters: List<ContentState> = emptyList(),
    val user: UserObject? = null,
)
