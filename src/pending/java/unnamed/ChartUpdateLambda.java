/*
 * Packs two unrelated single-argument callbacks into one Function1, chosen by the id given at
 * construction. Id 0 treats the captured object as an ElevationChartFragment. It appends the view
 * model's current distance and elevation as a new point on that fragment's elevation chart and
 * moves the position marker there. Any other id treats the captured object as a MutableState and
 * stores the incoming string in it. Both paths return Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChartUpdateLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 is the chart update, and every other value is the string
     * setter.
     */
    public final int lambdaId;
    /**
     * Captured target whose required type depends on lambdaId; a mismatch fails with
     * ClassCastException in invoke.
     */
    public final Object pace;

    public ChartUpdateLambda(Object obj, int i) {
        this.lambdaId = i;
        this.pace = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int lambdaId = this.lambdaId;
        Object pace = this.pace;
        switch (lambdaId) {
            case 0:
                {
                    ElevationChartFragment viewModel = (ElevationChartFragment) pace;
                    Integer num = (Integer) obj;
                    HighchartsElevationChart highchartsElevationChart = viewModel.elevationChart;
                    // With no chart yet, nothing is drawn, but the call still returns Unit.
                    if (highchartsElevationChart != null) {
                        Float f = viewModel.getChartViewModel().rawElevation.getValue();
                        // Null values default to zero, so an unset distance plots at x = 0 and an
                        // unset elevation at y = 0.
                        float floatValue = f != null ? f.floatValue() : 0.0f;
                        Integer num2 = viewModel.getChartViewModel().distance.getValue();
                        int intValue = num2 != null ? num2.intValue() : 0;
                        Integer num3 = viewModel.getChartViewModel().elevation.getValue();
                        int intValue2 = num3 != null ? num3.intValue() : 0;
                        SeriesOptions seriesOptions = highchartsElevationChart.elevationSeries;
                        Integer zero = 0;
                        // After a reset, the elevation series first gets an origin point (0, 0) so
                        // the line starts at the chart's origin. The flag is then cleared, so only
                        // one origin point is added per reset.
                        if (highchartsElevationChart.resetPending) {
                            Point3DModel origin = new Point3DModel();
                            origin.setY(zero);
                            origin.setX(zero);
                            seriesOptions.addPoint(origin);
                            highchartsElevationChart.resetPending = false;
                        }
                        // Metric charts plot the rounded integer elevation; otherwise the raw
                        // float is converted, so the two modes take y from different sources.
                        float f2 = intValue2;
                        if (!highchartsElevationChart.settings.metric) {
                            AppSettings2.getInstance().getClass();
                            f2 = AppSettings2.convertElevation(floatValue);
                        }
                        // This point carries an enabled circle marker with the default radius and
                        // shows the current position.
                        Point3DModel point3DModel = new Point3DModel();
                        point3DModel.setY(f2);
                        point3DModel.setX(intValue);
                        point3DModel.setMarker(new CircleOptions());
                        point3DModel.marker.setEnabled(Boolean.TRUE);
                        point3DModel.marker.setCircleSymbol();
                        point3DModel.marker.setDefaultRadius();
                        Point3DModel dataPoint = new Point3DModel();
                        dataPoint.setY(f2);
                        dataPoint.setX(intValue);
                        // The position series is replaced on every call with two entries, a
                        // baseline [x, 0] and the marked point [x, y], so it only ever shows the
                        // latest position.
                        highchartsElevationChart.positionSeries.setData(ListFactory.listOf(new Object[]{ListFactory.listOf(new Object[]{intValue, zero}), point3DModel}));
                        ArrayList arrayList = seriesOptions.data;
                        // The elevation series accumulates points: a point is appended when a data
                        // list exists, and otherwise a one-element list starts it.
                        if (arrayList != null) {
                            arrayList.add(dataPoint);
                        } else {
                            seriesOptions.setData(ListFactory.listOf(new Point3DModel[]{dataPoint}));
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState mutableState = (MutableState) pace;
                    String str = (String) obj;
                    // Throws NullPointerException on a null string before the state is touched.
                    str.getClass();
                    mutableState.setValue(str);
                    return Unit.INSTANCE;
                }
        }
    }
}
