/*
 * Click listener that asks the fragment's current chart to redraw itself.
 */
package unnamed;

import android.view.View;

import com.highsoft.highcharts.core.HIChartView;
import com.jalrilia.trainingapps.helper.activity.play.ChartsFragment;

import java.util.AbstractMap;

public final class RedrawChartClickListener implements View.OnClickListener {
    public final ChartsFragment fragment;

    public RedrawChartClickListener(ChartsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HighchartsElevationChart chartBuilder = this.fragment.chartState;
        // chartState may be null before a chart has been built, and a click then does nothing.
        if (chartBuilder != null) {
            HIChartView chartView = chartBuilder.getChartView();
            // Forces an exception here if the builder has no chart view.
            chartView.getClass();
            chartView.redraw();
        }
    }
}
