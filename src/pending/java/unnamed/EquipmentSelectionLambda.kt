/*
 * Finds the equipment type whose id matches the first protocol pair and tags it with its category.
 * It then emits two view actions: one to remember the type, then one choosing the connection
 * variant. Lookup goes interactive, then classic, then smart types. Nothing is emitted if the
 * model is null or no type matches.
 */
package unnamed

import com.jalrilia.equipment.EquipmentModel

class EquipmentSelectionLambda(
    private val model: EquipmentModel?,
    private val protocols: List<Pair<Int, Boolean>>,
    private val collector: FlowEmitter<ViewAction>,
) {
    suspend operator fun invoke() {
        val equipmentModel = model ?: return
        logger.setTag("OnboardingEquipmentStepThree")
        logger.log("The selected equipment model is $equipmentModel")
        // Requires a non-empty protocols list, since first() throws on empty; only the first
        // pair's Int is read.
        val typeId = protocols.first().first
        var equipmentType = equipmentModel.interactiveTypes.find { it.id == typeId }
        if (equipmentType == null)
            equipmentType = equipmentModel.classicTypes.find { it.id == typeId }
                ?.apply { tag = CLASSIC_T }
        else
            equipmentType.tag = INTERACTIVE_T
        if (equipmentType == null)
            equipmentType = equipmentModel.smartTypes.find { it.id == typeId }?.apply { tag = SMART_T }
        if (equipmentType == null)
            return
        logger.setTag("OnboardingEquipmentStepThree")
        logger.log("The selected equipment type is $equipmentType")
        val equipment = equipmentType
        collector.emit(ViewAction.Memorize(equipment))
        val isCamera = (equipment.name == "Camera")
        // Camera by name, or any protocol with technoId 7, takes the optical sensor path, and this
        // is checked before the mock test.
        if (isCamera || equipment.protocols.find { it.technoId == 7 } != null) {
            collector.emit(ViewAction.OnNextWithVariant(ConnexionVariant.OPTICAL_SENSOR_CONNECTION_PROCESS))
        } else if (equipment.protocols.isNotEmpty() && equipment.protocols[0].technoId == 99) {
            // A first protocol with technoId 99 marks a mock equipment.
            collector.emit(ViewAction.OnNextWithVariant(ConnexionVariant.EQUIPMENT_MOCK_ADDING))
        } else {
            // Any other equipment falls back to plain discovery.
            collector.emit(ViewAction.OnNextWithVariant(ConnexionVariant.EQUIPMENT_DISCOVERY_PLAIN_SEARCH))
        }
    }
    private companion object {
        private const val CLASSIC_T = "classic"
        private const val SMART_T = "smart"
        private const val INTERACTIVE_T = "interactive"
    }
}
