/*
 * Singleton navigation destination for the notifications screen. It has a fixed route, no
 * navigation arguments, Unit as parsed arguments, the default deep link type and three deep-link
 * URI patterns. Content wraps the notification screen composable in a restart group. It registers
 * a restart block so the composer can re-invoke Content with the same state holder and flags.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class NotificationScreen implements Screen {
    public static final NotificationScreen INSTANCE = new NotificationScreen();

    @Override
    public final DeepLinkType getDeepLinkType() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override
    public final void Content(StateHolder10<Unit> stateHolder10, Composer composer, int i2) {
        ComposerImpl restartComposer = composer.startRestartGroup(751642430);
        // The holder's change bit is 4 when it changed and 2 when it did not. It is merged with
        // the caller's flags.
        int changed = (restartComposer.changed(stateHolder10) ? 4 : 2) | i2;
        // The screen is drawn only when the flags or the composer require it. Otherwise the group
        // is skipped.
        if (restartComposer.r(changed & 1, (changed & 3) != 2)) {
            NotificationScreenKt.NotificationScreen(stateHolder10.getScope(), null, restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A scope is returned only when recomposition may be needed. Its block re-runs Content on
        // this instance with the original caller flags i2.
        RecomposeScopeImpl scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableInvoker15(this, stateHolder10, i2);
        }
    }

    @Override
    public final List getDeepLinks() {
        // Three deep links are built, one per URI pattern: one web pattern and two custom-scheme
        // patterns, all leading to this screen.
        NavDeepLink.Builder webBuilder = new NavDeepLink.Builder();
        webBuilder.setUriPattern("https://www.trainer.example/notifications");
        DeepLink webLink = webBuilder.build();
        NavDeepLink.Builder trainingBuilder = new NavDeepLink.Builder();
        trainingBuilder.setUriPattern("com.example.training://notifications");
        DeepLink trainingLink = trainingBuilder.build();
        NavDeepLink.Builder routesBuilder = new NavDeepLink.Builder();
        routesBuilder.setUriPattern("com.example.routes://notifications");
        return ListFactory.listOf(new DeepLink[]{webLink, trainingLink, routesBuilder.build()});
    }

    @Override
    public final Object argsFrom(Bundle bundle) {
        // The bundle is ignored, since the screen takes no arguments.
        return Unit.INSTANCE;
    }

    @Override
    public final String getRoute() {
        // Same string as getBaseRoute, because the route carries no argument placeholders.
        return "notification_screen";
    }

    @Override
    public final List getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final String getBaseRoute() {
        return "notification_screen";
    }
}
