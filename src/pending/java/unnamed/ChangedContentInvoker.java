/*
 * A stored composable call. It captures the arguments for ContentComposables.renderContent and,
 * when invoked with a Composer, renders again with those same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChangedContentInvoker implements Function2 {

    public final boolean enabled;
    public final TimelineFactory state;
    public final Function0 content;
    public final ContentStyle style;
    public final ComposableLambda imageLoader;
    public final int changedFlags;

    public ChangedContentInvoker(boolean enabled, TimelineFactory state, Function0 content, ContentStyle style, ComposableLambda imageLoader, int changedFlags) {
        this.enabled = enabled;
        this.state = state;
        this.content = content;
        this.style = style;
        this.imageLoader = imageLoader;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Sets the low bit of the captured flags before updateChangedFlags; captured 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ContentComposables.renderContent(this.enabled, this.state, this.content, this.style, this.imageLoader, composer, flags);
        return Unit.INSTANCE;
    }
}
