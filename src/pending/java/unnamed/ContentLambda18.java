/*
 * Turns a stored composable lambda into a two-argument composer callback. invoke casts its first
 * argument to a composer, unboxes the second and renders content through SharedStateHolder3.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentLambda18 implements Function2 {

    public final ComposableLambda content;

    /**
     * $changed is not stored.
     */
    public ContentLambda18(int $changed, ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument of any other type throws ClassCastException.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object;
        ((Integer) object2).intValue();
        // The incoming int is ignored; the flags always come from updateChangedFlags(7).
        SharedStateHolder3.render(RecomposeScopeImplKt.updateChangedFlags(7), content, composer);
        return Unit.INSTANCE;
    }
}
