/*
 * Holds the arguments of one switch-row render call and replays them when invoked. Each invoke
 * calls SwitchRowComposables.renderSwitchRow with the stored enabled flag, change callback,
 * modifier and content lambda, plus the composer passed in at that moment.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperFunction implements Function2 {
    public final boolean enabled;
    public final Function1 onChange;
    public final Modifier style;
    public final ComposableLambda state;
    public final int changed;

    public ComposeWrapperFunction(boolean z, Function1 function1, Modifier modifier, ComposableLambda composableContent4, int i) {
        this.enabled = z;
        this.onChange = function1;
        this.style = modifier;
        this.state = composableContent4;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags get their lowest bit set and then go through updateChangedFlags. The
        // flags handed to invoke are unboxed and otherwise ignored.
        SwitchRowComposables.renderSwitchRow(this.enabled, this.onChange, this.style, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
