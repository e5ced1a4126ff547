/*
 * A function that calls ContentComposables.render again with its stored flags and content, using
 * the supplied composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposeFunction2 implements Function2 {
    public final int flags;
    public final ComposableLambda content;

    /**
     * The third int parameter is not kept.
     */
    public ContentComposeFunction2(int i, ComposableLambda composableContent4, int i2) {
        this.flags = i;
        this.content = composableContent4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are derived from updateChangedFlags(49), and the second invoke
        // argument is unused.
        ContentComposables.render(this.flags, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
