/*
 * Wraps one ShowFlag call on a captured CountryFlag, with all of its arguments, as a two-argument
 * function of a Composer and an Integer, so that the call can be run again later. invoke only
 * casts the Integer and otherwise ignores it. It rebuilds the changed flags, forwards every other
 * captured value unchanged and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposableInvokerLambda implements Function2 {
    public final CountryFlag $component;
    public final String $contentDescription;
    public final int $defaultFlags;
    public final Modifier $modifier;
    public final Function1 $onClick;
    public final float $size;
    public final String $text;
    public final int $$changed;

    public ComposableInvokerLambda(CountryFlag $component, Modifier $modifier, float $size, String $text, String $contentDescription, Function1 $onClick, int $$changed, int $defaultFlags) {
        this.$component = $component;
        this.$modifier = $modifier;
        this.$size = $size;
        this.$text = $text;
        this.$contentDescription = $contentDescription;
        this.$onClick = $onClick;
        this.$$changed = $$changed;
        this.$defaultFlags = $defaultFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer composer = (Composer)$composer;
        ((Integer)$force).getClass();
        // Bit 0 is set on the captured flags before updateChangedFlags, as in Compose restart
        // lambdas, so the replayed call counts as forced; the defaults mask passes through
        // unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        this.$component.ShowFlag(this.$modifier, this.$size, this.$text, this.$contentDescription, this.$onClick, composer, flags, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
