/*
 * Restart lambda that calls SessionContentKt.SessionHost again with the stored modifier and
 * content. invoke expects the Composer as its first argument and ignores the second. It sets bit 0
 * of the stored changed flags, passes them through updateChangedFlags, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeContentInvoker4 implements Function2 {
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changedFlags;

    public ComposeContentInvoker4(Modifier modifier, ComposableLambda content, int changedFlags) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SessionContentKt.SessionHost(this.modifier, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
