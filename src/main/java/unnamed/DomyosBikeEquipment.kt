package unnamed

import android.content.Context
import com.jalrilia.equipment.Equipment2.EquipmentType2

/**
 * The Domyos bike of model id 75; no file gives its own class, so it is the plain DomyosEquipment of
 * a bike.
 */
class DomyosBikeEquipment(context: Context, deviceAddress: String) : DomyosEquipment(context, deviceAddress) {
    init {
        mType = EquipmentType2.TYPE_BIKE
    }
}
