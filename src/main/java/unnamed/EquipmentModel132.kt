package unnamed

import android.content.Context
import com.jalrilia.equipment.Equipment2.EquipmentType2

/** Model 132, a console's treadmill on its serial port (TftEquipmentSetup): its own protocol is in no file, so it keeps only the context and its kind. */
class EquipmentModel132(context: Context) : ContextEquipmentBase(context) {
    init {
        mType = EquipmentType2.TYPE_TREADMILL
    }
}
