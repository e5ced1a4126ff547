/*
 * Describes one navigation screen with no arguments that is reachable through a fixed deep-link
 * URI. Its route and name are the same string, parseArgs ignores the bundle, and Content passes
 * the holder's scope to BadgeComposables.TrophiesContent.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class TrophiesDeeplinkScreen implements Screen {
    /**
     * A single shared instance is enough because the screen has no fields.
     */
    public static final TrophiesDeeplinkScreen INSTANCE = new TrophiesDeeplinkScreen();

    @Override
    public final DeepLinkType getNavType() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override
    public final String getName() {
        return "trophies_deeplink_screen";
    }

    @Override
    public final List<NamedValue> getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final void Content(StateHolder10<Unit> holder, androidx.compose.runtime.a composer, int i) {
        // Throws NullPointerException for a null holder.
        holder.getClass();
        androidx.compose.runtime.c composerStartRestartGroup = composer.j(1721250960);
        int i2 = (composerStartRestartGroup.M(holder) ? 4 : 2) | i;
        if (composerStartRestartGroup.r(i2 & 1, (i2 & 3) != 2)) {
            BadgeComposables.TrophiesContent(holder.getScope(), composerStartRestartGroup, 0);
        } else {
            composerStartRestartGroup.G();
        }
        androidx.compose.runtime.f scope = composerStartRestartGroup.b0();
        if (scope != null) {
            scope.d = new TrophiesDeeplinkUpdate(this, holder, i);
        }
    }

    @Override
    public final List<DeepLink> getDeepLinks() {
        NavDeepLink.Builder builder = new NavDeepLink.Builder();
        // The returned list holds just the one deep link built from this URI pattern.
        builder.setUriPattern("com.example.training://trophies");
        Unit unit = Unit.INSTANCE;
        return ListUtils.listOf(builder.build());
    }

    @Override
    public final Object parseArgs(Bundle arguments2) {
        // getArguments is empty, so the bundle is not read and Unit is returned.
        return Unit.INSTANCE;
    }

    @Override
    public final String getRoute() {
        return "trophies_deeplink_screen";
    }
}
