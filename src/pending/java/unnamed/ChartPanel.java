/*
 * Composable chart builders. trackableChart plots a list through a caller-supplied line function.
 * metricChart plots per-item metric values, negating them when the metric is inverted for the
 * given key. Both remember a SeriesController, feed it data from a launched effect that is rebuilt
 * when its inputs change, and assemble axes and a line layer into a ChartSpec handed to the chart
 * host. Remembered slots are read with y() and written with s() in a fixed order, so adding or
 * reordering remembered values shifts which value each slot returns.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChartPanel {
    public static final void trackableChart(List list, Function1 function1, androidx.compose.runtime.a composer, int changed) {
        // getClass() makes a null list fail immediately with a NullPointerException.
        list.getClass();
        androidx.compose.runtime.c restartComposer = composer.j(-1651888056);
        // Only the list's slot is computed here: 4 means the list changed and 2 means it is the
        // same.
        int dirty = (restartComposer.M(list) ? 4 : 2) | changed;
        // The body is skipped when (dirty & 19) equals 18, meaning the list is unchanged and bit 0
        // is clear.
        if (restartComposer.r(dirty & 1, (dirty & 19) != 18)) {
            Object remembered = restartComposer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The controller is created on first composition only and keeps the same instance
            // afterwards.
            if (remembered == empty) {
                remembered = new SeriesController();
                restartComposer.s(remembered);
            }
            SeriesController series = (SeriesController) remembered;
            Unit unit = Unit.INSTANCE;
            boolean seriesChanged = restartComposer.z(series);
            int listChanged = dirty & 14;
            // The data effect is rebuilt when the controller changes or the list's slot reads 4
            // (changed).
            boolean effectInvalid = seriesChanged | (listChanged == 4);
            Object effect = restartComposer.y();
            if (effectInvalid || effect == empty) {
                effect = new TrackableSeriesEffect(series, list, null);
                restartComposer.s(effect);
            }
            // Keyed on Unit, so the effect itself starts once and the remembered lambda carries
            // the current series and list.
            SessionSyncer.launchedEffect(restartComposer, unit, (Function2) effect);
            Object verticalFormatter = restartComposer.y();
            if (verticalFormatter == empty) {
                verticalFormatter = new VerticalLabelFormatter();
                restartComposer.s(verticalFormatter);
            }
            VerticalAxis verticalAxis = VerticalAxes.remember((ValueFormatter) verticalFormatter, null, restartComposer, 8159);
            Object horizontalFormatter = restartComposer.y();
            if (horizontalFormatter == empty) {
                horizontalFormatter = new HorizontalLabelFormatter();
                restartComposer.s(horizontalFormatter);
            }
            HorizontalAxis horizontalAxis = HorizontalAxes.remember((ValueFormatter) horizontalFormatter, restartComposer, 12582918, 1975);
            LayerConfig layerConfig = new LayerConfig(0);
            boolean listInvalid = listChanged == 4;
            Object lineProvider = restartComposer.y();
            // The line provider captures the list and function1, but it is rebuilt only when the
            // list changes. A new function1 with the same list keeps the old provider.
            if (listInvalid || lineProvider == empty) {
                lineProvider = new TrackableLineProvider(list, function1);
                restartComposer.s(lineProvider);
            }
            LineLayer lineLayer = LineLayers.remember(layerConfig, (LineLayer.LineProvider) lineProvider, null, restartComposer, 60);
            Object chart = restartComposer.y();
            // The ChartSpec is built once, from the axes and layer of the first composition, and
            // reused afterwards.
            if (chart == empty) {
                chart = new ChartSpec(horizontalAxis, verticalAxis, lineLayer);
                restartComposer.s(chart);
            }
            ChartHost.chart(series, (ChartSpec) chart, restartComposer, 0);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            // The restart lambda re-invokes the chart with the original changed mask.
            scope.d = new TrackableChartRestarter(list, changed, 1, function1);
        }
    }

    public static final void metricChart(List list, MetricType2 metricType2, String str, Function1 function1, androidx.compose.runtime.a composer, int changed) {
        list.getClass();
        metricType2.getClass();
        long color = metricType2.color;
        androidx.compose.runtime.c restartComposer = composer.j(-330542853);
        // All four slots are recomputed on every call and the incoming changed bits are not
        // trusted. The metric is compared by its ordinal.
        int dirty = changed | (restartComposer.M(list) ? 4 : 2) | (restartComposer.e(metricType2.ordinal()) ? 32 : 16) | (restartComposer.M(str) ? 256 : 128) | (restartComposer.z(function1) ? 2048 : 1024);
        if (restartComposer.r(dirty & 1, (dirty & 1171) != 1170)) {
            Object remembered = restartComposer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (remembered == empty) {
                remembered = new SeriesController();
                restartComposer.s(remembered);
            }
            SeriesController series = (SeriesController) remembered;
            LineShading shading = new LineShading();
            FillColor lineFill = new FillColor(ColorConversions.toArgb(color));
            // The area fill uses a copy of the metric color with 0.2f, while the line uses the
            // metric color unchanged.
            FillColor areaFill = new FillColor(ColorConversions.toArgb(Color2.copy(color, 14, 0.2f)));
            LineStyle chartStyle = LineStyles.remember(lineFill, shading, null, areaFill, restartComposer, 24576, 36);
            // A null key is never inverted. Otherwise the metric is inverted when the key always
            // inverts, or when it inverts conditionally and inversion is enabled.
            boolean inverted = str != null && (EndpointResolver.invertsAlways(str) || (EndpointResolver.invertsWhenEnabled(str) && EndpointResolver.isInversionEnabled()));
            ArrayList<Float> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                values.add(Float.valueOf(MetricValues.value(metricType2, (TrainingData) iterator.next(), str)));
            }
            // Inverted metrics are plotted as negated values.
            if (inverted) {
                ArrayList<Float> negated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                for (Float value : values) {
                    negated.add(Float.valueOf(-value.floatValue()));
                }
                values = negated;
            }
            Float max = CollectionUtils.maxOrNull(values);
            // offset is the largest plotted value, or 0 for an empty list. Example: values 3 and 5
            // are inverted to -3 and -5, so offset is -3.0.
            double offset = max != null ? max.floatValue() : 0.0d;
            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt when the controller, the list or the values list changes.
            // values is a new list on every composition.
            boolean effectInvalid = restartComposer.z(series) | ((dirty & 14) == 4) | restartComposer.z(values);
            Object effect = restartComposer.y();
            if (effectInvalid || effect == empty) {
                effect = new MetricSeriesEffect(series, list, values, null);
                restartComposer.s(effect);
            }
            SessionSyncer.launchedEffect(restartComposer, unit, (Function2) effect);
            HorizontalAxis horizontalAxis = HorizontalAxes.remember(new MetricDateFormatter(), restartComposer, 12582918, 1975);
            MetricValueFormatter valueFormatter = new MetricValueFormatter(inverted, str);
            Object itemPlacer = restartComposer.y();
            if (itemPlacer == empty) {
                PlacerStep step = new PlacerStep(0);
                // The vertical item placer is created once and reused across recompositions.
                AxisItemPlacer placer = new AxisItemPlacer(new StepPlacer(step), false);
                restartComposer.s(placer);
                itemPlacer = placer;
            }
            VerticalAxis verticalAxis = VerticalAxes.remember(valueFormatter, (VerticalAxis.ItemPlacer) itemPlacer, restartComposer, 7647);
            LayerConfig layerConfig = new LayerConfig(0);
            // The function slot equals 2048 only when the caller's function changed, which
            // rebuilds the provider.
            boolean functionChanged = (dirty & 7168) == 2048;
            Object lineProvider = restartComposer.y();
            if (functionChanged || lineProvider == empty) {
                lineProvider = new MetricLineProvider(function1);
                restartComposer.s(lineProvider);
            }
            LineLayer.LineProvider provider = (LineLayer.LineProvider) lineProvider;
            boolean styleChanged = restartComposer.M(chartStyle);
            Object styleTransform = restartComposer.y();
            if (styleChanged || styleTransform == empty) {
                styleTransform = new LineStyleTransform(chartStyle);
                restartComposer.s(styleTransform);
            }
            LineLayer lineLayer = LineLayers.remember(layerConfig, provider, (Function1) styleTransform, restartComposer, 52);
            Object chartState = restartComposer.y();
            if (chartState == empty) {
                // The chart spec is wrapped in a state holder created on first composition, so
                // later axes and layers built here are not used.
                chartState = androidx.compose.runtime.i.g(new ChartSpec(horizontalAxis, verticalAxis, lineLayer));
                restartComposer.s(chartState);
            }
            ValueState capturedChart = (MutableValueState) chartState;
            // The offset is passed only for inverted metrics; otherwise the caption gets 0.0.
            ChartCaptionKt.caption(null, null, null, null, metricType2.color, inverted ? offset : 0.0d, (ChartSpec) capturedChart.getValue(), series, restartComposer, 0, 15);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new MetricChartRestarter(list, metricType2, str, function1, changed);
        }
    }
}
