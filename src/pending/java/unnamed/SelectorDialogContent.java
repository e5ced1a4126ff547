/*
 * Replays a SelectorDialog call with its captured selection state, modifier, content and flags
 * when invoked with a Composer; the second argument is ignored.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SelectorDialogContent implements Function2 {
    public final SelectionState selected;
    public final Modifier modifier;
    public final Function3 content;
    public final int flags;

    public SelectorDialogContent(SelectionState selected, Modifier modifier, Function3 content, int flags) {
        this.selected = selected;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The mask passed on is updateChangedFlags(flags | 1), so bit 0 is always set before
        // conversion; for example, flags 0 becomes 1 and flags 4 becomes 5.
        int changed = RecompositionScope.updateChangedFlags(this.flags | 1);
        PackedOffset.SelectorDialog(this.selected, this.modifier, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
