/*
 * Replays CountryFlag.ShowFlag when Compose restarts that call's scope: the constructor captures
 * every argument of the first call, and invoke passes them back with the Composer the runtime
 * supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls CountryFlag.ShowFlag again with the captured arguments.
 */
public final class ShowFlagTextRecompose implements Function2 {
    public final CountryFlag flag;
    public final Modifier modifier;
    public final float padding;
    public final String countryCode;
    public final String contentDescription;
    public final Function1 onError;
    public final int changed;
    /**
     * Passed back unchanged, so parameters that took their defaults before take them again.
     */
    public final int defaults;

    public ShowFlagTextRecompose(CountryFlag flag, Modifier modifier, float padding, String countryCode, String contentDescription, Function1 onError, int changed, int defaults) {
        this.flag = flag;
        this.modifier = modifier;
        this.padding = padding;
        this.countryCode = countryCode;
        this.contentDescription = contentDescription;
        this.onError = onError;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The second argument is only cast and null-checked; its value is not used.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // OR-ing 1 sets the lowest bit of the captured changed mask before updateChangedFlags
        // adjusts it for the restarted call.
        this.flag.ShowFlag(this.modifier, this.padding, this.countryCode, this.contentDescription, this.onError, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
