/*
 * Compose content lambda whose behaviour depends on the constructor that built it: mode 0 wraps a
 * click action in a button, and mode 1 shows the title of a subscription plan. In both modes,
 * invoke receives the composer and an Integer change-flags value and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker5 implements Function2 {

    public final Object content;
    public final int mode;

    public ComposeContentInvoker5(SubscriptionPlan content, int i) {
        this.mode = 1;
        this.content = content;
    }

    public ComposeContentInvoker5(Function0 content) {
        this.mode = 0;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.content;
        switch (this.mode) {
            case 0:
                Function0 function0 = (Function0) obj3;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int intValue = ((Integer) obj2).intValue();
                // The composer check gets the lowest flag bit and whether the low two bits differ
                // from 2; flags of 2 pass false as the second argument and flags of 3 pass true.
                // When the check fails, G is called and no button is emitted.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    Buttons.button(function0, null, false, null, null, null, CoroutineDispatchers.DEFAULT_HANDLER, composer, 805306368, 510);
                } else {
                    composer.G();
                }
                return Unit.INSTANCE;
            default:
                SubscriptionPlan plan = (SubscriptionPlan) obj3;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only null-checked above; a fixed value of 1 goes through
                // updateChangedFlags instead.
                SubscriptionScreens.showPlanTitle(plan, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
