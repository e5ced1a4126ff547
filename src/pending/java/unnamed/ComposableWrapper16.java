/*
 * Holds a target, an argument and the caller's flags so the same composable call can be made again
 * with a new Composer. invoke casts its first argument to Composer, only null-checks the Integer
 * second argument, then dispatches on kind to a chart container or one of two destinations'
 * Content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Re-invokes one of three composables with stored arguments, chosen by kind. Every branch passes
 * the stored flags with bit 1 set.
 */
public final class ComposableWrapper16 implements Function2 {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final int flags;

    /**
     * The parameter order is target, flags, kind, arg, which differs from the field order. Take
     * care when adding call sites.
     */
    public ComposableWrapper16(Object target, int flags, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        int flags = this.flags;
        Object arg = this.arg;
        Object target = this.target;
        // Any kind other than 0 or 1 takes the default branch, so it is treated as a
        // SuccessScreenDestination.
        switch (kind) {
            case 0:
                {
                    // These casts assume the constructor got a target and arg matching this kind;
                    // a mismatch throws ClassCastException at invoke, not at construction.
                    Modifier modifier = (Modifier) target;
                    ComposableLambda content = (ComposableLambda) arg;
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    // Example: stored flags 6 become 7 before updateChangedFlags adjusts them.
                    CartesianChartKt.ChartContainer(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    // Function2 must return an Object, so Unit stands for the call's empty result.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AdvertisementDestination destination = (AdvertisementDestination) target;
                    StateHolder10 holder = (StateHolder10) arg;
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    destination.Content(holder, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SuccessScreenDestination destination = (SuccessScreenDestination) target;
                    StateHolder10 holder = (StateHolder10) arg;
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    destination.Content(holder, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
