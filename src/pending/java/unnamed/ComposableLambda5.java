/*
 * Compose lambda with two uses: the type field, fixed by whichever constructor runs, decides
 * whether invoke draws a lazy list item through LazyListItemProvider2.Item or a
 * ReminderAdvertisementDestination's Content. invoke takes the Composer and an Integer changed
 * argument, which it only null-checks, and passes freshly computed flags to the target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda5 implements Function2 {
    public final int type;
    public final Object owner;
    public final int changed;
    public final Object arg;

    /**
     * Sets type 0; the trailing int is ignored, and changed is passed on as Item's first argument
     * rather than as flags.
     */
    public ComposableLambda5(LazyListItemProvider2 owner, int changed, Object arg, int ignored) {
        type = 0;
        this.owner = owner;
        this.changed = changed;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int type = this.type;
        int changed = this.changed;
        Object arg = this.arg;
        Object owner = this.owner;
        switch (type) {
            case 0:
                {
                    LazyListItemProvider2 provider = (LazyListItemProvider2) owner;
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    // The flags here are always updateChangedFlags(1), so the stored changed value
                    // does not feed into them.
                    provider.Item(changed, arg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ReminderAdvertisementDestination destination = (ReminderAdvertisementDestination) owner;
                    StateHolder10 holder = (StateHolder10) arg;
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    // Here the stored changed value is or-ed with 1 before updateChangedFlags; for
                    // example, 6 becomes 7.
                    destination.Content(holder, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets type 1, which sends invoke into the default branch.
     */
    public ComposableLambda5(ReminderAdvertisementDestination owner, StateHolder10 arg, int changed) {
        type = 1;
        this.owner = owner;
        this.arg = arg;
        this.changed = changed;
    }
}
