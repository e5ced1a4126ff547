/*
 * Two-argument function that stores two captured objects and takes its behavior from mode, which
 * each constructor sets. Mode 0 takes a change event and a Float, calls the optional callback with
 * null, then passes value and event to the action. Mode 1 treats the first argument as a Composer
 * and renders LevelRow for the stored level and modifier, ignoring the second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import com.dalnoren.sdk.domain.model.CommunityConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigurableFunction22 implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;

    public ConfigurableFunction22(CommunityConfig.Gamification.Level level, Modifier modifier, int flags) {
        this.mode = 1;
        this.first = level;
        this.second = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                Function1 callback = (Function1) first;
                Function2 action = (Function2) second;
                ChangeEvent event = (ChangeEvent) o;
                Float value = (Float) o1;
                // A null callback is skipped, and the action still runs.
                if (callback != null) {
                    callback.invoke(null);
                }
                // The arguments go to the action in reverse order, with the Float value first and
                // the event second.
                action.invoke(value, event);
                return Unit.INSTANCE;
            }
            default: {
                CommunityConfig.Gamification.Level level = (CommunityConfig.Gamification.Level) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) o;
                // The changed mask here is always built from the constant 1, whatever flags the
                // constructor received.
                LevelBadges.LevelRow(level, modifier, composer, RecompositionScope.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    public ConfigurableFunction22(Function1 callback, Function2 action) {
        this.mode = 0;
        this.first = callback;
        this.second = action;
    }
}
