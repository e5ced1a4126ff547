package unnamed

import com.jalrilia.equipment.Equipment2

/** A home trainer with no connection of its own: its level follows the slope through the model's coefficients. */
class SlopeTrainerEquipment : Equipment2() {
    init {
        mType = EquipmentType2.TYPE_HOME_TRAINER
    }
}
