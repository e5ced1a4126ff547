/*
 * Flow-builder block that calls the API's fetchRecentlyTrained with the sport's apiName and a
 * store key built from the account and sport. It wraps that call through repository.request with
 * ResultMapper(2) and passes the collector and the resulting flow to f99.j.
 */
package unnamed

import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector

class FetchRecentlyTrainedLambda2(private val repository: WorkoutRepository, private val sport: JalriliaSport, private val account: EquipmentRecord): suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val api = repository.api
        val sportKey = sport.apiName
        val storeKey = repository.storeKey(account, sport)
        val list = api.fetchRecentlyTrained(sportKey, storeKey, null)
        val flow = repository.request(list, "fetchRecentlyTrained", mapper = ResultMapper(2))
        f99.j(collector, flow)
    }
}
