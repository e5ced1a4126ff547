package unnamed

import android.content.Context
import com.jalrilia.equipment.Equipment2.EquipmentType2

/** A bike (model 121) whose own protocol is in no file, so it speaks the generic protocol of its kind, the fitness machine service over Bluetooth LE. */
class BikeEquipment18(context: Context, address: String) : FtmsEquipment(context, address) {
    init {
        mType = EquipmentType2.TYPE_BIKE
    }
}
