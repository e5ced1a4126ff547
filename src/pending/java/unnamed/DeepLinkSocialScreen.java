/*
 * Declares one argument-free navigation screen. Its label and route are the same string, three
 * feed deep links lead to it, and its content composes the bound feed screen for the holder's
 * scope.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class DeepLinkSocialScreen implements Screen {
    public static final DeepLinkSocialScreen INSTANCE = new DeepLinkSocialScreen();

    @Override
    public final Object parseArgs(Bundle bundle) {
        // The screen takes no arguments, so the bundle is ignored and Unit is returned as the
        // parsed value.
        return Unit.INSTANCE;
    }

    @Override
    public final void Content(StateHolder10<Unit> stateHolder, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c p0 = composer.j(-66015218);
        // Adds 4 to the caller's flags i when p0.M reports the holder as changed, otherwise 2;
        // with i = 0 and no change, changed is 2, so (changed & 3) != 2 is false.
        int changed = (p0.M(stateHolder) ? 4 : 2) | i;
        if (p0.r(changed & 1, (changed & 3) != 2)) {
            FeedCards.showBoundFeedScreen(stateHolder.getScope(), null, p0, 0);
        } else {
            p0.G();
        }
        androidx.compose.runtime.f endRestartGroup = p0.b0();
        if (endRestartGroup != null) {
            // The stored lambda captures this screen, the holder and the original flags i, not the
            // recomputed changed value.
            endRestartGroup.d = new RestartContentLambda(this, stateHolder, i, 0);
        }
    }

    @Override
    public final List<NamedValue> getArguments() {
        return (List) EmptyList.INSTANCE;
    }

    @Override
    public final String getLabel() {
        return "deep_link_social_screen";
    }

    @Override
    public final DeepLinkType getNavType() {
        return DeepLinkType.Standard.INSTANCE;
    }

    @Override
    public final String getRoute() {
        return "deep_link_social_screen";
    }

    @Override
    public final List<DeepLink> getDeepLinks() {
        // Holds one https pattern and two custom-scheme patterns, all on the feed path, returned
        // in this order.
        DeepLink[] deepLinkArr = new DeepLink[3];
        UriDeepLinkBuilder builder = new UriDeepLinkBuilder();
        builder.uriPattern = "https://www.fitvideo.example/feed";
        Unit unit = Unit.INSTANCE;
        deepLinkArr[0] = builder.build();
        UriDeepLinkBuilder builder2 = new UriDeepLinkBuilder();
        builder2.uriPattern = "com.fitvideo.training://feed";
        Unit unit2 = Unit.INSTANCE;
        deepLinkArr[1] = builder2.build();
        UriDeepLinkBuilder builder3 = new UriDeepLinkBuilder();
        builder3.uriPattern = "com.trainerbrand.routes://feed";
        Unit unit3 = Unit.INSTANCE;
        deepLinkArr[2] = builder3.build();
        return ListFactory.fromArray(deepLinkArr);
    }
}
