package unnamed;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

/**
 * Singleton screen whose route and key are the same string, with no arguments or deep links.
 */
public final class LanguageSettingsScreen implements Screen {
    public static final LanguageSettingsScreen INSTANCE = new LanguageSettingsScreen();

    @Override
    public final DeepLinkType getDeepLinkType() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override
    public final String getRoute() {
        // Must stay equal to getKey.
        return "settings_language_screen";
    }

    @Override
    public final List<NamedArgument> getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final void Content(StateHolder<Unit> navBackStackEntry, androidx.compose.runtime.Composer composer, int i) {
        navBackStackEntry.getClass();
        androidx.compose.runtime.c composer2 = composer.j(1909276574);
        // Sets bit 4 or 2 from the entry check and ORs in i; the skip test then compares the low
        // two bits with 2.
        int dirty = (composer2.M(navBackStackEntry) ? 4 : 2) | i;
        if (composer2.r(dirty & 1, (dirty & 3) != 2)) {
            LanguageSettingsContent.show(navBackStackEntry.getScope(), null, composer2, 0);
        } else {
            composer2.G();
        }
        androidx.compose.runtime.f scope = composer2.b0();
        if (scope != null) {
            // Replays Content with the same entry and i.
            scope.d = new ComposableRenderer4(this, navBackStackEntry, i);
        }
    }

    @Override
    public final List<DeepLinkSpec> getDeepLinks() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object parseArguments(Bundle arguments) {
        // The bundle is ignored, so this always returns Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final String getKey() {
        return "settings_language_screen";
    }
}
