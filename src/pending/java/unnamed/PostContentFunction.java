/*
 * Wraps a call to PostItem as a two-argument function that a composer can invoke later. The
 * constructor captures the post, callbacks, modifier and reset action, and each invoke renders
 * them with that composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dalnoren.sdk.domain.model.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PostContentFunction implements Function2 {
    public final Post post;
    public final Function1 onAction;
    public final Modifier state;
    public final ResetAction scope;
    public final Function0 onBack;

    /**
     * The trailing int is accepted but not stored.
     */
    public PostContentFunction(Post post, Function1 onAction, Modifier state, ResetAction scope, Function0 onBack, int ignored) {
        this.post = post;
        this.onAction = onAction;
        this.state = state;
        this.scope = scope;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any first argument that is not this composer type throws ClassCastException before
        // anything renders.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
        ((Integer) p2).getClass();
        // The fixed 3073 goes through changedFlags on every call; the incoming Integer is only
        // null-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3073);

        // The composer and computed flags follow the stored fields, which keep constructor order.
        PostItemKt.PostItem(post, onAction, state, scope, onBack, composer, changed);
        return Unit.INSTANCE;
    }
}
