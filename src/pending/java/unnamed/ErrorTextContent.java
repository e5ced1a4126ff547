/*
 * Composable lambda body that, when composer.r returns true, shows a status banner through
 * StatusBannerHost with onRetry as its callback; otherwise it only calls composer.G(). The first
 * argument is cast and null-checked with getClass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ErrorTextContent implements Function3 {
    public final Function0<Unit> onRetry;

    public ErrorTextContent(Function0<Unit> function0) {
        this.onRetry = function0;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeModifierFactory2 snackbar = (ComposeModifierFactory2) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        snackbar.getClass();
        // Same bit test as the other item lambdas: intValue 16 fails it, 17 passes.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            // First argument is a string resource id
            StatusBannerHost.showStatusBanner(2132019723, null, this.onRetry, null, composer, 0, 10);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
