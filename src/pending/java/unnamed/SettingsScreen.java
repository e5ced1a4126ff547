/*
 * Singleton navigation screen for settings. It reports a standard deep-link type, the route and
 * label "settings_screen", no arguments and three deep-link URI patterns. Its Content composable
 * shows the connection diagnostics screen for the scope taken from the supplied modifier.
 * parseArgs ignores the bundle and returns Unit.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class SettingsScreen implements Screen {
    /**
     * The class holds no state, so every caller of this shared instance sees the same values.
     */
    public static final SettingsScreen INSTANCE = new SettingsScreen();

    @Override // unnamed.Screen
    public final DeepLinkType getNavType() {
        return DeepLinkType.Standard.INSTANCE;
    }

    @Override // unnamed.Screen
    public final String getLabel() {
        // Matches getRoute; changing one string alone makes label and route diverge.
        return "settings_screen";
    }

    @Override // unnamed.Screen
    public final List<NamedValue> getArguments() {
        return EmptyList.b;
    }

    @Override // unnamed.Screen
    public final void Content(ComposeModifier<Unit> scope, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.j(1176658094);
        // 4 or 2 records the result of M on scope and is ORed with changed. When r's check fails
        // the body is skipped and G is called instead.
        int dirty = (restartComposer.M(scope) ? 4 : 2) | changed;
        if (restartComposer.r(dirty & 1, (dirty & 3) != 2)) {
            MultiplayerScreenComposables.ConnectionDiagnosticsScreen(scope.getScope(), null, restartComposer, 0);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f recomposeScope = restartComposer.b0();
        if (recomposeScope != null) {
            recomposeScope.d = new UpdateScopeLambda(this, changed, 1, scope);
        }
    }

    @Override // unnamed.Screen
    public final List<DeepLink> getDeepLinks() {
        // Each builder gets one pattern and is built separately. The list order is the web URL
        // first, then the two custom-scheme URIs.
        NavDeepLink.Builder navDeepLinkBuilder = new NavDeepLink.Builder();
        navDeepLinkBuilder.setUriPattern("https://dashboard.fitnessapp.example/fr/account");
        Unit unit = Unit.a;
        DeepLink deepLinkBuild = navDeepLinkBuilder.build();
        NavDeepLink.Builder navDeepLinkBuilder2 = new NavDeepLink.Builder();
        navDeepLinkBuilder2.setUriPattern("com.example.training://settings");
        Unit unit2 = Unit.a;
        DeepLink deepLinkBuild2 = navDeepLinkBuilder2.build();
        NavDeepLink.Builder navDeepLinkBuilder3 = new NavDeepLink.Builder();
        navDeepLinkBuilder3.setUriPattern("com.example.routes://settings");
        Unit unit3 = Unit.a;
        return ListFactory.listOf(new DeepLink[]{deepLinkBuild, deepLinkBuild2, navDeepLinkBuilder3.build()});
    }

    @Override // unnamed.Screen
    public final Object parseArgs(Bundle bundle) {
        return Unit.a;
    }

    @Override // unnamed.Screen
    public final String getRoute() {
        return "settings_screen";
    }
}
