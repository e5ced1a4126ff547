/*
 * Recomposition callback that only casts the incoming changed value, then calls WorkoutScreen
 * again with its captured workout, state, action and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.content.Workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WorkoutScreenLambda implements Function2 {
    public final Workout workout;
    public final WorkoutUiState state;
    public final Function0 onAction;
    /**
     * Changed bits saved at construction and reused on every call.
     */
    public final int changedFlags;

    public WorkoutScreenLambda(Workout workout, WorkoutUiState state, Function0 onAction, int changedFlags) {
        this.workout = workout;
        this.state = state;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).getClass();

        // Bit 0 is forced on before updateChangedFlags, so a stored 0 becomes 1 and a stored 4
        // becomes 5.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        WorkoutScreenKt.WorkoutScreen(workout, state, onAction, composer2, changed2);
        return Unit.INSTANCE;
    }
}
