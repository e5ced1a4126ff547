package unnamed

import android.content.Context

/** Model 87's own protocol is in no file, so it speaks the generic protocol of its kind, the fitness machine service over Bluetooth LE. */
class EquipmentModel87(address: String, context: Context) : FtmsEquipment(context, address)
