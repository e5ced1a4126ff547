/*
 * Checks that HIChartView renders the data and zones of a series that were set after its options
 * were handed to the view. The options are built and set once; then the same LineSeries object is
 * changed, and the view's rendered options, read back as nested maps and lists keyed by option
 * name, show those changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.highsoft.highcharts.core.HIChartView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChartOptionsTest {
    /** The chart panel builds its options once and then only changes a series' data and zones. */
    @Test
    public void aChangedSeriesReachesTheChartThroughItsOptions() {
        HIChartView view = new HIChartView(RuntimeEnvironment.getApplication());
        ChartOptions options = new ChartOptions();
        ChartTitle title = new ChartTitle();
        title.setText("");
        options.setTitle(title);
        LineSeries series = new LineSeries();
        options.setSeries(new ArrayList<SeriesOptions>(Arrays.asList(series)));
        view.setOptions(options);

        ColorValueModel zone = new ColorValueModel();
        zone.setValue(300);
        zone.setColor(ReedSolomonBlockDecoder.fromPrefixed("98E6EA"));
        series.setZones(new ArrayList<>(Arrays.asList(zone)));
        series.setData(new ArrayList<>(Arrays.asList(Arrays.asList(0, 12))));

        // The rendered options are read only after the series was changed, so the test fails if
        // the view keeps what the series held at setOptions.
        HashMap rendered = view.getRenderedOptions();
        HashMap line = (HashMap) ((List) rendered.get("series")).get(0);
        assertEquals("line", line.get("type"));
        assertEquals(Arrays.asList(Arrays.asList(0, 12)), line.get("data"));
        HashMap renderedZone = (HashMap) ((List) line.get("zones")).get(0);
        // The zone colour set from "98E6EA" renders with a leading '#'.
        assertEquals("#98E6EA", renderedZone.get("color"));
        assertEquals(300, renderedZone.get("value"));
        assertEquals("", ((HashMap) rendered.get("title")).get("text"));
    }
}
