/*
 * Navigation screen singleton for the offers destination. It is a plain route with no arguments,
 * and its label and route are the same string. Its content shows a closeable dialog in the state
 * holder's scope. getDeepLinks builds three deep links, one web URL and two app schemes, each from
 * a builder given only a URI.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class OffersScreen implements Screen {
    /**
     * Single shared instance; the class holds no state of its own.
     */
    public static final OffersScreen instance = new OffersScreen();

    @Override
    public final DeepLinkType getNavType() {
        return DeepLinkType.Plain.INSTANCE;
    }

    @Override
    public final String getLabel() {
        return "offers_screen";
    }

    @Override
    public final List getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final void Content(StateHolder10<Unit> stateHolder, Composer composer, int i) {
        ComposerImpl j = composer.j(-1074924522);
        int i1 = (j.M(stateHolder) ? 4 : 2) | i;
        if (!j.r(i1 & 1, (i1 & 3) != 2)) {
            j.G();
        } else {
            // The dialog content is drawn in the scope taken from the state holder.
            OffersComposables.CloseableDialogContent(stateHolder.getScope(), j, 0);
        }
        RecomposeScopeImpl b0 = j.b0();
        if (b0 != null) {
            b0.d = new OffersContentRestarter(this, stateHolder, i);
        }
    }

    @Override
    public final List getDeepLinks() {
        DeepLinkSpecBuilder navDeepLinkBuilder = new DeepLinkSpecBuilder();
        navDeepLinkBuilder.uri = "https://www.sampleco.example/offers";
        Unit unit = Unit.INSTANCE;
        DeepLink build = navDeepLinkBuilder.build();
        DeepLinkSpecBuilder navDeepLinkBuilder2 = new DeepLinkSpecBuilder();
        navDeepLinkBuilder2.uri = "com.sampleco.training://offers";
        Unit unit2 = Unit.INSTANCE;
        DeepLink build2 = navDeepLinkBuilder2.build();
        DeepLinkSpecBuilder navDeepLinkBuilder3 = new DeepLinkSpecBuilder();
        navDeepLinkBuilder3.uri = "com.partnerco.routes://offers";
        Unit unit3 = Unit.INSTANCE;
        DeepLink build3 = navDeepLinkBuilder3.build();
        // The three links are passed in the order they were built: web first, then the two app
        // schemes.
        return ListFactory.listOf(new DeepLink[]{build, build2, build3});
    }

    @Override
    public final Object parseArgs(Bundle bundle) {
        // Nothing is read from the bundle, which matches the empty argument list.
        return Unit.INSTANCE;
    }

    @Override
    public final String getRoute() {
        // Route and label return the same literal, so changing one without the other makes them
        // differ.
        return "offers_screen";
    }
}
