package unnamed

import android.content.Context

/**
 * The Domyos equipment of model id 75; no file gives its own class, so it is the plain DomyosEquipment.
 */
class DomyosBikeEquipment(context: Context, deviceAddress: String) : DomyosEquipment(context, deviceAddress)
