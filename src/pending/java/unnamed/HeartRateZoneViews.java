/*
 * Draws heart-rate zone widgets with Jetpack Compose: a row of five zone bars in which the current
 * zone's bar widens and carries a label, a compact labeled value card, an empty-state card, and a
 * card that shows one entry of a metric list at a time. drawHeartRateZone turns a bpm string and
 * up to four zone thresholds into a zone number from 0 to 5. It then picks drawEmptyZone or
 * drawZoneLabel by the label size's ordinal, and both of those call drawZoneBars. Each composable
 * opens a restart group and skips its body when its change bits show no change. It ends by handing
 * the restart scope a block built from its arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jalrilia.api.helper.model.me.BpmPercent;
import com.jalrilia.api.helper.model.me.HeartRateZoneModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class HeartRateZoneViews {
    /**
     * Formatted readings that count as no value; these, and strings starting with "-", are shown
     * as "--" instead of the number.
     */
    public static final Set<String> ZERO_VALUES = kotlin.collections.a.U(new String[]{"0", "0.0", "0.00"});

    /**
     * Draws five bars in a bottom-aligned row spaced 2 apart. The bar whose 1-based position
     * equals zone takes the row's remaining width, gets its zone color and a centered label; the
     * others are narrow neutral bars. Zone 0, or any value outside 1–5, highlights no bar. compact
     * makes the bars taller and wider, fills the width and pushes the row to the end. Bit 2 of
     * defaults means compact was not given, and it then becomes false.
     */
    public static final void drawZoneBars(
            int zone,
            boolean compact,
            Composer composer,
            int changed,
            int defaults
    ) {
        // The restart group wraps the whole body so the runtime can re-run this method alone;
        // every path closes it with endRestartGroup at the end.
        Composer composerImpl = composer.startRestartGroup(1212966989);
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        // Builds the change mask: the lowest slot gets 4 when zone differs from the last
        // composition and 2 when it does not, ORed onto the caller's bits from changed.
        int dirty = changed | (composerImpl.changed(zone) ? 4 : 2);
        int compactDefault = defaults & 2;
        // A defaulted compact gets both slot bits (0x30) and is never compared; otherwise it is
        // compared only if the caller did not already report its state in changed's 0x30 bits.
        if (compactDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(compact) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of each slot. The result equals 18 (0x12) only when
        // both slots say unchanged (2 and 16) and bit 0 is clear, and then the body is skipped.
        // Example: a changed zone gives 4|16 = 20, and 20 & 0x13 = 16 ≠ 18, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The default is applied inside the executing branch, after the mask was built, so a
            // skipped call never resolves it.
            if (compactDefault != 0) {
                compact = false;
            }
            // Colors are listed in zone order, so position i (counted from 0) belongs to zone i +
            // 1.
            Iterable zoneColors = ListFactory.listOf(new Color2[]{
                    new Color2(ColorScheme3.zone1),
                    new Color2(ColorScheme3.zone2),
                    new Color2(ColorScheme3.zone3),
                    new Color2(ColorScheme3.zone4),
                    new Color2(ColorScheme3.zone5)});
            // Example: compact gives plain bars of height 32 and width 8, otherwise 16 and 6; the
            // highlighted bar uses the same height, but its width comes from its weight.
            float barHeight = compact ? 32.0F : 16.0F;
            float barWidth = compact ? 8.0F : 6.0F;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = compact ? PaddingModifier.fillMaxWidth(companion, 1.0F) : companion;
            Alignment.Horizontal spacingAlignment = compact ? Alignment.Companion.getEnd() : Alignment.Companion.getStart();
            // The row packs its children with 2 spacing; the alignment passed in decides where the
            // packed group sits: end for compact, start otherwise.
            LayoutCache measurePolicy = ComposeStyleCache.rowMeasurePolicy(
                    new ArrangementSpec.ArrangementSpacing(2.0F, true, new HorizontalRowSpec(spacingAlignment)),
                    Alignment.Companion.getBottom(),
                    composerImpl,
                    48);
            // Folds the 64-bit key hash into an int by XORing its high half onto its low half, the
            // type the key-hash setter below takes.
            long keyHash = composerImpl.getCompoundKeyHash();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one, invalidApplier is called and the
            // method does not go on.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a new layout node is created; on recomposition the
            // node already at this position is reused and the setters below refresh its
            // properties.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Properties go onto the node in a fixed order: measure policy, composition locals,
            // key hash, a reconcile step, then the modifier.
            ComposerSetters.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerImpl, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // A replace group around the loop keeps the bar children in their own slot range, so
            // the highlighted and plain groups inside are matched by their keys.
            composerImpl.startReplaceGroup(-1723653105);
            int index = 0;
            for (Object next : zoneColors) {
                int zoneNumber = index + 1;
                // index only goes negative if the counter overflows; with five colors this guard
                // cannot fire here.
                if (index < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                long color = ((Color2) next).value;
                RectangleShape.Rectangle rectangle = RectangleShape.INSTANCE;
                // Example: zone 3 highlights the third bar (index 2); the loop still emits all
                // five, so the bar count never depends on zone.
                if (zoneNumber == zone) {
                    // Separate group keys for the two branches let the runtime replace a bar's
                    // subtree when it switches between highlighted and plain.
                    composerImpl.startReplaceGroup(-1771736193);
                    // Weight and height come first, then withColorFilter with the rounded shape
                    // (radius 8 compact, 6 otherwise), then the zone-colored background drawn with
                    // a rectangle shape.
                    Modifier barModifier = Backgrounds.background(MatrixUtils.withColorFilter(
                                    PaddingModifier.height(new LayoutWeightElement(1.0F, true), barHeight),
                                    DpConverter.roundedCornerShape(compact ? 8.0F : 6.0F)), color, rectangle);
                    // The highlighted bar is a box that centers its label.
                    BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Companion.getCenter(), false);
                    long keyHash2 = composerImpl.getCompoundKeyHash();
                    int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    CompositionLocalMap compositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, barModifier);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    if (applier == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor2);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerSetters.set(composerImpl, compositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerSetters.set(composerImpl, compositeKeyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
                    ComposerSetters.set(composerImpl, materialized2, ComposeUiNode.Companion.getSetModifier());
                    // Example: zone 2 reads "Zone 2" in compact mode and just "2" otherwise.
                    String str = compact ? BatchInfoSupplier.concatWithInt(zoneNumber, "Zone ") : String.valueOf(zoneNumber);
                    TextStyle2 textStyle = TextStyle2.create(
                            ((Typography) composerImpl.consume(LocalTypography.local)).labelSmall,
                            0L, 0L, IntWrapper.NORMAL, null, null, 0L, 0, 0L, null, null, 16777211);
                    TextComposable.Text(str, null, Color2.highlight, null, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, textStyle,
                            composerImpl, 384, 0, 131066);
                    // endNode closes the label box before its replace group ends, undoing the
                    // nesting in reverse order of opening.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1771077133);
                    // Plain bars get a fixed width, the 16 corner radius and the neutral color.
                    BoxLayout.Box(Backgrounds.background(MatrixUtils.withColorFilter(
                                            PaddingModifier.height(PaddingModifier.width(companion, barWidth), barHeight),
                                            DpConverter.roundedCornerShape(16.0F)), ColorScheme3.neutral, rectangle),
                            composerImpl,
                            0);
                    composerImpl.endReplaceGroup();
                }
                // Same as index++, since zoneNumber was index + 1.
                index = zoneNumber;
            }
            // Closes the loop's replace group first, then the row node, reversing the opening
            // order.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            // No input changed, so the previous children stay and nothing is emitted.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be re-run alone. The block receives the original
        // zone, the caller's changed bits rather than the computed mask, defaults and compact.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ZoneBarsContent(zone, changed, defaults, compact));
        }
    }

    /**
     * Shows one metric at a time from metrics in a card sized by labelSize; the selected index is
     * kept across recompositions. The card's index-change handler is enabled when hasZone is true,
     * the list has more than one entry and the shown metric is not AREAS. With exactly two metrics
     * and a non-AREAS type, it adds an accent shape behind the card and two dots below it.
     * changed1 flags defaulted parameters: 1 modifier, 4 labelSize (SMALL), 8 trainingData (null),
     * 0x10 color (null), 0x20 hasZone (true).
     */
    public static final void drawZoneListItem(
            Modifier modifier,
            List<MetricEntry> metrics,
            ZoneLabelSize labelSize,
            TrainingData2 trainingData,
            Color2 color,
            boolean hasZone,
            Composer composer,
            int changed0,
            int changed1
    ) {
        TrainingData2 trainingData2 = trainingData;
        Composer composerImpl = composer.startRestartGroup(929555397);
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        // Each parameter has a slot in the dirty mask: modifier 0x7, metrics 0x70, labelSize
        // 0x380, trainingData 0x1c00, color 0xe000, hasZone 0x70000. A defaulted parameter gets
        // both low bits of its slot, so it is never compared.
        int modifierDefault = changed1 & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed0 | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed0;
        }
        // metrics has no default bit and is always compared.
        int dirty2 = dirty | (composerImpl.changed(metrics) ? 32 : 16);
        int labelSizeDefault = changed1 & 4;
        if (labelSizeDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed0 & 0x180) == 0) {
            // labelSize is compared as an int ordinal, with null mapped to -1.
            dirty2 |= composerImpl.changed(labelSize == null ? -1 : labelSize.ordinal()) ? 256 : 128;
        }
        int trainingDataDefault = changed1 & 8;
        int dirty3;
        if (trainingDataDefault != 0) {
            dirty3 = dirty2 | 0xc00;
        } else {
            // If changed0 carries 0x1000, trainingData is compared by reference through
            // changedInstance; otherwise changed() compares it by equality.
            dirty3 = dirty2 | (((changed0 & 0x1000) == 0 ? composerImpl.changed(trainingData) : composerImpl.changedInstance(trainingData)) ? 2048 : 1024);
        }
        int colorDefault = changed1 & 0x10;
        int dirty4;
        Color2 color2;
        if (colorDefault != 0) {
            dirty4 = dirty3 | 0x6000;
            color2 = color;
        } else {
            color2 = color;
            dirty4 = dirty3 | (composerImpl.changed(color) ? 16384 : 8192);
        }
        int hasZoneDefault = changed1 & 0x20;
        if (hasZoneDefault != 0) {
            dirty4 |= 0x30000;
        } else if ((0x30000 & changed0) == 0) {
            dirty4 |= composerImpl.changed(hasZone) ? 131072 : 65536;
        }
        ScopeUpdateScope scope;
        Function2 restartBlock;
        ZoneLabelSize labelSize2;
        // 0x12493 picks bit 0 and the low bit of each slot. The body is skipped only when the
        // result is 0x12492, which is 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898: all six
        // parameters unchanged and bit 0 clear.
        if (composerImpl.shouldExecute((dirty4 & 0x12493) != 74898, dirty4 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            if (labelSizeDefault != 0) {
                labelSize2 = ZoneLabelSize.SMALL;
            } else {
                labelSize2 = labelSize;
            }
            if (trainingDataDefault != 0) {
                trainingData2 = null;
            }
            if (colorDefault != 0) {
                color2 = null;
            }
            if (hasZoneDefault != 0) {
                hasZone = true;
            }
            // The selected index lives in a remembered int state created once with 0; Composer's
            // Empty value marks a slot not yet filled.
            Object itemHolder = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (itemHolder == empty) {
                itemHolder = androidx.compose.runtime.g.a(0);
                composerImpl.updateRememberedValue(itemHolder);
            }
            IntValueState selectedIndexState = (IntValueState) itemHolder;
            // getOrNull gives null when the stored index lies outside the list, which includes an
            // empty metrics list.
            MetricEntry selectedMetric = (MetricEntry) CollectionUtils.getOrNull(selectedIndexState.getOffset(), metrics);
            // With no metric nothing is drawn, but the restart group must still be closed and the
            // scope registered so the method reruns when inputs change; the early return skips all
            // node code below.
            if (selectedMetric == null) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restartBlock = new MetricsRowContent(modifier2, metrics, labelSize2, trainingData2, color2, hasZone, changed0, changed1);
                    scope.updateScope(restartBlock);
                    return;
                }
                return;
            }
            DataBlockItem type = selectedMetric.type;
            // Formatting takes the metric's type and trainingData, which may be null after
            // defaulting.
            FormattedMetric formatted = ValueFormatter.format(type, trainingData2);
            // The Android context is needed to resolve the unit text below.
            Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
            boolean isAreas = type == DataBlockItem.AREAS;
            int showDots;
            // Example: two metrics with a non-AREAS shown type turn the dots on; one or three
            // metrics, or an AREAS type, turn them off.
            if (metrics.size() == 2 && !isAreas) {
                showDots = 1;
            } else {
                showDots = 0;
            }
            String displayValue = formatted.mainText;
            // Zero readings such as "0.0" and negative ones such as "-3" become "--"; the test
            // runs on the formatted text, not on a number.
            if (HeartRateZoneViews.ZERO_VALUES.contains(displayValue) || StringUtils.startsWithOptionalCase(displayValue, "-", false)) {
                displayValue = "--";
            }
            String unit = formatted.unitMetric.resolve(context);
            // Extra padding of 8 is reserved only when dots are shown, leaving room for the accent
            // shape and the dots row, both offset downward below the card.
            Modifier containerModifier = ModifiersKt.paddingWithDefaults(companion, 0.0F, 0.0F, 0.0F, showDots != 0 ? 8.0F : 0.0F, 7);
            // The container is a top-start box; the accent shape, the card and the dots row are
            // stacked in it in that order, so the card draws over the accent shape.
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composerImpl.getCompoundKeyHash();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, containerModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The setter lambdas are held in locals because the dots row node below reuses them.
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composerImpl, boxPolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composerImpl, compositionLocalMap, layoutDirectionAction);
            Integer codeNullable = compositeKeyHash;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composerImpl, codeNullable, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composerImpl, materialized, viewConfigurationAction);
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            BoxScope boxScope = BoxScope.INSTANCE;
            // Accent shape: a 28 by 16 rounded box aligned bottom center and offset 8 down, filled
            // with the theme's primary color at 0.24 alpha and passed through the accent with
            // color2.
            if (showDots != 0) {
                composerImpl.startReplaceGroup(531375577);
                BoxLayout.Box(AccentModifier.accent(
                                Backgrounds.background(MatrixUtils.withColorFilter(
                                                OffsetModifier.offset(PaddingModifier.size(boxScope.align(companion, bottomCenter), 28.0F, 16.0F), 0.0F, 8.0F, 1),
                                                DpConverter.roundedCornerShape(16.0F)), Color2.withAlpha(((Spacing) composerImpl.consume(ThemeKeys.LocalAppColors)).primary, 14, 0.24F), RectangleShape.INSTANCE),
                                color2, composerImpl, dirty4 >> 9 & 0x70, 0),
                        composerImpl,
                        0);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group under its own key takes the accent shape's place when dots are
                // off.
                composerImpl.startReplaceGroup(531877219);
                composerImpl.endReplaceGroup();
            }
            // labelSize.size holds both dimensions in one long; DpSizes.width and DpSizes.height
            // read them out for the card's size.
            long cardSize = labelSize2.size;
            FillModifierElement fillElement = PaddingModifier.fillElement;
            Modifier cardModifier = MatrixUtils.withColorFilter(
                    PaddingModifier.size(modifier2, DpSizes.width(cardSize), DpSizes.height(cardSize)),
                    DpConverter.roundedCornerShape(16.0F));
            // Example: hasZone true, three metrics and a non-AREAS type enable index changes; a
            // single metric or hasZone false disables them.
            boolean swipeEnabled = hasZone && metrics.size() > 1 && !isAreas;
            // (dirty4 & 0x70) == 32 means metrics was reported changed, so the handler is rebuilt
            // with the new list; otherwise the one stored earlier is reused with the same index
            // state.
            int metricsChanged = (dirty4 & 0x70) != 32 ? 0 : 1;
            Object indexChange = composerImpl.rememberedValue();
            if (metricsChanged != 0 || indexChange == empty) {
                indexChange = new IntContentBinderList(metrics, selectedIndexState);
                composerImpl.updateRememberedValue(indexChange);
            }
            // The card content is a remembered composable lambda that receives the formatted value
            // and unit, the display text, the selected metric and the index state. The card itself
            // gets the accent from color2 and a neutral container color at 0.24 alpha.
            CardComposable.Card(
                    AccentModifier.accent(GestureModifiers.onIndexChange(cardModifier, swipeEnabled, (Function1) indexChange),
                            color2, composerImpl, dirty4 >> 9 & 0x70, 0),
                    DpConverter.roundedCornerShape(16.0F),
                    CardColorsFactory.cardColors(24576, 14, Color2.withAlpha(ColorScheme3.neutral, 14, 0.24F), 0L, composerImpl),
                    null,
                    null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1966005197, true, new MetricCardContent(isAreas, trainingData2, formatted, unit, labelSize2, selectedMetric,
                                    displayValue, selectedIndexState), composerImpl, 54),
                    composerImpl, 196608, 24);
            // Dots row: a 20 by 8 rounded background padded 4 and 2, aligned bottom center and
            // offset 4 down, holding one circle of size 4 per metric.
            if (showDots != 0) {
                composerImpl.startReplaceGroup(533867419);
                Modifier dotsModifier = ModifiersKt.padding(
                        Backgrounds.background(OffsetModifier.offset(PaddingModifier.size(boxScope.align(companion, bottomCenter), 20.0F, 8.0F), 0.0F, 4.0F, 1), Color2.overlayBackground, DpConverter.roundedCornerShape(16.0F)),
                        4.0F, 2.0F);
                Alignment.Vertical top = Alignment.Companion.getTop();
                LayoutCache dotsPolicy = ComposeStyleCache.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), top, composerImpl, 6);
                long keyHash2 = composerImpl.getCompoundKeyHash();
                int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                CompositionLocalMap compositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, dotsModifier);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetters.set(composerImpl, dotsPolicy, densityAction);
                ComposerSetters.set(composerImpl, compositionLocalMap2, layoutDirectionAction);
                ComposerSetters.set(composerImpl, Integer.valueOf(compositeKeyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(composerImpl, materialized2, viewConfigurationAction);
                composerImpl.startReplaceGroup(1523792973);
                int size = metrics.size();
                for (int i = 0; i < size; i++) {
                    // Example: with index 1, the first dot uses inactiveDot and the second uses
                    // highlight.
                    int selected = i == selectedIndexState.getOffset() ? 1 : 0;
                    BoxLayout.Box(Backgrounds.background(PaddingModifier.size(companion, 4.0F), selected != 0 ? Color2.highlight : ColorScheme3.inactiveDot, DpConverter.circle),
                            composerImpl,
                            0);
                }
                GroupEnds.endGroups(composerImpl, false, true, false);
            } else {
                composerImpl.startReplaceGroup(534746083);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // labelSize2 must also be set on the skip path, because the restart block below passes
            // it on.
            labelSize2 = labelSize;
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block receives the resolved values together with changed0 and changed1, so
        // defaulted parameters are still flagged on the next run.
        restartBlock = new ListContentComposable3(modifier2, metrics, labelSize2, trainingData2, color2, hasZone, changed0, changed1);
        scope.updateScope(restartBlock);
    }

    /**
     * Computes a zone from the bpm text in str and the model's thresholds. Ordinal 0 of
     * zoneLabelSize draws the empty-zone card; ordinal 1 draws the labeled card showing str and
     * str2 joined by a space, with "--" for zero or negative text; any other ordinal throws.
     */
    public static final void drawHeartRateZone(
            HeartRateZoneModel heartRateZoneModel,
            String str,
            String str2,
            ZoneLabelSize zoneLabelSize,
            Composer composer,
            int i
    ) {
        Composer composerImpl = composer.startRestartGroup(-1169533684);
        // All four parameters are always compared: the model by reference, zoneLabelSize by its
        // ordinal, the two strings by equality.
        int dirty = (composerImpl.changedInstance(heartRateZoneModel) ? 4 : 2) | i | (composerImpl.changed(str) ? 32 : 16)
                | (composerImpl.changed(str2) ? 256 : 128) | (composerImpl.changed(zoneLabelSize.ordinal()) ? 2048 : 1024);
        // 0x493 is bit 0 plus the low bit of each of the four slots; 1170 = 2 + 16 + 128 + 1024 is
        // the all-unchanged pattern.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Text that does not parse as an int counts as 0, which leads to zone 0.
            Integer parsedBpm = NumberParser.parseInt(str);
            int bpm;
            if (parsedBpm != null) {
                bpm = parsedBpm;
            } else {
                bpm = 0;
            }
            int zone;
            // Zone from thresholds: the first of the model's first four bpm values that is above
            // bpm gives zone index + 1, and bpm at or above all of them gives 5. Example:
            // thresholds 100, 120, 140, 160 with bpm 130 stop at 140 (index 2), so zone 3; bpm 90
            // gives 1; bpm 170 gives 5. An empty data list also gives 5.
            if (bpm > 0 && heartRateZoneModel != null) {
                Iterable thresholds = CollectionUtils.take(heartRateZoneModel.getData(), 4);
                ArrayList bpmValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(thresholds, 10));
                for (BpmPercent percent : (Iterable<BpmPercent>) thresholds) {
                    bpmValues.add(Integer.valueOf(percent.getBpm()));
                }
                Iterator iterator = bpmValues.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        // -1 marks that no threshold lies above bpm; it turns into null below and
                        // then into zone 5.
                        index = -1;
                        break;
                    }
                    if (bpm < ((Number) iterator.next()).intValue()) {
                        break;
                    }
                    index++;
                }
                Integer zoneIndex = index;
                if (index < 0) {
                    zoneIndex = null;
                }
                if (zoneIndex != null) {
                    zone = zoneIndex.intValue() + 1;
                } else {
                    zone = 5;
                }
            } else {
                // No positive reading or no model gives zone 0, which highlights no bar.
                zone = 0;
            }
            int ordinal = zoneLabelSize.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Only ordinals 0 and 1 are handled; any other ordinal throws instead of
                    // drawing.
                    throw ComposeFailures.noWhenBranchMatched(composerImpl, 1359571912, false);
                }
                composerImpl.startReplaceGroup(1359577486);
                // Uses the same no-value test as drawZoneListItem; example: str "0.00" with str2
                // "bpm" renders "-- bpm".
                drawZoneLabel(zone, StringConcatKt.concatThree(
                        !ZERO_VALUES.contains(str) && !StringUtils.startsWithOptionalCase(str, "-", false) ? str : "--",
                        " ", str2), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1359573741);
                // The empty-zone card receives only the zone; str and str2 are not shown there.
                drawEmptyZone(zone, 0, composerImpl);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives the four arguments and the caller's change bits i.
            scope.updateScope(new HeartRateZoneContent(heartRateZoneModel, str, str2, zoneLabelSize, i));
        }
    }

    /**
     * Draws a padded row, spaced 8 and centered vertically, with the AREAS icon and a full-width,
     * end-aligned column. The column holds the compact zone bars for zone i above str as
     * auto-sized text between sizes 8 and 15 in steps of 0.25.
     */
    public static final void drawZoneLabel(int i, String str, Composer composer, int i3) {
        Composer composerImpl = composer.startRestartGroup(-1172497197);
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        int dirty = (composerImpl.changed(i) ? 4 : 2) | i3 | (composerImpl.changed(str) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = ModifiersKt.padding(PaddingModifier.fillMaxSize(companion, 1.0F), 12.0F, 8.0F);
            LayoutCache measurePolicy = ComposeStyleCache.rowMeasurePolicy(
                    new ArrangementSpec.ArrangementSpacing(8.0F, true, new DefaultRowSpec()),
                    Alignment.Companion.getCenterVertically(),
                    composerImpl,
                    54);
            long keyHash = composerImpl.getCompoundKeyHash();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composerImpl, measurePolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composerImpl, compositionLocalMap, layoutDirectionAction);
            Integer codeNullable = compositeKeyHash;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composerImpl, codeNullable, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composerImpl, materialized, viewConfigurationAction);
            // The icon is chosen by the AREAS data-block code and drawn in highlight over neutral
            // at 0.48 alpha.
            int iconCode = DataBlockItem.AREAS.code;
            long iconBackground = Color2.withAlpha(ColorScheme3.neutral, 14, 0.48F);
            MetricIcons.icon(iconCode, 0.0F, Color2.highlight, iconBackground, 0L, 0.0F, 0.0F, composerImpl, 432, 112);
            Modifier columnModifier = PaddingModifier.fillMaxWidth(companion, 1.0F);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), end, composerImpl, 48);
            long keyHash2 = composerImpl.getCompoundKeyHash();
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap compositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, columnPolicy, densityAction);
            ComposerSetters.set(composerImpl, compositionLocalMap2, layoutDirectionAction);
            ComposerSetters.set(composerImpl, Integer.valueOf(compositeKeyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, materialized2, viewConfigurationAction);
            // Forwards only i's change bits (dirty & 0xe) and sets 0x30 for compact, which
            // drawZoneBars treats as known and does not compare; compact is the constant true.
            drawZoneBars(i, true, composerImpl, dirty & 0xe | 0x30, 0);
            TextStyle2 valueStyle = TextStyle2.create(((Typography) composerImpl.consume(LocalTypography.local)).displaySmall,
                    0L, 0L, IntWrapper.NORMAL, new FontStyle2(1), null, 0L, 0, 0L, null, null, 16777203);
            // The color provider is stored once in the slot table, so the same instance goes to
            // autoSizeText on every recomposition.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = TitleColorProvider.INSTANCE;
                composerImpl.updateRememberedValue(remembered);
            }
            ColorProvider textColor = (ColorProvider) remembered;
            long minFontSize = TextUnitOps.fromInt(8);
            long maxFontSize = TextUnitOps.fromInt(15);
            long stepSize = TextUnitOps.fromDouble(0.25);
            // dirty >> 3 & 0xe moves str's change bits from the 0x70 slot down into the first
            // slot; example: 32 becomes 4 and 16 becomes 2.
            AutoSizeTexts.autoSizeText(str, null, valueStyle, null, 2, false, 1, 0, textColor,
                    new AutoSizeRange(minFontSize, maxFontSize, stepSize),
                    composerImpl, dirty >> 3 & 0xe | 0x186000, 170);
            // The first endNode closes the column, the second the row.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DashContent(i, str, i3));
        }
    }

    /**
     * Empty-state card: a padded column with a title row (AREAS icon plus a string-resource title)
     * above a row holding the non-compact zone bars. When i is 0, an auto-sized "--" between sizes
     * 10 and 20 follows the bars. i2 carries the caller's change bits.
     */
    public static final void drawEmptyZone(
            int i,
            int i2,
            Composer composer
    ) {
        Composer composerImpl = composer.startRestartGroup(948419142);
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        int dirty = i2 | (composerImpl.changed(i) ? 4 : 2);
        // (dirty & 3) == 2 means i is unchanged and bit 0 is clear, so the body is skipped.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = ModifiersKt.paddingWithDefaults(
                    ModifiersKt.padding(PaddingModifier.fillMaxSize(companion, 1.0F), 4.0F),
                    0.0F, 0.0F, 0.0F, 8.0F, 7);
            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composerImpl, 6);
            long keyHash = composerImpl.getCompoundKeyHash();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composerImpl, columnPolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composerImpl, compositionLocalMap, layoutDirectionAction);
            Integer codeNullable = compositeKeyHash;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composerImpl, codeNullable, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composerImpl, materialized, viewConfigurationAction);
            Modifier rowModifier = PaddingModifier.fillMaxWidth(companion, 1.0F);
            LayoutCache rowPolicy = ComposeStyleCache.rowMeasurePolicy(
                    new ArrangementSpec.ArrangementSpacing(4.0F, true, new DefaultRowSpec()),
                    Alignment.Companion.getCenterVertically(),
                    composerImpl,
                    54);
            long keyHash2 = composerImpl.getCompoundKeyHash();
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap compositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, rowPolicy, densityAction);
            ComposerSetters.set(composerImpl, compositionLocalMap2, layoutDirectionAction);
            ComposerSetters.set(composerImpl, Integer.valueOf(compositeKeyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, materialized2, viewConfigurationAction);
            int iconCode = DataBlockItem.AREAS.code;
            long iconBackground = Color2.withAlpha(ColorScheme3.neutral, 14, 0.48F);
            MetricIcons.icon(iconCode, 0.0F, Color2.highlight, iconBackground, 0L, 0.0F, 0.0F, composerImpl, 432, 112);
            ColumnMeasurePolicy titlePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getEnd(), composerImpl, 48);
            long keyHash3 = composerImpl.getCompoundKeyHash();
            int compositeKeyHash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocalMap compositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, titlePolicy, densityAction);
            ComposerSetters.set(composerImpl, compositionLocalMap3, layoutDirectionAction);
            ComposerSetters.set(composerImpl, Integer.valueOf(compositeKeyHash3), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, materialized3, viewConfigurationAction);
            // The title text is looked up by string resource id through the composer.
            String title = StringResolver.resolve(composerImpl, 2132017510);
            ProvidableLocal typographyLocal = LocalTypography.LOCAL;
            TextStyle2 titleStyle = TextStyle2.create(((Typography) composerImpl.consume(typographyLocal)).bodyMedium,
                    0L, 0L, null, null, null, 0L, 0, TextUnitOps.fromInt(10), null, null, 16646143);
            TextComposable.Text(title, null, ColorScheme3.textPrimary, null, TextUnitOps.fromInt(9), null, null, null,
                    0L, null, null, 0L, 2, false, 2, 0, null, titleStyle,
                    composerImpl, 24576, 24960, 110570);
            // The first endNode closes the title column, the second the icon row; the bars row
            // after it is a sibling inside the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
            Modifier barsModifier = PaddingModifier.fillMaxWidth(companion, 1.0F);
            LayoutCache barsPolicy = ComposeStyleCache.rowMeasurePolicy(
                    new ArrangementSpec.ArrangementSpacing(2.0F, true, new DefaultRowSpec()),
                    Alignment.Companion.getBottom(),
                    composerImpl,
                    54);
            long keyHash4 = composerImpl.getCompoundKeyHash();
            int compositeKeyHash4 = (int) (keyHash4 ^ keyHash4 >>> 32);
            CompositionLocalMap compositionLocalMap4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, barsModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, barsPolicy, densityAction);
            ComposerSetters.set(composerImpl, compositionLocalMap4, layoutDirectionAction);
            ComposerSetters.set(composerImpl, Integer.valueOf(compositeKeyHash4), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, materialized4, viewConfigurationAction);
            // defaults 2 leaves compact to drawZoneBars' default of false; only i's change bits
            // are forwarded.
            drawZoneBars(i, false, composerImpl, dirty & 0xe, 2);
            // Zone 0 means there was no usable reading, so the "--" placeholder stands next to the
            // bars; other zones get an empty group.
            if (i == 0) {
                composerImpl.startReplaceGroup(381381778);
                TextStyle2 dashStyle = TextStyle2.create(((Typography) composerImpl.consume(typographyLocal)).headlineSmall,
                        0L, 0L, IntWrapper.NORMAL, new FontStyle2(1), null, 0L, 0, 0L, null, null, 16777203);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = DashColorProvider.INSTANCE;
                    composerImpl.updateRememberedValue(remembered);
                }
                ColorProvider dashColor = (ColorProvider) remembered;
                long minFontSize = TextUnitOps.fromInt(10);
                long maxFontSize = TextUnitOps.fromInt(20);
                long stepSize = TextUnitOps.fromDouble(0.25);
                AutoSizeTexts.autoSizeText("--", null, dashStyle, null, 2, false, 2, 0, dashColor,
                        new AutoSizeRange(minFontSize, maxFontSize, stepSize),
                        composerImpl, 1597446, 170);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(381961261);
                composerImpl.endReplaceGroup();
            }
            // Closes the bars row and then the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntContentBinder(i, i2));
        }
    }

    /**
     * Returns the neutral color at 0.48 alpha for zone 0 and the highlight color at 0.5 alpha for
     * every other value, including ones outside 1–5.
     */
    public static final long zoneColor(int i) {
        if (i == 0) {
            return Color2.withAlpha(ColorScheme3.neutral, 14, 0.48F);
        }
        return Color2.withAlpha(Color2.highlight, 14, 0.5F);
    }
}
