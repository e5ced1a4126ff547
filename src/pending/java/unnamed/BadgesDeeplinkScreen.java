/*
 * Singleton navigation screen for badges. It takes no arguments, parses none from the bundle, uses
 * the same string as label and route, and declares one deep link built from a fixed URI pattern.
 * Its Content draws BadgeComposables.BadgeSection with the holder's scope.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class BadgesDeeplinkScreen implements Screen {
    public static final BadgesDeeplinkScreen INSTANCE = new BadgesDeeplinkScreen();

    @Override
    public final DeepLinkType getNavType() {
        return DeepLinkType.Standard.INSTANCE;
    }

    @Override
    public final String getLabel() {
        return "badges_deeplink_screen";
    }

    @Override
    public final List<ScreenArgument> getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List<DeepLinkEntry> getDeepLinks() {
        NavDeepLink.Builder navDeepLinkBuilder = new NavDeepLink.Builder();
        navDeepLinkBuilder.setUriPattern("com.jalrilia.training://badges");
        Unit unit = Unit.INSTANCE;
        return ListUtils.singletonList(navDeepLinkBuilder.build());
    }

    @Override
    public final Object parseArgs(Bundle bundle) {
        return Unit.INSTANCE;
    }

    @Override
    public final String getRoute() {
        return "badges_deeplink_screen";
    }

    @Override
    public final void Content(final StateHolder10<Unit> stateHolder10, androidx.compose.runtime.a composer, final int i) {
        stateHolder10.getClass();
        androidx.compose.runtime.c startRestartGroup = composer.j(1229062292);
        // The flags gain 4 or 2 according to M on the holder and keep the caller's bits. The
        // second argument to r is false only when the low two bits equal 2. When r returns false,
        // G runs instead of the section.
        int i2 = (startRestartGroup.M(stateHolder10) ? 4 : 2) | i;
        if (startRestartGroup.r(i2 & 1, (i2 & 3) != 2)) {
            BadgeComposables.BadgeSection(stateHolder10.getScope(), startRestartGroup, 0);
        } else {
            startRestartGroup.G();
        }
        androidx.compose.runtime.f endRestartGroup = startRestartGroup.b0();
        if (endRestartGroup != null) {
            // The RecomposeAction keeps this screen, the holder and the caller's original flags i,
            // not i2.
            endRestartGroup.d = new RecomposeAction(this, stateHolder10, i);
        }
    }
}
