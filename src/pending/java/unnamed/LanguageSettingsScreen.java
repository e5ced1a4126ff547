/*
 * Singleton navigation screen for the route "settings_language_screen", with no arguments and no
 * deep links; parseArguments always yields Unit. getKey returns the same string as getRoute.
 * Content renders LanguageSettingsContent for the entry's scope inside a restart group, then
 * registers a lambda so it can be re-run on recomposition.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class LanguageSettingsScreen implements Screen {
    public static final LanguageSettingsScreen INSTANCE = new LanguageSettingsScreen();

    @Override
    public final DeepLinkType getDeepLinkType() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override
    public final String getRoute() {
        return "settings_language_screen";
    }

    @Override
    public final List<NamedArgument> getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final void Content(StateHolder<Unit> navBackStackEntry, androidx.compose.runtime.Composer composer, int i) {
        // A null entry throws NullPointerException before any group is started.
        navBackStackEntry.getClass();
        Composer composer2 = composer.startRestartGroup(1909276574);
        // The entry sets 4 when changed and 2 when unchanged, ORed with the caller's flags. For
        // example, an unchanged entry with i = 0 gives dirty 2, so (dirty & 3) == 2 and the body
        // may be skipped.
        int dirty = (composer2.changed(navBackStackEntry) ? 4 : 2) | i;
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            LanguageSettingsContent.show(navBackStackEntry.getScope(), null, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The replay lambda keeps the original i, not dirty, so the change check runs again on
            // the next call.
            scope.updateScope(new ComposableRenderer4(this, navBackStackEntry, i));
        }
    }

    @Override
    public final List<DeepLinkSpec> getDeepLinks() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object parseArguments(Bundle arguments) {
        return Unit.INSTANCE;
    }

    @Override
    public final String getKey() {
        return "settings_language_screen";
    }
}
