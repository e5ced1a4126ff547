/*
 * Composable lambda whose body is chosen by kind. A kind of 0 renders EmptyStateContent with
 * payload as its content; any other value renders FavoritesRow with payload as the navigator. The
 * changed argument given to invoke does not affect the flags passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SwitchableLambda implements Function2 {
    public final int kind;
    public final Object payload;

    public SwitchableLambda(int variant, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0 -> {
                ComposableLambda content = (ComposableLambda) this.payload;
                ((Integer) changed).intValue();
                Composer cs = (Composer) composer;
                // Flags 7 and 1 both have bit 0 set, which forces the callee to run. Payload is
                // cast per branch, so a kind that does not match its payload fails with a
                // ClassCastException.
                ScreenKt.EmptyStateContent(RecomposeScopeImplKt.updateChangedFlags(7), content, cs);
            }
            default -> {
                Navigator navigator = (Navigator) this.payload;
                ((Integer) changed).intValue();
                Composer cs = (Composer) composer;
                ContentScreensKt2.FavoritesRow(navigator, cs, RecomposeScopeImplKt.updateChangedFlags(1));
            }
        }
        return Unit.INSTANCE;
    }
}
