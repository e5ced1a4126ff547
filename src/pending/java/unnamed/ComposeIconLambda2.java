/*
 * Restart lambda for Dialers.Dialer. It keeps the modifier, control type, two floats, and the icon
 * and label functions, and when given a composer it calls Dialer again with them.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeIconLambda2 implements Function2 {
    public final Modifier $modifier;
    public final ControlType $onValueChange;
    public final float $enabled;
    public final float $contentDescription;
    public final Function3 $icon;
    public final Function1 $zeroLabel;

    public ComposeIconLambda2(Modifier modifier, ControlType controlType, float f, float f2, Function3 function3, Function1 function1, int i) {
        this.$modifier = modifier;
        this.$onValueChange = controlType;
        this.$enabled = f;
        this.$contentDescription = f2;
        this.$icon = function3;
        this.$zeroLabel = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the fixed constant 196609 on every call, so each re-run uses the
        // same flags whatever the first call passed; the Integer second argument is only cast.
        Dialers.Dialer(this.$modifier, this.$onValueChange, this.$enabled, this.$contentDescription, this.$icon, this.$zeroLabel, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
