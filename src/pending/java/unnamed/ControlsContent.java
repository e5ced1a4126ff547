/*
 * Holds the arguments of one Controls call so the same call can be made again later. The
 * constructor fills the fields once, and each invoke reads them back and passes them on in the
 * same order, adding only the caller's composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls Controls again with the exact arguments captured at construction. The stored changed value
 * is used in place of the incoming flags.
 */
public final class ControlsContent implements Function2 {
    public final ArrangementSpec.ArrangementCenter arrangement;
    public final ButtonColors3 colors;
    /**
     * Flag bits from the captured call. invoke always builds its flags from this value and never
     * from the incoming argument.
     */
    public final int changed;
    public final boolean enabled;
    public final AmountProcessor processor;
    public final Alignment2.AlignmentSpec alignment;
    public final IconSource icon;
    public final Modifier modifier;
    public final Function1 onClick;

    /**
     * Every field is final and set only here, so each invoke call passes the same values.
     */
    public ControlsContent(Modifier modifier, IconSource icon, ButtonColors3 colors, ArrangementSpec.ArrangementCenter arrangement, Alignment2.AlignmentSpec alignment, AmountProcessor processor, boolean enabled, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.icon = icon;
        this.colors = colors;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.processor = processor;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Modifier modifier = this.modifier;
        IconSource iconSource = this.icon;
        ButtonColors3 buttonColors3 = this.colors;
        ArrangementSpec.ArrangementCenter arrangementCenter = this.arrangement;
        Alignment2.AlignmentSpec alignmentSpec = this.alignment;
        AmountProcessor amountProcessor = this.processor;
        boolean z = this.enabled;
        Function1 function1 = this.onClick;
        // changed | 1 forces the low bit on before conversion. For example, a stored 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order must match Controls' parameter list.
        ControlsComposables.Controls(modifier, iconSource, buttonColors3, arrangementCenter, alignmentSpec, amountProcessor, z, function1, composer, flags);
        return Unit.INSTANCE;
    }
}
