/*
 * Navigation destination for the social screen, which takes no arguments. Its route and base route
 * are both social_screen, and it declares no arguments or deep links. argsFrom returns Unit.a for
 * any bundle. Content calls FeedCards.showFeedScreen with the state holder's scope.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class SocialScreen implements ScreenDestination {

    public static final SocialScreen INSTANCE = new SocialScreen();

    @Override // unnamed.ScreenDestination
    public final DeepLinkType getStyle() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override // unnamed.ScreenDestination
    public final String getRoute() {
        return "social_screen";
    }

    @Override // unnamed.ScreenDestination
    public final List<NamedValue> getArguments() {
        return EmptyList.b;
    }

    @Override // unnamed.ScreenDestination
    public final void Content(StateHolder10<Unit> stateHolder10, Composer composer, int i) {
        stateHolder10.getClass();
        androidx.compose.runtime.c composer2 = composer.j(1687738946);
        // flags is 4 when composer2.M reports the holder as changed and 2 otherwise, combined with
        // the caller's bits. composer2.r then chooses between showing the feed and calling
        // composer2.G.
        int flags = (composer2.M(stateHolder10) ? 4 : 2) | i;
        if (composer2.r(flags & 1, (flags & 3) != 2)) {
            FeedCards.showFeedScreen(stateHolder10.getScope(), null, composer2, 0, 2);
        } else {
            composer2.G();
        }
        androidx.compose.runtime.f scopeUpdateScope = composer2.b0();
        if (scopeUpdateScope != null) {
            // The recomposer captures this, the holder and the original i, not the computed flags.
            scopeUpdateScope.d = new SocialScreenRecomposer(this, stateHolder10, i);
        }
    }

    @Override // unnamed.ScreenDestination
    public final List<DeepLinkEntry> getDeepLinks() {
        return EmptyList.b;
    }

    @Override // unnamed.ScreenDestination
    public final Object argsFrom(Bundle bundle) {
        return Unit.a;
    }

    @Override // unnamed.ScreenDestination
    public final String getBaseRoute() {
        return "social_screen";
    }
}
