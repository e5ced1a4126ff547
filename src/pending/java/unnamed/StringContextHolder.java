/*
 * Subclass of BluetoothEquipment that adds nothing of its own and forwards its context and string
 * to the superclass constructor.
 */
package unnamed;

import android.content.Context;

public final class StringContextHolder extends BluetoothEquipment {
    public StringContextHolder(Context sportManager, String str) {
        super(sportManager, str);
    }
}
