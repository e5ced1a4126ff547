package unnamed

import com.jalrilia.equipment.Equipment2

/**
 * A bike on a magnetic brake: the slope is turned into a brake level. The remote display's
 * delegate tells it apart from machines that follow the slope themselves
 * (RemoteDisplayDelegate.isControllable).
 */
open class MagneticEquipment : Equipment2() {
    init {
        mType = EquipmentType2.TYPE_BIKE
    }
}
