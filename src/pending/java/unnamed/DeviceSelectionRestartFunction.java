/*
 * Captures one DeviceSelectionItem call as a two-argument Compose restart lambda. It holds the
 * modifier, device, selection state, select callback and enabled flag so the runtime can replay
 * the item with a new composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.equipment.FoundDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeviceSelectionRestartFunction implements Function2 {

    public final Modifier modifier;
    public final FoundDevice device;
    public final boolean selected;
    public final Function1 onSelect;
    public final boolean enabled;

    /**
     * The last argument is not stored.
     */
    public DeviceSelectionRestartFunction(Modifier modifier, FoundDevice foundDevice, boolean z, Function1 function1, boolean z2, int i) {
        this.modifier = modifier;
        this.device = foundDevice;
        this.selected = z;
        this.onSelect = function1;
        this.enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the runtime's composer type, or the cast throws
        // ClassCastException.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        // The flags are always updateChangedFlags(7), whatever the caller passed. The composer's
        // int argument is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        // Arguments go back in the order the constructor received them, with the composer and
        // flags last.
        DeviceSelectionKt.DeviceSelectionItem(this.modifier, this.device, this.selected, this.onSelect, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
