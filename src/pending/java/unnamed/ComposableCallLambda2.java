/*
 * Replays a CardComponent call as a two-argument function of a Composer and an Integer. It uses
 * the captured label, subtitle, icon, click handler and defaults mask. invoke derives the changed
 * flags from updateChangedFlags(1), so the forwarded call always has bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda2 implements Function2 {
    public final String label;
    public final String subtitle;
    public final int icon;
    public final Function0 onClick;
    public final int $$default;

    public ComposableCallLambda2(String label, String subtitle, int icon, Function0 onClick, int $$changed, int $$default) {
        this.label = label;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer composer = (Composer) $composer;
        ((Integer) $force).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        CardComponentKt.CardComponent(label, subtitle, icon, onClick, composer, flags, $$default);
        return Unit.INSTANCE;
    }
}
