/*
 * Navigation screen for profile settings, used through one singleton INSTANCE. It takes no
 * arguments and no deep links, uses the standard navigation type, and has the same fixed string as
 * label and route. parseArgs ignores the bundle. Content draws the screen body from the states'
 * scope inside a restart group, then registers a restart object so it can be recomposed with the
 * same states and flags.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ProfileSettingsScreen implements Screen<Unit> {
    public static final ProfileSettingsScreen INSTANCE = new ProfileSettingsScreen();

    @Override
    public List<NamedValue<?>> getArguments() {
        return EmptyList.b;
    }

    @Override
    public List<DeepLink> getDeepLinks() {
        return EmptyList.b;
    }

    @Override
    public String getLabel() {
        return "profile_settings_screen";
    }

    @Override
    public String getRoute() {
        return "profile_settings_screen";
    }

    @Override
    public Object parseArgs(Bundle bundle) {
        return Unit.INSTANCE;
    }

    @Override
    public void Content(final StateHolder10<Unit> states, Composer composer, final int i) {
        states.getClass();
        ComposerImpl composerJ = composer.startRestartGroup(637769698);
        // States add 4 when changed and 2 when not, combined with the caller's flags; for example,
        // unchanged states and i of 0 give 2.
        int i2 = (composerJ.M(states) ? 4 : 2) | i;
        // The test is negated here: when r returns false, G is called and ScreenContent is not
        // run.
        if (!composerJ.r(i2 & 1, (i2 & 3) != 2)) {
            composerJ.G();
        } else {
            AvatarComposables.ScreenContent(states.getScope(), null, composerJ, 0);
        }
        RecomposeScopeImpl scopeUpdateScopeB0 = composerJ.b0();
        if (scopeUpdateScopeB0 != null) {
            // The restart object holds this screen, the states and the original i, so a repeated
            // call builds its flags again.
            scopeUpdateScopeB0.d = new ProfileSettingsScreenRestart(this, states, i);
        }
    }

    @Override
    public DeepLinkType getNavType() {
        return DeepLinkType.Standard.INSTANCE;
    }
}
