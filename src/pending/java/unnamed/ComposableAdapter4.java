/*
 * Adapts a ComposableLambda to a plain four-argument function by casting each boxed argument to
 * its real type, passing them on and returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableAdapter4 implements Function4 {
    public final ComposableLambda block;

    public ComposableAdapter4(ComposableLambda block) {
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposableScope composableScope = (ComposableScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // ANDing with 126 clears bit 0 and every bit above bit 6 of the last int before the lambda
        // sees it.
        this.block.invoke(composableScope, Integer.valueOf(iIntValue), composer, Integer.valueOf(iIntValue2 & 126));
        return Unit.INSTANCE;
    }
}
