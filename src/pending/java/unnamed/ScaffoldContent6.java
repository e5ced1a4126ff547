/*
 * Restart lambda for a bottom-sheet scaffold composable. It stores every argument of one call and,
 * when invoked with a composer, calls ScaffoldComposable.console again with the same values, so
 * the sheet can recompose on its own.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScaffoldContent6 implements Function2 {
	/**
	 * The fields mirror the composable's parameters one to one, in call order.
	 */
	public final SheetValueState sheetValue;
	public final CoroutineScope scope;
	public final Function0 onDismissRequest;
	public final Function1 onValueChange;
	public final Modifier modifier;
	public final ModalBottomSheetState sheetState;
	public final float sheetMaxWidth;
	public final boolean enabled;
	public final SheetShape shape;
	public final long containerColor;
	public final long contentColor;
	public final float tonalElevation;
	public final Function2 dragHandle;
	public final Function2 content;
	public final SheetInsets windowInsets;

	/**
	 * The trailing changed argument is accepted but not stored; invoke uses the fixed value 71
	 * instead.
	 */
	public ScaffoldContent6(SheetValueState sheetValue, CoroutineScope scope, Function0 onDismissRequest, Function1 onValueChange, Modifier modifier, ModalBottomSheetState sheetState, float sheetMaxWidth, boolean enabled, SheetShape shape, long containerColor, long contentColor, float tonalElevation, Function2 dragHandle, Function2 content, SheetInsets windowInsets, int changed) {
		this.sheetValue = sheetValue;
		this.scope = scope;
		this.onDismissRequest = onDismissRequest;
		this.onValueChange = onValueChange;
		this.modifier = modifier;
		this.sheetState = sheetState;
		this.sheetMaxWidth = sheetMaxWidth;
		this.enabled = enabled;
		this.shape = shape;
		this.containerColor = containerColor;
		this.contentColor = contentColor;
		this.tonalElevation = tonalElevation;
		this.dragHandle = dragHandle;
		this.content = content;
		this.windowInsets = windowInsets;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
		((Integer) obj2).getClass();
		// The fixed flags pass through updateChangedFlags, so the restarted call receives adjusted
		// change bits rather than the raw constant.
		int b = RecomposeScopeImplKt.updateChangedFlags(71);
		// Argument order must match the console signature exactly, because several types repeat
		// (two longs, two floats, two Function2 values) and a swap would still compile.
		ScaffoldComposable.console(this.sheetValue, this.scope, this.onDismissRequest, this.onValueChange, this.modifier, this.sheetState, this.sheetMaxWidth, this.enabled, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.dragHandle, this.content, this.windowInsets, composer, b);
		return Unit.INSTANCE;
	}
}
