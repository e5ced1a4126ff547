package unnamed

import android.content.Context
import com.jalrilia.equipment.Equipment2.EquipmentType2

/**
 * A treadmill (model 96) whose own protocol is in no file, so it speaks the generic protocol of its kind, the fitness
 * machine service over Bluetooth LE. The manager builds it with withoutLevelData true when the model has no level data.
 */
class TreadmillEquipment9(context: Context, address: String, val withoutLevelData: Boolean) : FtmsEquipment(context, address) {
    init {
        mType = EquipmentType2.TYPE_TREADMILL
    }
}
