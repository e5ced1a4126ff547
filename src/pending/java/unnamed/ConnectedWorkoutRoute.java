/*
 * Describes one navigation screen that takes no arguments. The same fixed string serves as both
 * route and destination name, and parseArgs ignores the Bundle and yields Unit. The single deep
 * link matches one custom-scheme URI pattern. Content draws ContentScreensKt2.ConnectedWorkoutRow
 * inside a Compose restart group and registers a RouteContentRestart, so the group can run again
 * with the same state and flags.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ConnectedWorkoutRoute implements Screen {
    public static final ConnectedWorkoutRoute INSTANCE = new ConnectedWorkoutRoute();

    @Override
    public final DeepLinkType getNavType() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override
    public final String getRoute() {
        return "show_e_connected_workout_screen";
    }

    @Override
    public final List<NamedValue> getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final void Content(StateHolder10<Unit> state, androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1887360734);
        // Bit 4 marks state as changed and bit 2 as unchanged. With changed = 0 and an unchanged
        // state, dirty is 2, so (2 & 3) == 2 and the body may be skipped unless bit 1 is set.
        int dirty = (composer.changed(state) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ContentScreensKt2.ConnectedWorkoutRow(state.getScope(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RouteContentRestart(this, state, changed, 1));
        }
    }

    @Override
    public final List<DeepLink> getDeepLinks() {
        NavDeepLink.Builder builder = new NavDeepLink.Builder();
        builder.setUriPattern("com.example.training://econnected_workouts");
        Unit unit = Unit.INSTANCE;
        return ListFactory.listOf(builder.build());
    }

    @Override
    public final Object parseArgs(Bundle bundle) {
        return Unit.INSTANCE;
    }

    @Override
    public final String getDestinationName() {
        return "show_e_connected_workout_screen";
    }
}
