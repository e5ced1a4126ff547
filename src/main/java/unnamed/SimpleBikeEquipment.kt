package unnamed

import com.jalrilia.equipment.Equipment2

/** A bike with no connection of its own. */
class SimpleBikeEquipment : Equipment2() {
    init {
        mType = EquipmentType2.TYPE_BIKE
    }
}
