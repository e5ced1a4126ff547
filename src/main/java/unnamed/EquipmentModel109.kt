package unnamed

import android.content.Context

/** Model 109's own protocol is in no file, so it speaks the generic protocol of its kind, the fitness machine service over Bluetooth LE. */
class EquipmentModel109(context: Context, address: String) : FtmsEquipment(context, address)
