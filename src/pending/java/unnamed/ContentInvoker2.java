/*
 * Restart lambda that draws CloseableDialogContent again for the stored navigator. The second
 * argument is only null-checked and then replaced by updateChangedFlags(1), so every call carries
 * Compose's force bit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker2 implements Function2 {
    public final Navigator navigator;

    public ContentInvoker2(Navigator navigator, int i) {
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DialogComposablesKt2.CloseableDialogContent(this.navigator, composer, changed);
        return Unit.INSTANCE;
    }
}
