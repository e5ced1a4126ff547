/*
 * Steps the equipment level down or up and copies the new level offset into the UI state's session
 * data. For resistance controls, it then sends and logs an analytics event; this step reads
 * trainingInfo from the already updated state.
 */
package unnamed

class ResistanceChangeReference(
    private val receiver: TrainingViewModel2
)  : (ResistanceLevel, Int, ControlType) -> Unit {
    override fun invoke(level: ResistanceLevel, intValue: Int, controlType: ControlType) {
        val state = receiver.uiState
        val manager = receiver.trainingManager

        // Ordinal 0 decreases and 1 increases; any other level calls Unreachable.fail and returns,
        // leaving state and analytics untouched.
        when (level.ordinal) {
            0 -> manager.equipmentController.decreaseLevel()
            1 -> manager.equipmentController.increaseLevel()
            else -> {
                Unreachable.fail()
                return
            }
        }

        // If another writer changed the state between read and set, the loop rereads and
        // recomputes, so no concurrent update is lost.
        do {
            val prev = state.value
            val current = prev.sessionState.sessionData
            val sessionData = current
            val updatedData =
                sessionData.copy(
                    levelOffset = manager.equipmentController.levelSettings.getLevelOffset(),
                )
            val updated =
                prev.copy(
                    sessionState = prev.sessionState.copy(sessionData = updatedData),
                )
        } while (!state.compareAndSet(prev, updated))

        // Both must hold: a value of 201, or a control outside the two resistance types, sends
        // nothing, and nothing goes out without connected equipment.
        if (
            controlType in listOf(ControlType.RESISTANCE, ControlType.RESISTANCE_TREADMILL) &&
                (intValue in 0..200)
        ) {
            val equipment = manager.equipmentController.connectedEquipment()
            equipment?.let {
                val modelId = equipment.modelId
                val tracker = receiver.analyticsTracker
                val context = receiver.context
                val trainingInfo = state.value.trainingInfo
                val event = UiEvent2.TRAINING_GRADIENT_FEEL_CHANGED
                TrainingAnalytics.sendWithProperties(
                    tracker,
                    context,
                    event,
                    trainingInfo,
                    kotlin.collections.a.U(
                        arrayOf(
                            AnalyticsParam("value", intValue),
                            AnalyticsParam("equipment_model_id", modelId),
                        ),
                    ),
                )
                TrainingAnalytics.logInfo(
                    event,
                    "mode=" + trainingInfo.mode + ", value=" + intValue + ", equipment_model_id=" + modelId,
                )
            }
        }
    }
}
