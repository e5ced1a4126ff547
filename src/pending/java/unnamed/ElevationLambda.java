/*
 * Holds the arguments of a MonthItem call so that invoking it with a composer runs MonthItem again
 * with the same values.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ElevationLambda implements Function2 {
	public final Function0 onClick;
	public final Modifier modifier;
	public final float elevation;
	public final int flags;
	public final boolean enabled;	
	/**
	 * Parameters come in MonthItem's own order; flags is the changed mask later passed on with bit
	 * 0 set.
	 */
	public ElevationLambda(float elevation, Modifier modifier, boolean enabled, Function0 onClick, int flags) {
		this.elevation = elevation;
		this.modifier = modifier;
		this.enabled = enabled;
		this.onClick = onClick;
		this.flags = flags;
	} 
	   @Override
	   public final Object invoke(Object composerArg, Object changedArg) {
	      Composer localComposer = (Composer) composerArg;
	      ((Integer) changedArg).getClass();
	      // Replays MonthItem with the captured arguments. The incoming changed value is ignored
	      // in favour of the captured flags with bit 0 set.
	      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
	      // Argument order must match MonthItem's parameters, and the composer comes from the
	      // first invoke argument.
	      MonthPicker.MonthItem(this.elevation, this.modifier, this.enabled, this.onClick, localComposer, changed);
	      return Unit.INSTANCE;
	   }
}
