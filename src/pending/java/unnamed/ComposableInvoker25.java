/*
 * Restart lambda for two composables, chosen by kind. Kind 0 casts target to TextResource and
 * calls ResourceTextView. Any other kind casts target to UserRecords and calls
 * AnimatedTrainingContent. Both paths return Unit, and only kind and target are kept from the
 * constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableInvoker25 implements Function2 {

    public final int kind;
    public final Object target;

    public ComposableInvoker25(int arity, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (kind == 0) {
            TextResource info = (TextResource) target;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();

            // The flags come from updateChangedFlags(1), not from the incoming changed value.
            ResourceTextViewKt.ResourceTextView(info, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        } else {
            UserRecords records = (UserRecords) target;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();

            AnimatedTimeTextKt.AnimatedTrainingContent(records, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }

    }

}
