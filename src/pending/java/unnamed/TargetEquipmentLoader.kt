/*
 * Requests one equipment item by id through requestWithDefaults under the key "getTargetEquipment"
 * and emits every resulting value to the collector.
 */
package unnamed

class TargetEquipmentLoader(
    private val repository: SensorRepository,
    private val equipmentId: Int
) {
    suspend fun load(collector: ValueEmitter<Any?>) {
        val networkCall = repository.api.getEquipment(equipmentId)
        requestWithDefaults(
            repository,
            networkCall,
            "getTargetEquipment",
            fallbackFunction = EquipmentFallbackFunction(1)
        ).also {
            collector.emitAll(it)
        }
    }
}
