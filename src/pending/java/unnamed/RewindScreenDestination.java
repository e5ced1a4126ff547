/*
 * The navigation destination for the rewind screen, held as one shared INSTANCE. It declares no
 * arguments or deep links, uses the standard navigation type, and uses the same string for its
 * route and its label. Content shows MenuScreenKt.ScreenWithViewModel for the holder's scope, or
 * skips it, and then stores a RewindContentRestart so the composable can be re-run with the same
 * inputs.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import androidx.compose.runtime.Composer;

public final class RewindScreenDestination implements Screen {
    public static final RewindScreenDestination INSTANCE = new RewindScreenDestination();

    @Override // unnamed.Screen
    public final void Content(StateHolder10<Unit> stateHolder, Composer composer, int $changed) {
        // A null holder fails here, before composition begins.
        stateHolder.getClass();
        androidx.compose.runtime.c restartComposer = composer.j(941228382);
        int changed = (restartComposer.M(stateHolder) ? 4 : 2) | $changed;
        if (!restartComposer.r(changed & 1, (changed & 3) != 2)) {
            restartComposer.G();
        } else {
            MenuScreenKt.ScreenWithViewModel(stateHolder.getScope(), null, restartComposer, 0);
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            // The restart object captures this instance, the holder and the caller's original
            // $changed, not the merged flags.
            scope.d = new RewindContentRestart(this, stateHolder, $changed);
        }
    }

    @Override // unnamed.Screen
    public final List<NavArgumentSpec> getArguments() {
        // The screen takes no navigation arguments, and getDeepLinks below likewise declares none.
        return EmptyList.b;
    }

    @Override // unnamed.Screen
    public final List<DeepLinkSpec> getDeepLinks() {
        return EmptyList.b;
    }

    @Override // unnamed.Screen
    public final DeepLinkType getNavType() {
        return DeepLinkType.Standard.INSTANCE;
    }

    @Override // unnamed.Screen
    public final String getRoute() {
        return "rewind_screen";
    }

    @Override // unnamed.Screen
    public final String getLabel() {
        return "rewind_screen";
    }

    @Override // unnamed.Screen
    public final Object parseArgs(Bundle bundle) {
        // No arguments are read, and the bundle is ignored.
        return Unit.a;
    }
}
