/*
 * Renders one metric inside an adaptive layout scope, choosing what to draw from the compact flag
 * and the display style. Compact mode draws only the heart rate zone with the main text color and
 * label. Otherwise the style ordinal picks a static or animated unit progress view, both fed the
 * metric's name id and progress plus two colors taken from the value state's offset. Each path
 * wraps its calls in replace groups with fixed keys, so the composer keeps the compact, static and
 * animated layouts in separate slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HeartRateZoneRenderer implements Function3 {
    public final boolean isCompact;
    public final TrainingData2 zoneData;
    public final FormattedMetric colors;
    public final String label;
    public final ZoneDisplayStyle style;
    public final MetricEntry metrics;
    public final String unit;
    public final IntValueState valueState;

    public HeartRateZoneRenderer(boolean isCompact, TrainingData2 zoneData, FormattedMetric colors, String label, ZoneDisplayStyle style, MetricEntry metrics, String unit, IntValueState valueState) {
        this.isCompact = isCompact;
        this.zoneData = zoneData;
        this.colors = colors;
        this.label = label;
        this.style = style;
        this.metrics = metrics;
        this.unit = unit;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // The metrics entry supplies the name id, through its type, and the progress value for the
        // full layout.
        MetricEntry name = this.metrics;
        MetricType type = name.type;

        LayoutScope $this$AdaptiveMetricLayout = (LayoutScope) o;
        Composer $composer = (Composer) o2;
        $this$AdaptiveMetricLayout.getClass();
        // Worked example: with $changed at 16, 16 & 17 is 16, so the first shouldExecute argument
        // is false. With 17, 17 & 17 is 17, so it is true.
        int $changed = ((Integer) o3).intValue();
        // The body runs only when the composer asks for it. Otherwise the group is skipped.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (this.isCompact) {
                // Each branch opens its own group and closes it before leaving, so switching
                // between compact and full layouts replaces the group rather than reusing its
                // content.
                $composer.startReplaceGroup(-1208152291);
                TrainingData2 $this$used = this.zoneData;
                // A null zoneData passes a null zone.
                HeartRateZoneViews.drawHeartRateZone($this$used != null ? $this$used.heartRateZone : null, this.colors.mainText, this.label, this.style, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                // This outer group stays open across the switch and is closed after whichever case
                // ran, around that case's own inner group.
                $composer.startReplaceGroup(-1207829984);
                int ordinal = this.style.ordinal();
                String unit = this.unit;
                IntValueState valueState = this.valueState;
                // Ordinal 0 selects the animated view and ordinal 1 the static one. Any other
                // ordinal reaches the default case.
                switch (ordinal) {
                    case 1:
                        $composer.startReplaceGroup(-1207306797);
                        int nameId;
                        nameId = type.nameId;
                        float progress = name.progressBar;
                        long color;
                        // Zone color comes from the value offset. An offset of 0 uses the idle
                        // color for the other color argument, and any other offset uses the active
                        // one.
                        color = HeartRateZoneViews.zoneColor(valueState.getOffset());
                        long color3;
                        if (valueState.getOffset() == 0) {
                            color3 = Color2.idle;
                        } else {
                            color3 = Color2.active;
                        }
                        // Arguments go in this order: id, unit, label, progress, then the idle or
                        // active color, then the zone color.
                        UnitProgressContent.UnitProgress(nameId, unit, this.label, progress, color3, color, $composer, 0);
                        $composer.endReplaceGroup();
                        break;
                    case 0:
                        $composer.startReplaceGroup(-1207750252);
                        int nameId2 = type.nameId;
                        float progress2 = name.progressBar;
                        // Same color rule as the static branch, here feeding the animated variant.
                        long zoneColor = HeartRateZoneViews.zoneColor(valueState.getOffset());
                        long color2;
                        if (valueState.getOffset() == 0) {
                            color2 = Color2.idle;
                        } else {
                            color2 = Color2.active;
                        }
                        AnimatedUnitProgressContent.AnimatedUnitProgress(nameId2, unit, this.label, progress2, color2, zoneColor, $composer, 0);
                        $composer.endReplaceGroup();
                        break;
                    default:
                        // An empty group is opened and closed before noBranchMatched is called,
                        // and this path returns null instead of Unit.
                        $composer.startReplaceGroup(-454604254);
                        $composer.endReplaceGroup();
                        WhenBranchErrors.noBranchMatched();
                        return null;
                }
                $composer.endReplaceGroup();
            }
        } else {
            // When skipped, the composer moves past this group's recorded content, so the previous
            // output stays as it was.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
