/*
 * Restart lambda that calls MediaSlotScreens.MediaSlot again with the captured holder, view model,
 * action, modifier and option, using the runtime's Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotInvoker2 implements Function2 {

    public final ContextHolder4 holder;

    public final MediaViewModel viewModel;

    public final Function0 action;

    public final Modifier modifier;

    public final int option;

    /**
     * The final int parameter is not stored; only option is kept.
     */
    public ComposeSlotInvoker2(ContextHolder4 holder, MediaViewModel viewModel, Function0 action, Modifier modifier, int option, int i) {
        this.holder = holder;
        this.viewModel = viewModel;
        this.action = action;
        this.modifier = modifier;
        this.option = option;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask passed on is always derived from the fixed value 3457, not from any
        // stored field or from the Integer argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3457);
        MediaSlotScreens.MediaSlot(this.holder, this.viewModel, this.action, this.modifier, this.option, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
