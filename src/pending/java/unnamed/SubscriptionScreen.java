/*
 * Singleton navigation screen for subscriptions: it takes no arguments, offers three deep-link
 * patterns and composes the paywall screen inside a restartable group. Route and label share one
 * string, and Args ignores its bundle and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavDeepLink;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class SubscriptionScreen implements Screen {
    public static final SubscriptionScreen INSTANCE = new SubscriptionScreen();

    @Override // unnamed.Screen
    public final Object Args(Bundle bundle) {
        return Unit.INSTANCE;
    }

    @Override // unnamed.Screen
    public final void Content(StateHolder10<Unit> holder, Composer composer, int changed) {
        holder.getClass();
        Composer restartComposer = composer.startRestartGroup(-2113790558);
        // The holder is always compared here, whatever the caller's flags say: 4 for a changed
        // holder, 2 for an unchanged one, OR-ed into changed.
        int dirty = (restartComposer.changed(holder) ? 4 : 2) | changed;
        // Only bits 0 and 1 are tested: 2, meaning unchanged with no force, allows a skip; any
        // other value shows the paywall with the holder's scope.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SubscriptionScreens.showPaywallScreen(holder.getScope(), null, restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the caller's original changed, not dirty, so the holder is
            // compared again on restart.
            scope.updateScope(new SubscriptionContentRestart(this, holder, changed));
        }
    }

    @Override // unnamed.Screen
    public final List<ScreenArgument> getArguments() {
        // Empty, matching Args, which returns Unit for any bundle.
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.Screen
    public final List<DeepLink> getDeepLinks() {
        // Builds one https link and two custom-scheme links, each with a subscription path,
        // returned in that order.
        NavDeepLink.Builder webLinkBuilder = new NavDeepLink.Builder();
        webLinkBuilder.setUriPattern("https://www.jalrilia.com/subscription");
        Unit unit = Unit.INSTANCE;
        DeepLink webLink = webLinkBuilder.build();
        NavDeepLink.Builder trainingLinkBuilder = new NavDeepLink.Builder();
        trainingLinkBuilder.setUriPattern("com.jalrilia.training://subscription");
        Unit unit2 = Unit.INSTANCE;
        DeepLink trainingLink = trainingLinkBuilder.build();
        NavDeepLink.Builder routesLinkBuilder = new NavDeepLink.Builder();
        routesLinkBuilder.setUriPattern("com.tunturi.routes://subscription");
        Unit unit3 = Unit.INSTANCE;
        return ListFactory.listOf(new DeepLink[]{webLink, trainingLink, routesLinkBuilder.build()});
    }

    @Override // unnamed.Screen
    public final DeepLinkType getNavType() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override // unnamed.Screen
    public final String getRoute() {
        return "subscription_screen";
    }

    @Override // unnamed.Screen
    public final String getLabel() {
        return "subscription_screen";
    }
}
