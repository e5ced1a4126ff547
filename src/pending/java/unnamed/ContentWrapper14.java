/*
 * Restart lambda that calls ButtonsKt.NavigationButtons again with the captured navigator, click
 * action, enabled flag and defaults mask. It uses the Integer argument only for its cast.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper14 implements Function2 {
    public final zy6 navigator;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ContentWrapper14(zy6 navigator, Function0 onClick, boolean enabled, int changed, int defaults) {
        this.navigator = navigator;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is set before updateChangedFlags, and the defaults mask is passed through
        // unchanged.
        int b = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ButtonsKt.NavigationButtons(this.navigator, this.onClick, enabled, composer, b, defaults);
        return Unit.INSTANCE;
    }
}
