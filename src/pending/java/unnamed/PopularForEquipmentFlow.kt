/*
 * Adapts an upstream flow of popular-for-equipment responses into a flow of pairs. Each upstream
 * value becomes exactly one pair of its equipment and items. Pairs are emitted in the same order
 * as the upstream values arrive.
 */
package unnamed

import com.jalrilia.equipment.EquipmentModel
import com.jalrilia.video.ScenicObject
import com.jalrilia.api.ScenicVideoService

class PopularForEquipmentFlow (
    private val upstream: Flow4<ScenicVideoService.PopularForEquipmentApiResponse>
) : Flow4<Pair<EquipmentModel, List<ScenicObject>>> {
    override suspend fun collect(collector: ValueEmitter<Pair<EquipmentModel, List<ScenicObject>>>) {
        // Each collect call collects upstream anew, and the wrapper keeps no state between calls.
        upstream.collect(object : ValueEmitter<ScenicVideoService.PopularForEquipmentApiResponse> {
            override suspend fun emit(value: ScenicVideoService.PopularForEquipmentApiResponse) {
                val pair=value.run { equipment to items }
                collector.emit(pair)
            }
        })
    }
}
