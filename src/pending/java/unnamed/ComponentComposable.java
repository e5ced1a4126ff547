/*
 * Replays a SheetDefaults.SheetLayout call as a two-argument function that takes a Composer and an
 * Integer. The constructor stores every argument in a final field, so each replay uses the same
 * values. invoke rebuilds the two change masks from the stored ones, calls SheetLayout with the
 * Composer it was given, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComponentComposable implements Function2 {

	public final FixedInsets theme;

	public final Modifier modifier;

	public final ComponentHolder component;

	public final ComposableLambda content;

	public final Function2 slot1;

	public final Function3 slot2;

	public final Function2 slot3;

	public final int flagsA;

	public final boolean enabled;

	public final Shape timeline;

	public final float elevation;

	public final long value1;

	public final long value2;

	public final long value3;

	public final long value4;

	public final long value5;

	public final ComposableLambda trailing;

	/**
	 * First change mask from the constructor; invoke sets its bit 0 before updateChangedFlags, so
	 * 4 is passed on as 5.
	 */
	public final int changedA;

	/**
	 * Second change mask; invoke passes it to updateChangedFlags with no bits set first.
	 */
	public final int changedB;

	public ComponentComposable(
			FixedInsets theme, Modifier modifier, ComponentHolder dataRef, ComposableLambda content,
			Function2 slot1, Function3 slot2, Function2 slot3,
			int flagsA, boolean enabled, Shape timeline, float elevation,
			long value1, long value2, long value3, long value4, long value5,
			ComposableLambda trailing,
			int changedA, int changedB
	) {
		this.theme = theme;
		this.modifier = modifier;
		this.component = dataRef;
		this.content = content;
		this.slot1 = slot1;
		this.slot2 = slot2;
		this.slot3 = slot3;
		this.flagsA = flagsA;
		this.enabled = enabled;
		this.timeline = timeline;
		this.elevation = elevation;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
		this.value4 = value4;
		this.value5 = value5;
		this.trailing = trailing;
		this.changedA = changedA;
		this.changedB = changedB;
	}

	/**
	 * Forwards every captured value to SheetLayout in constructor order. Adding or reordering a
	 * field means changing this call to match SheetLayout's parameter list.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i;
		int i2;

		// The next line only checks that the second argument is a non-null Integer. Null throws
		// NullPointerException and another type throws ClassCastException; the value itself is
		// never read.
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();

		i = this.changedA;
		int i3 = this.changedB;

		// Only the first mask gets bit 0 forced on. Both masks then pass through
		// updateChangedFlags.
		i = RecomposeScopeImplKt.updateChangedFlags(i | 1);
		i2 = RecomposeScopeImplKt.updateChangedFlags(i3);

		SheetDefaults.SheetLayout(theme, modifier, component, content, slot1, slot2, slot3, flagsA, enabled, timeline, elevation, value1, value2, value3, value4, value5, trailing, composer, i, i2);

		// Function2 needs an Object result, so Unit.INSTANCE stands for no value.
		return Unit.INSTANCE;
	}

}
