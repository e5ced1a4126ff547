/*
 * Composable content that draws a playlist section for a received list, passing along the captured
 * item callback, enabled flag and action, plus the view model's new-interface setting.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListContentLambda4 implements Function3 {
    public final Function1 onItem;
    public final boolean enabled;
    public final Function0 action;
    public final TrainingContentViewModel2 viewModel;

    public ListContentLambda4(Function1 onItem, boolean enabled, Function0 action, TrainingContentViewModel2 viewModel) {
        this.onItem = onItem;
        this.enabled = enabled;
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = (Integer) obj3;
        list.getClass();
        // When the caller has no information on the list, it is compared now: M when bit 8 is
        // clear, z otherwise, and the result sets 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.M(list) : composer.z(list)) ? 4 : 2;
        }
        // 19 masks bit 0, bit 2 and bit 16; the test is false only when the list is unchanged and
        // bit 16 is set with no force.
        if (composer.r(changed & 1, (changed & 19) != 18)) {
            // Read on each run, so a changed setting only shows after this content runs again.
            boolean newInterfaceEnabled = this.viewModel.isNewInterfaceEnabled();
            // changed & 14 forwards just the list's slot bits; 8 is passed as the defaults mask.
            ContentListComposablesKt.PlaylistSection(list, this.onItem, this.enabled, false, this.action, newInterfaceEnabled, composer, changed & 14, 8);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
