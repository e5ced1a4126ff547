/*
 * BluetoothEquipment subclass that adds no behavior; its constructor forwards the Context and the
 * string to the parent.
 */
package unnamed;

import android.content.Context;

public final class ContextStorage extends BluetoothEquipment {
    public ContextStorage(Context context, String str) {
        super(context, str);
    }
}
