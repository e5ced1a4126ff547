/*
 * Restart lambda for showSpeedSection: it stores every argument of one call and calls it again
 * with the same values when invoked with a composer. Its own int argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchRecomposer implements Function2 {
    public final mae modifier;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final InteractionState interactionSource;
    public final upe checkedState;
    public final upe indeterminateState;
    public final boolean hasError;
	/**
	 * Changed bits from the original call, reused on each replay.
	 */
	public final int changedBits;

    public SwitchRecomposer(mae modifier, boolean enabled, boolean checked, boolean selected, InteractionState interactionSource, upe checkedState, upe indeterminateState, boolean hasError, int changedBits) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.checkedState = checkedState;
        this.indeterminateState = indeterminateState;
        this.hasError = hasError;
		this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
        ((Integer)intObj).intValue();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags; stored bits 0x30 become 0x31.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
		// Arguments are passed by position, so their order must match showSpeedSection's
		// parameters.
		SpeedSettingsKt.showSpeedSection(this.modifier, this.enabled, this.checked, this.selected, this.interactionSource, this.checkedState,
                this.indeterminateState, this.hasError, composer, changed);
        return Unit.INSTANCE;
    }
}
