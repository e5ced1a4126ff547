/*
 * Compose content lambda that draws an ActionButton whose click callback is a NavigatorCallback
 * remembered for the given navigator.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final Navigator navigator;

    public ActionContent(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // The low bits of the int argument say whether the caller forced or skipped work; when the
        // composer reports nothing to do, the group is skipped.
        if (composer.r(iIntValue & 1, (iIntValue & 3) != 2)) {
            Navigator navigator = this.navigator;
            boolean zM = composer.M(navigator);
            Object objY = composer.y();
            // A new callback is built only when the navigator changed or the slot is still empty,
            // so recompositions with the same navigator reuse one instance.
            if (zM || objY == Composer.Companion.Empty) {
                objY = new NavigatorCallback(navigator, 2);
                composer.s(objY);
            }
            ActionButtonKt.ActionButton((Function0) objY, null, false, null, null, null, null, null, MatrixUtils2.buttonContent, composer, 805306368, 510);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
