package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.WindowInsets;

/**
 * Insets whose every side is read from the value held in a state holder, so each call uses
 * whatever measure is stored at that moment.
 */
public final class StatefulMeasurePolicy implements WindowInsets {
    public final MutableState delegate;

    public StatefulMeasurePolicy(WindowInsets intrinsicSizeMeasure) {
        this.delegate = SnapshotStateKt.mutableStateOf(intrinsicSizeMeasure, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * With no argument, the insets start as TopInsets(0).
     */
    public StatefulMeasurePolicy() {
        this(new TopInsets(0));
    }

    @Override // unnamed.IntrinsicSizeMeasure
    public final int getTop(DensityScope2 coreDimension) {
        // The held value must be an WindowInsets; any other value throws
        // ClassCastException here.
        return ((WindowInsets) ((MutableState) this.delegate).getValue()).getTop(coreDimension);
    }

    @Override // unnamed.IntrinsicSizeMeasure
    public final int getLeft(DensityScope2 cytoscapeNode, LayoutDirection cycle) {
        return ((WindowInsets) ((MutableState) this.delegate).getValue()).getLeft(cytoscapeNode, cycle);
    }

    @Override // unnamed.IntrinsicSizeMeasure
    public final int getBottom(DensityScope2 vertex) {
        return ((WindowInsets) ((MutableState) this.delegate).getValue()).getBottom(vertex);
    }

    @Override // unnamed.IntrinsicSizeMeasure
    public final int getRight(DensityScope2 textPaint, LayoutDirection dp) {
        return ((WindowInsets) ((MutableState) this.delegate).getValue()).getRight(textPaint, dp);
    }
}
