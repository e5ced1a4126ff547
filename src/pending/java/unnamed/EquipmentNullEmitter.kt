/*
 * Emits OnFinish to the collector only when the equipment state holds null; any other value emits
 * nothing.
 */
package unnamed

import com.jalrilia.equipment.EquipmentModel

class EquipmentNullEmitter(
    private val collector: FlowEmitter<ViewAction>,
    private val equipmentState: upe
) {
    suspend fun invokeSuspend() {
        if ((equipmentState.value as EquipmentModel?) == null) {
            collector.emit(ViewAction.OnFinish)
        }
    }
}
