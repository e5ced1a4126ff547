/*
 * Two-argument callback that, given a Composer, calls SelectableItems.selectableItem again with
 * every argument captured at construction. This lets the same selectable item be composed anew
 * from stored state without its caller. All ten captured values are passed in the same order that
 * selectableItem takes them, followed by the composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackInvoker implements Function2 {
    public final SelectableScope scope;
    public final boolean selected;
    public final Function0 onClick;
    public final ComposableLambda content;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 onValueChange;
    public final boolean readOnly;
    public final SelectableColors colors;
    /**
     * Flags value the item was first composed with; it is adjusted on every invocation before
     * reaching selectableItem.
     */
    public final int changed;

    public ComposeCallbackInvoker(SelectableScope selectableScope, boolean z, Function0 function0, ComposableLambda composableContent4, Modifier modifier, boolean z2, Function2 function2, boolean z3, SelectableColors selectableColors, int i) {
        this.scope = selectableScope;
        this.selected = z;
        this.onClick = function0;
        this.content = composableContent4;
        this.modifier = modifier;
        this.enabled = z2;
        this.onValueChange = function2;
        this.readOnly = z3;
        this.colors = selectableColors;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 of the stored flags, then lets the runtime's updateChangedFlags rewrite them
        // before they reach selectableItem. For example, stored 6 becomes 7 before that call.
        int changedNext = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SelectableItems.selectableItem(this.scope, this.selected, this.onClick, this.content, this.modifier, this.enabled, this.onValueChange, this.readOnly, this.colors, composer, changedNext);
        return Unit.INSTANCE;
    }
}
