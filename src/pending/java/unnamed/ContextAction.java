/*
 * Wraps one stored target and a kind code in a no-argument action; invoke switches on the code to
 * decide how the target is used.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextAction implements Function0 {
    public final int kind;
    public final Object target;

    public ContextAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ContextAction(ActionOwner owner, Context context) {
        // This constructor always selects the Context branch and keeps only the context, not the
        // owner.
        this.kind = 3;
        this.target = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MutableValueState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            // Kind 2 hands back the stored Float unchanged.
            case 2:
                Float f = (Float) target;
                f.floatValue();
                return f;
            // Kind 3, and any code other than 0, 1 or 2, treats the target as a Context; a null or
            // non-Context target fails here before perform runs.
            default:
                Context context = (Context) target;
                context.getClass();
                ContextActions.perform(context);
                return Unit.INSTANCE;
        }
    }
}
