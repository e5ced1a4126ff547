package unnamed

import android.content.Context

/** Model 24's own protocol is in no file, so it speaks the generic protocol of its kind, the Bluetooth LE sensor reached by its device key. */
class EquipmentModel24(context: Context, deviceKey: String) : BluetoothLeEquipment(context, deviceKey)
