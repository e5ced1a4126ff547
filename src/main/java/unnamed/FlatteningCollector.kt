package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.api.helper.model.BadgesCategory
import com.jalrilia.badge.BadgeObject

/**
 * Receives lists of badge categories and passes the badges of all of them on as one list.
 */
class FlatteningCollector<T>(
    val downstream: FlowCollector<List<BadgeObject>>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // An empty category list still emits an empty badge list.
        val result = ArrayList<BadgeObject>()

        // Only List is checked here; a wrong element fails when read.
        for (category in value as List<BadgesCategory>) {
            result.addAll(category.getBadges())
        }

        downstream.emit(result)
    }
}
