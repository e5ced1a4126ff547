/*
 * Restart lambda that re-invokes ComposableContent.RenderContent with the stored modifier, content
 * and flags, taking the composer as its first argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentInvoker implements Function2 {

    public final Modifier modifier;

    public final ComposableLambda content;

    public final int flags;

    public ContentInvoker(Modifier modifier, ComposableLambda composableContent4, int i) {
        this.modifier = modifier;
        this.content = composableContent4;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 forces the restarted call to execute rather than skip, and
        // updateChangedFlags adjusts the remaining bits first.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposableContent.RenderContent(this.modifier, this.content, composer, i);
        return Unit.INSTANCE;
    }
}
