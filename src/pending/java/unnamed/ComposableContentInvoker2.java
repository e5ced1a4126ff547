/*
 * Compose content lambda that draws the captured delegate's Content with the Composer it receives.
 * The int constructor argument is accepted but not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker2 implements Function2 {

    public final ComposeDelegate delegate;

    public ComposableContentInvoker2(ComposeDelegate composeDelegate, int i) {
        this.delegate = composeDelegate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask is always derived from 1. The Integer argument is only null-checked by
        // getClass and does not affect it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        this.delegate.Content(composer, changedFlags);
        return Unit.INSTANCE;
    }
}
