/*
 * Fetches coaches for a sport and its equipment. It builds the request from the sport's API name
 * and the repository's equipment parameter, applies the defaults with CoachesMapper as the cache
 * strategy, and re-emits every value into the caller's collector.
 */
package unnamed

import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CoachesFetcher(
    private val presenter: ChallengeRepository2,
    private val sport: JalriliaSport,
    private val jalriliaEquipment: EquipmentRecord
    ) {
    suspend fun fetch(emitter: FlowCollector<Any?>) {
        val sportKey = sport.apiName
        val equipment = presenter.equipmentParameter(sport, jalriliaEquipment)
        val request = presenter.api.getCoaches(sportKey, equipment, null, null)
        val query = presenter.requestWithDefaults(request, name = "getCoaches", cacheStrategy = CoachesMapper())
        emitter.emitAll(query)
    }
}
