package unnamed

import android.content.Context

/** The Valdavio bike's own protocol is in no file, so it speaks the Valdavio SDK protocol of the brand's treadmill driver. */
class ValdavioBikeEquipment(context: Context, equipmentType: Int, deviceAddress: String) :
    ValdavioTreadmillEquipment(context, equipmentType, deviceAddress)
