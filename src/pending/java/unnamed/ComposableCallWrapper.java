/*
 * Restart lambda for a workout state-content screen. It holds the play state, overlay data, index,
 * extra data, start and stop callbacks and the caller's changed flags. Each invoke calls
 * WorkoutScreens.StateContent again with those values and the composer it is given. The incoming
 * changed argument is unboxed but not used; the flags passed on come only from the stored
 * changedBits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {

    /**
     * Changed flags from the original call, reused on every re-invocation.
     */
    public final int changedBits;
    public final PlayState playState;
    public final OverlayCountdownData countdownData;
    public final OverlayReadyToStartData readyData;
    public final OverlayStartedOrPausedByUserData startedData;
    public final OverlayData overlayData;
    public final int index;
    public final ExtraData extraData;
    public final Function0 onStart;
    public final Function0 onStop;

    public ComposableCallWrapper(
            PlayState playState,
            OverlayCountdownData countdownData,
            OverlayReadyToStartData readyData,
            OverlayStartedOrPausedByUserData startedData,
            OverlayData overlayData,
            int index,
            ExtraData extraData,
            Function0 onStart,
            Function0 onStop,
            int changedBits)
    {
        this.playState = playState;
        this.countdownData = countdownData;
        this.readyData = readyData;
        this.startedData = startedData;
        this.overlayData = overlayData;
        this.index = index;
        this.extraData = extraData;
        this.onStart = onStart;
        this.onStop = onStop;
        this.changedBits = changedBits;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them for the
        // restarted call; for example, stored bits 4 become 5 before adjustment.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        WorkoutScreens.StateContent(
                this.playState,
                this.countdownData,
                this.readyData,
                this.startedData,
                this.overlayData,
                this.index,
                this.extraData,
                this.onStart,
                this.onStop,
                composer,
                newChanged
        );
        return Unit.INSTANCE;
    }
}
