/*
 * Abstract list view holder that keeps a chart view and a value text view, handing the adapter and
 * root view to its base with 0.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.highsoft.highcharts.core.HIChartView;

public abstract class ChartViewHolder extends BaseViewHolder2 {
    public final HIChartView chartView;
    public final TextView valueText;

    public ChartViewHolder(ChartListAdapter adapter, View view, HIChartView chartView, TextView textView) {
        super(adapter, view, 0);
        this.chartView = chartView;
        this.valueText = textView;
    }
}
