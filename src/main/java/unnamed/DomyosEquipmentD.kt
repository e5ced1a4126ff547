package unnamed

import android.content.Context

/**
 * The Domyos equipment of model id 78; no file gives its own class, so it is the plain DomyosEquipment.
 */
class DomyosEquipmentD(context: Context, deviceAddress: String) : DomyosEquipment(context, deviceAddress)
