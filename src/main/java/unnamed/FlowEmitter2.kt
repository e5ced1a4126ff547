/*
 * Each run emits the stored sample once into the manager's connectionChannel.
 */
package unnamed

internal class FlowEmitter2(
    private val manager: EquipmentConnectionManager,
    private val sample: ProfileStatistic,
) {

    suspend fun run() {
        manager.connectionChannel.emit(sample)
    }
}
