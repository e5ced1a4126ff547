/*
 * Measures every child with the incoming constraints and sizes the layout to the largest width and
 * height those constraints allow. The measured children are handed to PlaceablesPlacer for
 * placement. Intrinsic sizes come from the default SnapshotMeasurePolicy calculations.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Measurable;

public final class StackMeasurePolicy implements MeasurePolicy {

    /**
     * The policy has no fields, so one shared instance serves every node that uses it.
     */
    public static final StackMeasurePolicy INSTANCE = new StackMeasurePolicy();

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int dimension) {
        return SnapshotMeasurePolicy.defaultMinIntrinsicWidth(this, intrinsicMeasureScope, list, dimension);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List<? extends Measurable> list, long constraints) {
        // Children are measured in list order, and the placeables keep that order for
        // PlaceablesPlacer.
        ArrayList arrayList = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(list.get(i).measure(constraints));
        }
        // Child sizes do not change the result. With constraints allowing at most 300 by 40, the
        // layout is 300 by 40 even when every child is smaller.
        int width = ConstraintUtils.maxWidth(constraints);
        int height = ConstraintUtils.maxHeight(constraints);
        PlaceablesPlacer placer = new PlaceablesPlacer(arrayList);
        return measureScope.layout(width, height, AlignmentLineMaps.EMPTY, placer);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int dimension) {
        return SnapshotMeasurePolicy.defaultMinIntrinsicHeight(this, intrinsicMeasureScope, list, dimension);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int dimension) {
        return SnapshotMeasurePolicy.defaultMaxIntrinsicWidth(this, intrinsicMeasureScope, list, dimension);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int dimension) {
        return SnapshotMeasurePolicy.defaultMaxIntrinsicHeight(this, intrinsicMeasureScope, list, dimension);
    }
}
