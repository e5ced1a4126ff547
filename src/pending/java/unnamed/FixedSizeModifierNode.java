/*
 * Compose modifier node whose layout takes exactly the size of its wrapped content. The node
 * itself is handed, with the placeable, to OffsetApplier2, and paddingStart, paddingEnd and
 * enabled are not read while sizing. The four intrinsic measurements are passed to
 * IntrinsicMeasureDefaults together with this node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;

public final class FixedSizeModifierNode extends Modifier.ModifierNode implements IntrinsicMeasurePolicy2 {
    public float paddingEnd;
    public boolean enabled;
    public float paddingStart;

    @Override
    public final boolean I1() {
        return false;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, ValueProvider5 valueProvider5, int i) {
        return IntrinsicMeasureDefaults.d(this, scope, valueProvider5, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, ValueProvider5 valueProvider5, int i) {
        return IntrinsicMeasureDefaults.a(this, scope, valueProvider5, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, ValueProvider5 valueProvider5, int i) {
        return IntrinsicMeasureDefaults.c(this, scope, valueProvider5, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        FixedSizeModifierNode fixedSizeModifierNode = this;
        Measurable measurable2 = measurable;
        // The incoming constraints reach the child unchanged.
        Placeable placeableT = measurable2.T(j);
        int i = placeableT.measuredWidth;
        int i2 = placeableT.measuredHeight;
        OffsetApplier2 offsetApplier2 = new OffsetApplier2(fixedSizeModifierNode, placeableT);
        // The reported width and height equal the child's measured size, so this node adds no
        // space of its own.
        return measureScope.O0(i, i2, AlignmentLineDefaults.b, offsetApplier2);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, ValueProvider5 valueProvider5, int i) {
        return IntrinsicMeasureDefaults.b(this, scope, valueProvider5, i);
    }
}
