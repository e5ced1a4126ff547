/*
 * Composes a line chart inside a box layout node. It works out which arguments changed, fills in
 * defaults, then builds or remembers a chart layer, chart, state and scope and hands them to
 * CartesianChart. When no layer is given it creates a single line series in color j, with a
 * translucent area down to baseline d. Scope, state and layer default to null and are replaced
 * inside the body by remembered instances. At the end it registers a ChartCaptionUpdate so the
 * restart scope can rerun the call with the same resolved arguments.
 */
package unnamed;

import android.graphics.Paint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import java.text.DecimalFormat;
import java.util.List;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class ChartCaptionKt {
    public static final void ChartCaption(Modifier modifier, ChartScope chartScope, ChartState chartState, ChartLayer.Layer layer, long j, double d, AxisChartSetting axisChartSetting, SeriesController seriesController, Composer composer, int i, int i2) {
        // seriesController is required; getClass throws a NullPointerException when it is null.
        seriesController.getClass();
        ComposerImpl startRestartGroup = composer.startRestartGroup(-620207732);
        // Bits of i2 mark parameters the caller left at their default. Each parameter gets a flag
        // field in i3, taken from i when the caller set it, otherwise from asking the composer (a
        // changed or an unchanged code), or a fixed code when defaulted.
        int defaultModifier = i2 & 1;
        int i3;
        Modifier modifier2;
        if (defaultModifier != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i3 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            i3 = i;
        }
        int defaultScope = i2 & 2;
        if (defaultScope != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            // Bit 64 of i selects changedInstance over changed for chartScope; bits 512, 4096 and
            // 2097152 do the same for state, layer and axis settings.
            i3 |= ((i & 64) == 0 ? startRestartGroup.changed(chartScope) : startRestartGroup.changedInstance(chartScope)) ? 32 : 16;
        }
        int defaultState = i2 & 4;
        if (defaultState != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ((i & 512) == 0 ? startRestartGroup.changed(chartState) : startRestartGroup.changedInstance(chartState)) ? 256 : 128;
        }
        int defaultLayer = i2 & 8;
        if (defaultLayer != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ((i & 4096) == 0 ? startRestartGroup.changed(layer) : startRestartGroup.changedInstance(layer)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            // j is defaulted by bit 16 of i2, and then gets 8192 without asking the composer.
            i3 |= (i2 & 16) == 0 && startRestartGroup.changed(j) ? 16384 : 8192;
        }
        int defaultThreshold = i2 & 32;
        if (defaultThreshold != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= startRestartGroup.changed(d) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i3 |= ((i & 2097152) == 0 ? startRestartGroup.changed(axisChartSetting) : startRestartGroup.changedInstance(axisChartSetting)) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i3 |= startRestartGroup.changedInstance(seriesController) ? 8388608 : 4194304;
        }
        ChartState chartState2;
        ChartLayer.Layer line;
        ChartScope chartScope2;
        // r receives bit 0 and whether the masked flags differ from 4793490; a false result skips
        // the body and keeps the last output, and the passed values are reused for the restart
        // scope.
        if (startRestartGroup.r(i3 & 1, (i3 & 4793491) != 4793490)) {
            startRestartGroup.startDefaults();
            // Bit 1 of i with valid defaults means defaults were already resolved, so the passed
            // values stand; masking out 57344 (8192, 16384 and 32768) drops j's flag field.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                chartScope2 = chartScope;
                chartState2 = chartState;
                line = layer;
                i3 = (i2 & 16) != 0 ? i3 & -57345 : i3;
            } else {
                // Defaults are the empty Modifier, a null scope, state and layer,
                // ThemeColors.primary for j, and 0.0 for d.
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion.INSTANCE;
                }
                chartScope2 = defaultScope != 0 ? null : chartScope;
                chartState2 = defaultState != 0 ? null : chartState;
                if (defaultLayer != 0) {
                    line = null;
                } else {
                    line = layer;
                }
                if ((i2 & 16) != 0) {
                    j = ThemeColors.primary;
                    i3 &= -57345;
                }
                d = defaultThreshold != 0 ? 0.0d : d;
            }
            startRestartGroup.endDefaults();
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicies.measurePolicy(Alignment.Companion.topStart, false);
            long compositeKey = startRestartGroup.T;
            // The 64-bit composite key is folded into an int by xoring its halves, so a key of
            // 0x100000002 becomes 3.
            int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap locals = startRestartGroup.U();
            Modifier materialize = ComposedModifiers.materialize(modifier2, startRestartGroup);
            NodeApplier.Companion.getClass();
            LayoutNode.DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            // A missing applier ends the call with an exception.
            if (startRestartGroup.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // When S is true a new node is created from the factory; otherwise the node already at
            // this position is reused.
            if (startRestartGroup.S) {
                startRestartGroup.createNode(defaultNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // written onto the node through the NodeApplier setters before its children are
            // composed.
            ComposerSetters.set(startRestartGroup, boxMeasurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(startRestartGroup, locals, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(startRestartGroup, compositeKeyHash, NodeApplier.Companion.indexAction);
            ComposerSetters.setCheck(startRestartGroup, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(startRestartGroup, materialize, NodeApplier.Companion.viewConfigurationAction);
            ChartLayer chartLayer;
            // Each branch opens its own group key, so the composer can tell the layer-given and
            // layer-absent cases apart between recompositions.
            if (line == null) {
                startRestartGroup.N(-1630938474);
                startRestartGroup.Z(false);
                chartLayer = null;
            } else {
                startRestartGroup.N(-1630938473);
                chartLayer = LayerFactory.rememberLayer(line, startRestartGroup);
                startRestartGroup.Z(false);
            }
            if (chartLayer == null) {
                // No layer given: build a single line series in the requested color
                startRestartGroup.N(1609960038);
                // The line is a 2.0-wide round-cap stroke. The area below it uses color j at 0.2
                // alpha down to baseline d. Labels use DecimalFormat with up to two decimals and a
                // Unicode minus for negatives, so -3.456 shows as −3.46.
                Fill lineColor = Fills.solidColor(j);
                SingleLineFill lineFill = new SingleLineFill(lineColor);
                Paint.Cap cap = Paint.Cap.ROUND;
                ChartLayer.LineStroke.Style stroke = new ChartLayer.LineStroke.Style(2.0f, cap);
                Fill areaColor = Fills.solidColor(Color.withAlpha(j, 14, 0.2f));
                ChartCaptionBaseline baseline = new ChartCaptionBaseline(d);
                SingleAreaFill areaFill = new SingleAreaFill(areaColor, baseline);
                ChartOrientation orientation = ChartOrientation.Top;
                ValueFormatter.Companion formatterCompanion = ValueFormatter.Companion;
                DecimalFormat format = new DecimalFormat("#.##;\u2212#.##");
                formatterCompanion.getClass();
                ValueFormatter.Companion.Decimal formatter = new ValueFormatter.Companion.Decimal(format);
                PointConnector connector = ((ChartLayer.Connector.Defaults) null).standard;
                List list = ListUtils.listOf(new ChartLayer.Line(lineFill, stroke, areaFill, null, connector, orientation, formatter));
                chartLayer = LayerFactory.rememberLayer(new LineSeries(list), startRestartGroup);
            } else {
                startRestartGroup.N(1609956504);
            }
            startRestartGroup.Z(false);
            OverlayRenderer[] layerArr = {chartLayer};
            // Without axis settings, the marker, start axis and bottom axis are all passed as
            // null.
            ChartStyle chartStyle = axisChartSetting != null ? axisChartSetting.marker : null;
            Chart chart = ChartFactory.rememberChart(layerArr, axisChartSetting != null ? axisChartSetting.startAxis : null, axisChartSetting != null ? axisChartSetting.bottomAxis : null, chartStyle, startRestartGroup);
            ChartState chartState3;
            // A missing state or scope is replaced by one remembered in composition.
            if (chartState2 == null) {
                startRestartGroup.N(1609971136);
                chartState3 = ChartStates.rememberChartState(6, 30, startRestartGroup);
                startRestartGroup.Z(false);
            } else {
                startRestartGroup.N(1609970671);
                startRestartGroup.Z(false);
                chartState3 = chartState2;
            }
            ChartScope chartScope3;
            if (chartScope2 == null) {
                startRestartGroup.N(1609973859);
                chartScope3 = ChartScopes.rememberChartScope(Align.Companion.Default, null, startRestartGroup, 0, 13);
                startRestartGroup.Z(false);
            } else {
                startRestartGroup.N(1609973456);
                startRestartGroup.Z(false);
                chartScope3 = chartScope2;
            }
            // i3 >> 18 & 112 moves seriesController's flag field (bits 4194304 and 8388608) down
            // into the 16 to 64 range before fixed flags are ORed in; for example, 8388608 >> 18
            // is 32.
            CartesianChartKt.CartesianChart(chart, seriesController, null, chartState3, chartScope3, null, false, null, startRestartGroup, i3 >> 18 & 112 | 1806336, 388);
            startRestartGroup.Z(true);
        } else {
            startRestartGroup.skipToGroupEnd();
            chartScope2 = chartScope;
            chartState2 = chartState;
            line = layer;
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        // When a restart scope exists, it stores a ChartCaptionUpdate with the resolved modifier,
        // scope, state, layer, color and baseline, plus the original i and i2.
        if (endRestartGroup != null) {
            endRestartGroup.d = new ChartCaptionUpdate(modifier2, chartScope2, chartState2, line, j, d, axisChartSetting, seriesController, i, i2);
        }
    }
}
