/*
 * Compose restart lambda that redraws a SlotContent from the captured block, item list, modifier
 * and flag values whenever Compose invokes it with a Composer and an int.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotContent implements Function2 {
    public final Function0 block;
    public final List items;
    public final Modifier state;
    public final int changedBits;
    public final int defaultBits;

    public ComposeSlotContent(Function0 composable, List contentItems, Modifier container, int index, int defaultSlot) {
        this.block = composable;
        this.items = contentItems;
        this.state = container;
        this.changedBits = index;
        this.defaultBits = defaultSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changedBits, with bit 1 set, are passed through updateChangedFlags rather
        // than the caller's int, so the restarted call uses flags captured when this lambda was
        // built.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        SlotContent.render(this.block, this.items, state, composer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
