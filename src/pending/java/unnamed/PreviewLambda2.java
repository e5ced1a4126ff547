/*
 * Draws the logo icon with the composer given as the first argument, ignores the second argument's
 * value, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda2 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument that is not a Composer makes this cast throw ClassCastException
        // before anything is drawn.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags are discarded, and showLogoIcon always receives
        // updateChangedFlags(1).
        SubscriptionScreens.showLogoIcon(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
