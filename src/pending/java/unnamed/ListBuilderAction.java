/*
 * A one-argument Kotlin function that appends one chart entry to a series batch. It builds points
 * from the captured chart data and list, wraps them in a ChartPoint.Entry, and adds that entry to
 * the batch's items.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListBuilderAction implements Function1 {
    public final ChartData2 chartData;
    public final ArrayList data;

    public ListBuilderAction(ChartData2 chartData, ArrayList data) {
        this.chartData = chartData;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SeriesController.Batch2 series = (SeriesController.Batch2) obj;
        ChartData2 chartData = this.chartData;
        ArrayList data = this.data;
        ChartSeriesBuilder builder = new ChartSeriesBuilder(chartData, data);
        ChartPoint.Builder list = new ChartPoint.Builder();
        // ChartSeriesBuilder fills the Builder, and its items list is read only after this call
        // returns.
        builder.invoke(list);
        ArrayList points = list.items;
        ChartPoint.Entry entry = new ChartPoint.Entry(points);
        series.items.add(entry);
        return Unit.a;
    }
}
