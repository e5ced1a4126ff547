/*
 * Subclass whose only constructor passes a Context and a string to BleTrainerEquipment.
 */
package unnamed;

import android.content.Context;

public final class NamedContext extends BleTrainerEquipment
{
    public NamedContext(final Context context, final String s) {
        super(context, s);
    }
}
