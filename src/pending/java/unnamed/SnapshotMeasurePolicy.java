/*
 * Answers the four intrinsic size queries for a MeasurePolicy by running an ordinary measure pass
 * over wrapped children and reading the size that pass returns. Each helper wraps every child, in
 * list order, in an IntrinsicSizeMeasurePolicy tagged Min or Max and Width or Height. It then
 * measures inside an IntrinsicScopeAdapter carrying the scope's layout direction. The class also
 * serves as an Expected.Transformer that hands a String to Snapshotter.c.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.Snapshotter;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SnapshotMeasurePolicy implements Expected.Transformer {
    /**
     * Height queries pass the given size i as the first argument of ConstraintUtils.create and
     * read getHeight from the result.
     */
    public static int maxIntrinsicHeight(MeasurePolicy measurePolicy, IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        // The wrapper list is pre-sized to the child count, and an empty child list still runs one
        // measure pass.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            ValueProvider5 valueProvider5 = (ValueProvider5) list.get(i2);
            arrayList.add(new IntrinsicSizeMeasurePolicy(valueProvider5, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
        }
        return measurePolicy.measure(new IntrinsicScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintUtils.create(i, 0, 13)).getHeight();
    }


    /**
     * Width queries pass i as the second argument and read getWidth. The four helpers differ only
     * in these tags, in the create arguments and in which dimension they read.
     */
    public static int maxIntrinsicWidth(MeasurePolicy measurePolicy, IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            ValueProvider5 valueProvider5 = (ValueProvider5) list.get(i2);
            arrayList.add(new IntrinsicSizeMeasurePolicy(valueProvider5, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
        }
        return measurePolicy.measure(new IntrinsicScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintUtils.create(0, i, 7)).getWidth();
    }


    public static int minIntrinsicHeight(MeasurePolicy measurePolicy, IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            ValueProvider5 valueProvider5 = (ValueProvider5) list.get(i2);
            arrayList.add(new IntrinsicSizeMeasurePolicy(valueProvider5, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
        }
        return measurePolicy.measure(new IntrinsicScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintUtils.create(i, 0, 13)).getHeight();
    }


    public static int minIntrinsicWidth(MeasurePolicy measurePolicy, IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            ValueProvider5 valueProvider5 = (ValueProvider5) list.get(i2);
            arrayList.add(new IntrinsicSizeMeasurePolicy(valueProvider5, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
        }
        return measurePolicy.measure(new IntrinsicScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintUtils.create(0, i, 7)).getWidth();
    }


    @Override // com.mapbox.bindgen.Expected.Transformer
    public Object invoke(Object obj) {
        return Snapshotter.c((String) obj);
    }
}
