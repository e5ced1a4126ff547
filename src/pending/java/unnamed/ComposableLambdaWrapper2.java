/*
 * One Function2 class serves two composable calls, chosen by the kind that each constructor fixes.
 * Kind 0 calls f0c.i with the stored value and argument. Kind 1 calls SearchDestination.Content
 * with the stored state holder. In both cases the incoming integer is only null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper2 implements Function2 {
    /**
     * Set to 0 or 1 by the constructor. invoke treats every value other than 0 as the
     * SearchDestination case.
     */
    public final int kind;
    public final Object receiver;
    public final int value;
    public final Object argument;

    /**
     * The trailing int parameter is ignored.
     */
    public ComposableLambdaWrapper2(f0c receiver, int value, Object argument, int i) {
        this.kind = 0;
        this.receiver = receiver;
        this.value = value;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                ((f0c) this.receiver).i(this.value, this.argument, composer, fo5.b(1));
                return Unit.a;
            default:
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                ((SearchDestination) this.receiver).Content((StateHolder10) this.argument, composer2, fo5.b(this.value | 1));
                return Unit.a;
        }
    }

    /**
     * The casts in invoke depend on kind matching this constructor's argument types.
     */
    public ComposableLambdaWrapper2(SearchDestination receiver, StateHolder10 argument, int value) {
        this.kind = 1;
        this.receiver = receiver;
        this.argument = argument;
        this.value = value;
    }
}
