/*
 * Captures eight values at construction and passes all of them to SpeedSettings, in the same
 * order, on every call. The incoming changed value is only cast to Integer, so a non-Integer
 * argument throws ClassCastException before SpeedSettings runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Re-invokes SpeedSettings with the captured arguments.
 */
public final class TrainingStateLambda3 implements Function2 {

    public final Modifier modifier;

    public final TrainingState state;

    public final boolean isActive;

    /**
     * Goes to SpeedSettings as its fourth argument, ahead of trailingState.
     */
    public final StateHolder leadingState;

    public final StateHolder trailingState;

    public final boolean showIndicator;

    /**
     * Bit 0 is ORed in at call time, so a stored 4 reaches updateChangedFlags as 5.
     */
    public final int changedFlags;

    /**
     * Filled from the constructor's mask argument and passed to SpeedSettings last.
     */
    public final int defaultFlags;

    public TrainingStateLambda3(Modifier modifier, TrainingState trainingState, boolean isActive, StateHolder leadingState, StateHolder trailingState, boolean showIndicator, int flags, int mask) {
        this.modifier = modifier;
        this.state = trainingState;
        this.isActive = isActive;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
        this.showIndicator = showIndicator;
        this.changedFlags = flags;
        this.defaultFlags = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();

        // Bit 0 is always added to the stored changedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // defaultFlags is passed through unchanged; only changedFlags is modified before the call.
        SpeedSettingsKt.SpeedSettings(modifier, state, isActive, leadingState, trailingState, showIndicator, composer2, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
