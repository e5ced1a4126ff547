/*
 * Singleton navigation screen with route and label friends_screen, no arguments, no deep links and
 * the default nav type. Its Content composable renders TrainingScreenKt4.TrainingScreen with the
 * navigator's scope.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class FriendsScreenEntry implements Screen {
    public static final FriendsScreenEntry INSTANCE = new FriendsScreenEntry();

    @Override
    public final void Content(StateHolder10<Unit> navigator, Composer composer, int $changed) {
        navigator.getClass();
        Composer $composer = composer.startRestartGroup(-864363710);
        // Bit value 4 marks the navigator as changed and 2 as unchanged; the body runs unless the
        // low two bits equal 2, or when the composer will not skip.
        int $dirty = $changed | ($composer.changed(navigator) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            TrainingScreenKt4.TrainingScreen(navigator.getScope(), null, null, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda lets Compose re-run only Content, with the same navigator and
            // original $changed, when this group is invalidated.
            scope.updateScope(new FriendsScreenEntryRestart(this, navigator, $changed));
        }
    }

    @Override
    public final DeepLinkType getNavType() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override
    public final List<pse> getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List<xue> getDeepLinks() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object argsFrom(Bundle arguments) {
        return Unit.INSTANCE;
    }

    @Override
    public final String getLabel() {
        return "friends_screen";
    }

    @Override
    public final String getRoute() {
        return "friends_screen";
    }
}
