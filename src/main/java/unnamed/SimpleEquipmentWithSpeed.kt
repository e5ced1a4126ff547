package unnamed

import com.jalrilia.equipment.Equipment2

/** A treadmill with no connection of its own; its stride effort comes from the profile. */
class SimpleEquipmentWithSpeed : Equipment2() {
    var strideEffortCoefficient = 0

    init {
        mType = EquipmentType2.TYPE_TREADMILL
    }
}
