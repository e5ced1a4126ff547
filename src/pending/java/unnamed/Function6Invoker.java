/*
 * Adapts a six-argument Compose item lambda to ItemContent.item. It records in a dirty mask
 * whether the scope and state arguments changed, so the composer can skip the item when nothing
 * relevant differs. The captured flag is passed through as the first argument on every call. The
 * first argument is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class Function6Invoker implements Function6 {
    public final boolean valueToExpand;

    public Function6Invoker(boolean valueToExpand) {
        this.valueToExpand = valueToExpand;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
        ((Integer) o).getClass();
        ItemScope scope = (ItemScope) o1;
        ItemState state = (ItemState) o2;
        ItemPosition position = (ItemPosition) o3;
        Composer composer = (Composer) o4;
        int changed = (Integer) o5;
        scope.getClass();
        state.getClass();
        position.getClass();
        int dirty;
        // When neither scope change bit (0x30) is set, the composer is asked directly: 32 if the
        // scope changed, 16 if not. Bit 0x40 selects instance comparison instead of equality.
        if ((changed & 0x30) == 0) {
            dirty = (((changed & 0x40) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // Makes the same check for the state slot, adding 256 if it changed or 128 if not.
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
        }
        // The first argument is false only when the masked value is exactly 0x2090. That happens
        // when scope and state are both unchanged (0x10, 0x80), 0x2000 is set in the incoming
        // flags and bit 0 is clear. For example, dirty 0x90 gives 0x90, so the item still runs.
        if (composer.shouldExecute((dirty & 0x2091) != 8336, dirty & 1)) {
            // Only the scope and state flag bits (0x3f0) are forwarded, and null fills the fourth
            // argument.
            ItemContent.item(valueToExpand, scope, state, null, composer, dirty & 0x3f0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
