/*
 * Wraps a call to EquipmentPickerScreens.EquipmentGrid as a two-argument callback. The constructor
 * captures the list, the three content functions, the modifier and the flags. Each invoke casts
 * its first argument to a Composer, renders the grid with those captured values, and returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
    public final List items;
    public final Function1 itemContent;
    public final Function1 header;
    public final Function1 footer;
    public final Modifier state;
    /**
     * Passed unchanged as the grid's last argument on every invocation, after the freshly computed
     * changed value.
     */
    public final int flags;

    /**
     * The int i parameter is dropped. Only flags is kept.
     */
    public RenderLambda(List items, Function1 itemBuilder, Function1 backgroundContent, Function1 leadingAccessory, Modifier contentPadding, int i, int flags) {
        this.items = items;
        this.itemContent = itemBuilder;
        this.header = backgroundContent;
        this.footer = leadingAccessory;
        this.state = contentPadding;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // A first argument that is not a Composer fails here with a ClassCastException, before
        // anything is rendered.
        Composer composer2 = (Composer) composer;
        ((Integer) obj).getClass();
        // The incoming changed value is only null-checked. The grid always gets
        // updateChangedFlags(1) plus the stored flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        EquipmentPickerScreens.EquipmentGrid(this.items, this.itemContent, this.header, this.footer, this.state, composer2, changed, this.flags);
        return Unit.INSTANCE;
    }
}
