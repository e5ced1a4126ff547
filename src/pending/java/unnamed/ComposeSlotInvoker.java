/*
 * Captures every argument of one SlotLayout.render call so the call can be replayed later as a
 * two-argument function of a composer and change flags. Each invocation passes the stored values
 * through unchanged. Only the two change masks are recomputed, through updateChangedFlags, just
 * before rendering, and defaults is passed as stored. The constructor and render take the values
 * in the same order, with the composer inserted before the masks.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotInvoker implements Function2 {

    public final IconSource dimens;
    public final ButtonColors3 buttonColors;
    public final boolean checked;
    public final Alignment2.HorizontalSpec alignment;
    public final ArrangementSpec.LinearSpec horizontalArrangement;
    public final Alignment2.AlignmentSpec verticalAlignment;
    public final ArrangementSpec.ArrangementCenter verticalArrangement;
    public final Function1 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final AmountProcessor amount;
    public final FocusState focusState;
    /**
     * changed and changed1 are recomputed on each replay, and defaults is handed to render
     * unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ComposeSlotInvoker(
            Modifier modifier,
            IconSource dimens,
            ButtonColors3 buttonColors,
            boolean enabled,
            AmountProcessor amount,
            boolean checked,
            FocusState focusState,
            Alignment2.HorizontalSpec alignment,
            ArrangementSpec.LinearSpec horizontalArrangement,
            Alignment2.AlignmentSpec verticalAlignment,
            ArrangementSpec.ArrangementCenter verticalArrangement,
            Function1 onClick,
            int changed,
            int changed1,
            int defaults) {
        // Fields are assigned one-to-one from the parameters and never change, so every replay
        // renders with the same captured values.
        this.modifier = modifier;
        this.dimens = dimens;
        this.buttonColors = buttonColors;
        this.enabled = enabled;
        this.amount = amount;
        this.checked = checked;
        this.focusState = focusState;
        this.alignment = alignment;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;

        // The low bit of changed is forced on before updating, while changed1 is updated as is;
        // for example, changed 0 becomes 1 before updateChangedFlags sees it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // The order of arguments must match render's parameter list exactly, with the composer
        // placed after the captured values and before the recomputed masks.
        SlotLayout.render(modifier, dimens, buttonColors, enabled, amount, checked, focusState, alignment, horizontalArrangement, verticalAlignment, verticalArrangement, onClick, composer, updatedChanged, updatedChanged1, defaults);

        return Unit.INSTANCE;
    }
}
