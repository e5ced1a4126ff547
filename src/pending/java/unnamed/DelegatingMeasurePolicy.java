package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;

/**
 * Forwards every intrinsic measurement to the policy held in policyState, so replacing that value
 * changes the results without replacing this object.
 */
public final class DelegatingMeasurePolicy implements IntrinsicSizeMeasure {
	public final MutableState policyState;

	public DelegatingMeasurePolicy() {
		// Defaults to a TopInsets(0) policy.
		this(new TopInsets(0));
	}

	public DelegatingMeasurePolicy(IntrinsicSizeMeasure initialPolicy) {
		this.policyState = SnapshotStateKt.mutableStateOf(initialPolicy, SnapshotStateKt.structuralEqualityPolicy());
	}

	@Override
	public final int maxIntrinsicHeight(DensityScope2 density) {
		// The state is read on every call; a value that is not an IntrinsicSizeMeasure throws
		// ClassCastException.
		return ((IntrinsicSizeMeasure) ((SnapshotMutableValue) this.policyState).getValue()).maxIntrinsicHeight(density);
	}

	@Override
	public final int maxIntrinsicWidth(DensityScope2 density, LayoutDirection layoutDirection) {
		return ((IntrinsicSizeMeasure) ((SnapshotMutableValue) this.policyState).getValue()).maxIntrinsicWidth(density, layoutDirection);
	}

	@Override
	public final int minIntrinsicHeight(DensityScope2 density) {
		return ((IntrinsicSizeMeasure) ((SnapshotMutableValue) this.policyState).getValue()).minIntrinsicHeight(density);
	}

	@Override
	public final int minIntrinsicWidth(DensityScope2 density, LayoutDirection layoutDirection) {
		return ((IntrinsicSizeMeasure) ((SnapshotMutableValue) this.policyState).getValue()).minIntrinsicWidth(density, layoutDirection);
	}
}
