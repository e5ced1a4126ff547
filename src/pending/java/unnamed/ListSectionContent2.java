/*
 * Adapts ChartPanel.BarChart to a Function2. The constructor captures a list, a MetricType2, a
 * title and a Function1. Each invoke passes them, with the Composer it receives, to BarChart and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSectionContent2 implements Function2 {
    public final List items;
    public final String title;
    public final MetricType2 style;
    public final Function1 onSelect;

    public ListSectionContent2(
        List list,
        MetricType2 metricType2,
        String str,
        Function1 function1,
        int i
    ) {
        // The constructor takes its arguments in the same order BarChart expects them, so each
        // field passes straight through.
        this.items = list;
        this.style = metricType2;
        this.title = str;
        this.onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Whatever flags arrive are unboxed and dropped. BarChart always receives
        // RecomposeScopeImplKt.updateChangedFlags(1).
        ChartPanel.BarChart(
            this.items,
            this.style,
            this.title,
            this.onSelect,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
