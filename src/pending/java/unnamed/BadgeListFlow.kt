package unnamed

import com.jalrilia.api.helper.model.BadgesCategory
import com.jalrilia.badge.BadgeObject

/**
 * Emits every list of badge categories of [upstream] as one flat list of their badges.
 * */
class BadgeListFlow(
    val upstream: BaseRemoteResourceFlow<List<BadgesCategory>>
) : BaseRemoteResourceFlow<List<BadgeObject>> {
    override suspend fun collect(collector: ValueEmitter<List<BadgeObject>>) {
        // Each upstream emission is flattened and forwarded on its own, with nothing buffered
        // between emissions.
        upstream.collect(FlatteningCollector<List<BadgesCategory>>(collector))
    }
}
