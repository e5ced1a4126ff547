/*
 * Reads the passport region for the given id and type from the database, then forwards every value
 * of the requestWithDefaults flow to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FetchRegionPassportCoroutine(
    private val repository: UserRepository3,
    private val regionId: String,
    private val passportType: String
) {

    suspend fun run(emitter: FlowCollector<Any?>) {
        val result = repository.database.getPassportRegion(regionId, passportType)
        emitter.emitAll(requestWithDefaults(repository, result = result, uniqueName = "fetchRegionPassport"))
    }
}
