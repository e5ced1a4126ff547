package unnamed

import android.content.Context

/** Model 86's own protocol is in no file, so it speaks the generic protocol of its kind, the fitness machine service over Bluetooth LE. */
class EquipmentModel86(address: String, context: Context) : FtmsEquipment(context, address)
