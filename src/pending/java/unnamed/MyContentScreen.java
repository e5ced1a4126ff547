/*
 * Describes one navigation screen as a singleton. It has identical label and route strings, no
 * arguments, no nav type and three deep links, and its Content composable renders
 * MapScreens.MapScreen with the state holder's scope. parseArgs ignores its bundle and returns
 * Unit, which matches the empty argument list.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavDeepLink;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class MyContentScreen implements Screen {
    public static final MyContentScreen INSTANCE = new MyContentScreen();

    @Override
    public final DeepLinkType getNavType() {
        return DeepLinkType.None.INSTANCE;
    }

    @Override
    public final String getLabel() {
        return "my_content_screen";
    }

    @Override
    public final List getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final void Content(StateHolder10<Unit> stateHolder10, Composer composer, int i) {
        stateHolder10.getClass();
        Composer restartComposer = composer.startRestartGroup(985578562);
        // When the holder is unchanged and i is 0, changed is 2, so shouldExecute receives false.
        // When the holder changed, changed is 4, so it receives true. Bit 0 of i is passed as the
        // second argument.
        int changed = (restartComposer.changed(stateHolder10) ? 4 : 2) | i;
        if (!restartComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // On the skip path MapScreen is not called, and the group is still closed below.
            restartComposer.skipToGroupEnd();
        } else {
            MapScreens.MapScreen(stateHolder10.getScope(), null, restartComposer, 0);
        }
        // When a scope comes back, its block captures this screen, the holder and the original i
        // rather than changed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new MyContentScreenRestart(this, stateHolder10, i);
        }
    }

    @Override
    public final List getDeepLinks() {
        // Each of the three deep links is built by its own builder with one URI pattern, and
        // listOf returns them in build order.
        NavDeepLink.Builder navDeepLinkBuilder = new NavDeepLink.Builder();
        navDeepLinkBuilder.setUriPattern("https://www.vendor.example/library");
        Unit unit = Unit.INSTANCE;
        DeepLink build = navDeepLinkBuilder.build();
        NavDeepLink.Builder navDeepLinkBuilder2 = new NavDeepLink.Builder();
        navDeepLinkBuilder2.setUriPattern("com.vendor.training://library");
        Unit unit2 = Unit.INSTANCE;
        DeepLink build2 = navDeepLinkBuilder2.build();
        NavDeepLink.Builder navDeepLinkBuilder3 = new NavDeepLink.Builder();
        navDeepLinkBuilder3.setUriPattern("com.partner.routes://library");
        Unit unit3 = Unit.INSTANCE;
        return ListFactory.listOf(new DeepLink[]{build, build2, navDeepLinkBuilder3.build()});
    }

    @Override
    public final Object parseArgs(Bundle bundle) {
        return Unit.INSTANCE;
    }

    @Override
    public final String getRoute() {
        // Route and label are the same string, so changing one alone makes them differ.
        return "my_content_screen";
    }
}
