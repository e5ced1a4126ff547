package unnamed

import android.content.Context

/**
 * The Domyos equipment of model id 77; no file gives its own class, so it is the plain DomyosEquipment.
 */
class DomyosEquipment77(context: Context, deviceAddress: String) : DomyosEquipment(context, deviceAddress)
