/*
 * Gives a layout node a size taken only from its incoming constraints. measure never reads the
 * children. Each axis takes the constraint's maximum when that axis is fixed and zero otherwise.
 * The four intrinsic queries are handed to SnapshotMeasurePolicy along with this policy. The class
 * has no instance fields, so the single shared instance serves every caller.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;

/**
 * A stateless measure policy shared through INSTANCE.
 */
public final class BoxMeasurePolicy2 implements MeasurePolicy {

    public static final BoxMeasurePolicy2 INSTANCE;

    static {
        // Created once in the static initializer when the class loads; the constructor is never
        // called from anywhere else in this class.
        INSTANCE = new BoxMeasurePolicy2();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope owner, List list, int i) {
        return SnapshotMeasurePolicy.maxIntrinsicWidth(this, owner, list, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope outerScope, List<? extends Measurable> measurables, long constraintsData) {
        // measurables is never read here. Each axis takes the max only when that axis is fixed;
        // otherwise it is 0, even when bounded.
        int containerWidth = ConstraintsUtil.hasFixedWidth(constraintsData) ? ConstraintsUtil.getMaxWidth(constraintsData) : 0;
        int containerHeight = ConstraintsUtil.hasFixedHeight(constraintsData) ? ConstraintsUtil.getMaxHeight(constraintsData) : 0;
        // The placement block receives no measurables, so this call gives it no children to place.
        RethrowingMapper layoutConfig = new RethrowingMapper(3);
        // With width fixed at 100 and height bounded between 0 and 200, the layout is 100 wide and
        // 0 tall, and it reports no alignment lines.
        return outerScope.layout(containerWidth, containerHeight, AlignmentLineMaps.EMPTY, layoutConfig);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope owner, List list, int i) {
        return SnapshotMeasurePolicy.minIntrinsicWidth(this, owner, list, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope owner, List list, int i) {
        return SnapshotMeasurePolicy.maxIntrinsicHeight(this, owner, list, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope owner, List list, int i) {
        return SnapshotMeasurePolicy.minIntrinsicHeight(this, owner, list, i);
    }
}
