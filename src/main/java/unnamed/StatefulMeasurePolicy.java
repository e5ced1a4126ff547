/*
 * Insets whose current value is kept in a Compose snapshot state, so any reader of a side reads
 * whatever insets the state holds at that moment and is tracked as a reader of that state. Each
 * getter casts the held value and forwards the call to it. Because the state uses structural
 * equality, writing an equal insets value is not recorded as a change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;

public final class StatefulMeasurePolicy implements WindowInsets {
    public final MutableState delegate;

    public StatefulMeasurePolicy(WindowInsets intrinsicSizeMeasure) {
        this.delegate = SnapshotStateKt.mutableStateOf(intrinsicSizeMeasure, SnapshotStateKt.structuralEqualityPolicy());
    }

    public StatefulMeasurePolicy() {
        // With no argument, the first delegate is a TopInsets built with 0.
        this(new TopInsets(0));
    }

    @Override
    public final int getTop(Density coreDimension) {
        // The held value must be an WindowInsets; any other value throws
        // ClassCastException here.
        return ((WindowInsets) this.delegate.getValue()).getTop(coreDimension);
    }

    @Override
    public final int getLeft(Density cytoscapeNode, LayoutDirection cycle) {
        // Left and right also need the layout direction, which is passed through unchanged to the
        // delegate.
        return ((WindowInsets) this.delegate.getValue()).getLeft(cytoscapeNode, cycle);
    }

    @Override
    public final int getBottom(Density vertex) {
        return ((WindowInsets) this.delegate.getValue()).getBottom(vertex);
    }

    @Override
    public final int getRight(Density textPaint, LayoutDirection dp) {
        return ((WindowInsets) this.delegate.getValue()).getRight(textPaint, dp);
    }
}
