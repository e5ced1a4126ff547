/*
 * Navigation destination with no arguments that renders the workout summary content and can be
 * reached through three deep-link patterns. A single shared INSTANCE is exposed. The name and the
 * route are the same string, and parseArgs ignores its bundle because there is nothing to parse.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavDeepLink;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class EndTrialScreen implements Screen {
    public static final EndTrialScreen INSTANCE = new EndTrialScreen();
    @Override 
    public final DeepLinkType getNavType() {
        return DeepLinkType.Standard.INSTANCE;
    }
    @Override 
    public final String getName() {
        return "end_trial_screen";
    }
    @Override 
    public final List<ScreenArgument> getArguments() {
        return EmptyList.INSTANCE;
    }
    @Override 
    public final void Content(ComposeModifier<Unit> composeModifier, Composer composer, int changed) {
        composeModifier.getClass();
        Composer composer2 = composer.startRestartGroup(-1779733922);
        // 4 marks composeModifier as changed and 2 as unchanged, merged with the caller's mask.
        // The summary is rendered unless the low two bits equal 2, and shouldExecute also weighs
        // bit 0; otherwise the group is skipped.
        int dirty = (composer2.changed(composeModifier) ? 4 : 2) | changed;
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            WorkoutSummaryScreen.renderScreen(composeModifier.getScope(), null, composer2, 0);
        }
        else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        // A non-null scope receives a ScreenUpdateLambda that captures this screen, the modifier
        // and the original changed mask, so the group can run again with the same inputs.
        if (scope != null) {
            scope.updateScope(new ScreenUpdateLambda(this, composeModifier, changed, 1));
        }
    }
    @Override 
    public final List<DeepLink> getDeepLinks() {
        // Builds three new links on every call: one web URI pattern and two custom-scheme
        // patterns, all ending in end_trial.
        final NavDeepLink.Builder navDeepLinkBuilder = new NavDeepLink.Builder();
        navDeepLinkBuilder.setUriPattern("https://www.trainingapp.example/end_trial");
        final Unit unit = Unit.INSTANCE;
        final DeepLink build = navDeepLinkBuilder.build();
        final NavDeepLink.Builder navDeepLinkBuilder2 = new NavDeepLink.Builder();
        navDeepLinkBuilder2.setUriPattern("com.trainingapp.training://end_trial");
        final Unit unit2 = Unit.INSTANCE;
        final DeepLink build2 = navDeepLinkBuilder2.build();
        final NavDeepLink.Builder navDeepLinkBuilder3 = new NavDeepLink.Builder();
        navDeepLinkBuilder3.setUriPattern("com.fitnessbrand.routes://end_trial");
        final Unit unit3 = Unit.INSTANCE;
        final DeepLink build3 = navDeepLinkBuilder3.build();
        return ArrayToListFactory.of(new DeepLink[] { build, build2, build3 });
    }
    @Override 
    public final Object parseArgs(Bundle bundle) {
        return Unit.INSTANCE;
    }
    @Override 
    public final String getRoute() {
        return "end_trial_screen";
    }
}
