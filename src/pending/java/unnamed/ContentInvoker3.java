/*
 * Adapts a stored renderer and style to a two-argument composable callback: each invoke casts the
 * first argument to a Composer and forwards both stored values to render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker3 implements Function2 {
    public final ButtonContentRenderer owner;
    public final ButtonStyle2 content;

    public ContentInvoker3(ButtonContentRenderer arg, ButtonStyle2 arg2, int flags) {
        this.owner = arg;
        this.content = arg2;
    }

    @Override
    public final Object invoke(Object arg, Object p1) {
        Composer composer = (Composer) arg;
        ((Integer) p1).getClass();
        // render always gets flags derived from the constant 1. The Integer argument only has to
        // be non-null.
        int num = RecomposeScopeImplKt.updateChangedFlags(1);
        this.owner.render(
                this.content,
                composer,
                num
        );
        // Function2 must return an object, so the Unit singleton serves as the result of this
        // void-style call.
        return Unit.INSTANCE;
    }
}
