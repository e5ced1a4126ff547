/*
 * Singleton navigation destination for the favorites screen: fixed route and name, no arguments,
 * one deep link pattern, the default nav type, and content that renders the favorites row from the
 * state holder's scope.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class FavoritesScreenRoute implements Screen {
    public static final FavoritesScreenRoute INSTANCE = new FavoritesScreenRoute();

    @Override
    public final void Content(StateHolder10<Unit> stateHolder, androidx.compose.runtime.a $composer, int $changed) {
        stateHolder.getClass();
        androidx.compose.runtime.c $composer2 = $composer.j(-1200495454);
        // $dirty combines the caller's $changed with 4 or 2 depending on M's result for the
        // holder; $changed 0 with M true gives 4.
        int $dirty = ($composer2.M(stateHolder) ? 4 : 2) | $changed;

        // The row is drawn when r returns true; r receives the low bit of $dirty and whether its
        // two low bits differ from 2.
        if ($composer2.r($dirty & 1, ($dirty & 3) != 2)) {
            ContentScreensKt2.FavoritesRow(stateHolder.getScope(), $composer2, 0);
        } else {
            $composer2.G();
        }

        androidx.compose.runtime.f scope = $composer2.b0();
        // When a scope is returned it gets a FavoritesContentRestart holding this route, the same
        // holder and the original $changed, so the content can be run again with them.
        if (scope != null) {
            scope.d = new FavoritesContentRestart(this, stateHolder, $changed);
        }
    }

    @Override
    public final String getRoute() {
        // The route and the name use the same literal, so both must change together.
        return "show_my_favorites_screen";
    }

    @Override
    public final List<ScreenArgument> getArguments() {
        // With no arguments declared, parseArguments ignores its bundle and returns Unit.
        return (List) EmptyList.INSTANCE;
    }

    @Override
    public final Object parseArguments(Bundle bundle) {
        return Unit.INSTANCE;
    }

    @Override
    public final List<ScreenDeepLink> getDeepLinks() {
        String deepLink = "com.example.training://favorites";
        // A new list holding one deep link built from the fixed pattern is returned on each call.
        NavDeepLink.Builder builder = new NavDeepLink.Builder();
        builder.setUriPattern(deepLink);
        Unit unit = Unit.INSTANCE;
        return CollectionsUtils.listOf(builder.build());
    }

    @Override
    public final DeepLinkType getNavType() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override
    public final String getName() {
        return "show_my_favorites_screen";
    }
}
