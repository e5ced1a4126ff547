/*
 * Restarts a switch composable: it calls TextFieldComponents.SwitchWithDefaults with the captured
 * modifier, style and onChange. defaults is passed through unchanged on every recomposition.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction
implements Function2 {
    public final Modifier modifier;
    public final ButtonStyle2 style;
    public final Function1 onChange;
    public final int defaults;

    public ScreenContentFunction(Modifier modifier, ButtonStyle2 buttonStyle2, Function1 function1, int n10, int n11) {
        this.modifier = modifier;
        this.style = buttonStyle2;
        this.onChange = function1;
        // defaults comes from the fifth constructor argument.
        this.defaults = n11;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // The changed flags are rebuilt from 1 rather than from the incoming integer, which is
        // only null-checked.
        int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
        TextFieldComponents.SwitchWithDefaults(this.modifier, this.style, this.onChange, composer, n11, this.defaults);
        return Unit.INSTANCE;
    }
}
