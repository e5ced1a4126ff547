/*
 * Turns each upstream pair of equipment model and scenic-object list into a ListingDetails wrapped
 * in a success state and emits it downstream. collect wraps the downstream collector in
 * SummaryCollector and collects the source through it. Mapping happens once per upstream emission,
 * and every new collection starts a new collection of the source.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jalrilia.AsyncState
import com.jalrilia.equipment.EquipmentModel
import com.jalrilia.video.ScenicObject

class SummaryFlow(
    private val source: Flow<Pair<EquipmentModel, List<ScenicObject>>>,
    private val limit: Int?,
) : Flow<AsyncState.SuccessState<ListingDetails>> {
    override suspend fun collect(
        collector: FlowCollector<AsyncState.SuccessState<ListingDetails>>,
    ) {
        val wrapper = SummaryFlow.SummaryCollector(collector, limit)
        source.collect(wrapper)
        return
    }

    private class SummaryCollector(
        private val collector: FlowCollector<AsyncState.SuccessState<ListingDetails>>,
        private val limit: Int?,
    ) : FlowCollector<Pair<EquipmentModel, List<ScenicObject>>> {
        override suspend fun emit(value: Pair<EquipmentModel, List<ScenicObject>>) {
            // The title comes from the model's name and the subtitle from its logo. A null limit
            // keeps every object. Otherwise take(limit) keeps at most the first limit objects. For
            // example, limit 3 with five objects gives three items, and limit 0 gives none.
            val listingDetails =
                ListingDetails(
                    title = value.first.name,
                    subtitle = value.first.logo,
                    items = (if (limit != null) value.second.take(limit) else value.second).map { it.toTrainingState() },
                )
            collector.emit(AsyncState.SuccessState(listingDetails))
        }
    }
}
