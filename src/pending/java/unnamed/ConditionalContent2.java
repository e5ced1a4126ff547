/*
 * Callable composable content that calls ContentComponents.ConditionalContent with the stored
 * enabled flag and content lambda. The constructor ignores its flags argument, and invoke ignores
 * its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalContent2 implements Function2 {
    public final boolean enabled;
    public final Function2 content;

    public ConditionalContent2(final boolean enabled, final Function2 content, int flags) {
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final Composer composer = (Composer) object;
        // Always passes changed flags computed from 0x1, whatever the caller supplied.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(0x1);
        ContentComponents.ConditionalContent(this.enabled, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
