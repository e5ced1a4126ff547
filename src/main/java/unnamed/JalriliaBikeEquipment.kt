package unnamed

import com.jalrilia.equipment.Equipment2

/**
 * The maker's own bike. The remote display's delegate tells it apart from machines that follow
 * the slope themselves (RemoteDisplayDelegate.isControllable).
 */
open class JalriliaBikeEquipment : Equipment2() {
    init {
        mType = EquipmentType2.TYPE_BIKE
    }
}
