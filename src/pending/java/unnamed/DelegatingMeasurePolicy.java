/*
 * Forwards the four intrinsic-size queries to a WindowInsets value held in Compose mutable state.
 * Replacing that value changes what later queries return, and snapshot readers can observe the
 * change. The no-argument constructor starts with a TopInsets built from 0.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.WindowInsets;

public final class DelegatingMeasurePolicy implements WindowInsets {
	public final MutableState policyState;

	public DelegatingMeasurePolicy() {
		this(new TopInsets(0));
	}

	public DelegatingMeasurePolicy(WindowInsets initialPolicy) {
		// With structural equality, setting a value equal to the current one counts as no change,
		// so readers are not invalidated.
		this.policyState = SnapshotStateKt.mutableStateOf(initialPolicy, SnapshotStateKt.structuralEqualityPolicy());
	}

	@Override
	public final int maxIntrinsicHeight(DensityScope2 density) {
		// The state is read on every call; a value that is not an WindowInsets throws
		// ClassCastException.
		return ((WindowInsets) ((SnapshotMutableValue) this.policyState).getValue()).maxIntrinsicHeight(density);
	}

	@Override
	public final int maxIntrinsicWidth(DensityScope2 density, LayoutDirection layoutDirection) {
		return ((WindowInsets) ((SnapshotMutableValue) this.policyState).getValue()).maxIntrinsicWidth(density, layoutDirection);
	}

	@Override
	public final int minIntrinsicHeight(DensityScope2 density) {
		return ((WindowInsets) ((SnapshotMutableValue) this.policyState).getValue()).minIntrinsicHeight(density);
	}

	@Override
	public final int minIntrinsicWidth(DensityScope2 density, LayoutDirection layoutDirection) {
		return ((WindowInsets) ((SnapshotMutableValue) this.policyState).getValue()).minIntrinsicWidth(density, layoutDirection);
	}
}
