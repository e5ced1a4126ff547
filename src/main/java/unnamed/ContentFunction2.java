/*
 * Adapts a feed item, a navigator and an enabled flag into a two-argument composable lambda. Each
 * invocation casts its first argument to the Composer and passes the stored values to
 * FeedCards.showFeedItem.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentFunction2 implements Function2 {
    public final Feed item;
    public final Navigator navigator;
    public final boolean enabled;

    public ContentFunction2(Feed item, Navigator navigator, boolean enabled, int flags) {
        this.item = item;
        this.navigator = navigator;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags handed to showFeedItem come from updateChangedFlags(1), a fixed input, not
        // from the second argument.
        FeedCards.showFeedItem(this.item, this.navigator, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
