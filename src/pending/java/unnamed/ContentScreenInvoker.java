/*
 * Composable callback that calls HomeScreenKt.ContentScreen again with the navigator, content and
 * handler captured at construction. Each invoke casts its first argument to the Composer and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.training.JalriliaContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentScreenInvoker implements Function2 {
    public final Navigator navigator;
    public final JalriliaContent content;
    public final ContentHandler handler;

    /**
     * flags is not stored.
     */
    public ContentScreenInvoker(final Navigator navigator, final JalriliaContent content, final ContentHandler handler, final int flags) {
        this.navigator = navigator;
        this.content = content;
        this.handler = handler;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        final Composer composer = (Composer) object;
        // The flags are always updateChangedFlags(0x1), whatever the second argument holds.
        // navigator, content and handler are passed through unchanged.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(0x1);
        // Every call passes the same three captured references, so repeated invocations all target
        // the same objects.
        HomeScreenKt.ContentScreen(this.navigator, this.content, this.handler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
