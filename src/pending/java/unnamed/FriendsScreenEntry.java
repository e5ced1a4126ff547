package unnamed;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

/**
 * Singleton screen for route "friends_screen" with no arguments, no deep links and a Unit argument
 * value.
 */
public final class FriendsScreenEntry implements Screen {
    public static final FriendsScreenEntry INSTANCE = new FriendsScreenEntry();

    @Override
    public final void Content(StateHolder10<Unit> navigator, androidx.compose.runtime.a composer, int $changed) {
        navigator.getClass();
        androidx.compose.runtime.c $composer = composer.j(-864363710);
        // Adds 4 when M(navigator) is true, else 2. r() then uses the low bits to decide between
        // running and skipping.
        int $dirty = $changed | ($composer.M(navigator) ? 4 : 2);
        if ($composer.r($dirty & 1, ($dirty & 3) != 2)) {
            TrainingScreenKt4.TrainingScreen(navigator.getScope(), null, null, $composer, 0);
        } else {
            $composer.G();
        }

        androidx.compose.runtime.f scope = $composer.b0();
        if (scope != null) {
            // Registers a restart so recomposition repeats with the same navigator and the
            // original $changed.
            scope.d = new FriendsScreenEntryRestart(this, navigator, $changed);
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
