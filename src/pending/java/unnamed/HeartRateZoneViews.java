package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.jalrilia.api.helper.model.me.BpmPercent;
import com.jalrilia.api.helper.model.me.HeartRateZoneModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class HeartRateZoneViews {
    /**
     * Formatted readings that count as "no value"; callers show "--" for these and for any text
     * starting with "-".
     */
    public static final Set<String> ZERO_VALUES = kotlin.collections.a.U(new String[]{"0", "0.0", "0.00"});

    /**
     * Draws five vertical bars, one per zone, highlighting the bar whose 1-based number equals
     * zone. Zone 0 or any value outside 1..5 highlights nothing. Bit 1 of defaults means compact
     * was not supplied, so it falls back to false.
     */
    public static final void drawZoneBars(
            int zone,
            boolean compact,
            Composer composer,
            int changed,
            int defaults
    ) {
        ComposerImpl composerImpl = composer.j(1212966989);
        ComposerHandle applier = composerImpl.a_4;
        // Each parameter has its own change slot: zone in the low bits (2 = same, 4 = changed) and
        // compact at 16/32. Bits already set by the caller in changed are kept.
        int dirty = changed | (composerImpl.e(zone) ? 4 : 2);
        int compactDefault = defaults & 2;
        // A defaulted compact is fixed at false, so its slot is marked static (0x30) instead of
        // being compared.
        if (compactDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.b(compact) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 18: zone and compact both reported
        // unchanged (2 | 16) and bit 0 clear. Any other combination redraws the bars.
        if (composerImpl.r(dirty & 1, (dirty & 0x13) != 18)) {
            if (compactDefault != 0) {
                compact = false;
            }
            // List order decides zone numbering: the first colour is zone 1 and the last is zone
            // 5.
            Iterable zoneColors = ListFactory.listOf(new Color2[]{
                    new Color2(ColorScheme3.zone1),
                    new Color2(ColorScheme3.zone2),
                    new Color2(ColorScheme3.zone3),
                    new Color2(ColorScheme3.zone4),
                    new Color2(ColorScheme3.zone5)});
            // Compact bars are twice as tall (32 vs 16) and slightly wider (8 vs 6).
            float barHeight = compact ? 32.0F : 16.0F;
            float barWidth = compact ? 8.0F : 6.0F;
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // Compact mode stretches the row to full width and packs the bars toward the end;
            // otherwise the row wraps its content and starts at the start edge.
            Modifier rowModifier = compact ? PaddingModifier.fillMaxWidth(companion, 1.0F) : companion;
            Alignment.Horizontal spacingAlignment = compact ? Alignment.Companion.getEnd() : Alignment.Companion.getStart();
            LayoutCache measurePolicy = ComposeStyleCache.rowMeasurePolicy(
                    new ArrangementSpec.ArrangementSpacing(2.0F, true, new HorizontalRowSpec(spacingAlignment)),
                    Alignment.Companion.getBottom(),
                    composerImpl,
                    48);
            long keyHash = composerImpl.T;
            // Folds the 64-bit key into an int by XORing its high and low halves, e.g.
            // 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionLocalMap = composerImpl.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            NodeApplier.COMPANION.getClass();
            NodeFactory.DefaultNodeFactory constructor = NodeApplier.Companion.nodeComposer;
            // A layout node cannot be emitted without an applier, so a null one fails here before
            // any node is started.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            // When inserting, a new node is created; on recomposition the existing node is reused
            // and only its properties below are updated.
            if (composerImpl.S) {
                composerImpl.F(constructor);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, measurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composerImpl, compositionLocalMap, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setKeyHash(composerImpl, compositeKeyHash, NodeApplier.Companion.indexAction);
            ComposerSetters.reconcile(composerImpl, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composerImpl, materialized, NodeApplier.Companion.viewConfigurationAction);
            // Every group opened with N must be closed by a matching Z in the same branch, or the
            // slot table falls out of step on the next recomposition.
            composerImpl.N(-1723653105);
            int index = 0;
            for (Object next : zoneColors) {
                int zoneNumber = index + 1;
                // Guards the running index against int overflow. With five colours it cannot fire.
                if (index < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                long color = ((Color2) next).value;
                RectangleShape.Rectangle rectangle = RectangleShape.INSTANCE;
                // The highlighted bar uses its own group key so that switching zones swaps the
                // subtree cleanly instead of reusing the plain bar's slots.
                if (zoneNumber == zone) {
                    composerImpl.N(-1771736193);
                    // Weight 1 lets the highlighted bar take all width left over by the
                    // fixed-width bars, which is what makes it wide enough to hold a label.
                    Modifier barModifier = BackgroundModifier.background(
                            MatrixUtils.withColorFilter(
                                    PaddingModifier.height(new LayoutWeightElement(1.0F, true), barHeight),
                                    DpConverter.roundedCornerShape(compact ? 8.0F : 6.0F)),
                            color,
                            rectangle);
                    BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Companion.getCenter(), false);
                    long keyHash2 = composerImpl.T;
                    int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    CompositionLocalMap compositionLocalMap2 = composerImpl.U();
                    Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, barModifier);
                    NodeApplier.COMPANION.getClass();
                    NodeFactory.DefaultNodeFactory constructor2 = NodeApplier.Companion.nodeComposer;
                    if (applier == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.C();
                    if (composerImpl.S) {
                        composerImpl.F(constructor2);
                    } else {
                        composerImpl.q();
                    }
                    ComposerSetters.set(composerImpl, boxPolicy, NodeApplier.Companion.densityAction);
                    ComposerSetters.set(composerImpl, compositionLocalMap2, NodeApplier.Companion.layoutDirectionAction);
                    ComposerSetters.setKeyHash(composerImpl, compositeKeyHash2, NodeApplier.Companion.indexAction);
                    ComposerSetters.reconcile(composerImpl, NodeApplier.Companion.applyCheckAction);
                    ComposerSetters.set(composerImpl, materialized2, NodeApplier.Companion.viewConfigurationAction);
                    // Compact bars read "Zone 3"; regular bars read just "3".
                    String str = compact ? BatchInfoSupplier.concatWithInt(zoneNumber, "Zone ") : String.valueOf(zoneNumber);
                    TextStyle2 textStyle = TextStyle2.create(
                            ((Typography) composerImpl.O(LocalTypography.local)).labelSmall,
                            0L, 0L, IntWrapper.NORMAL, null, null, 0L, 0, 0L, null, null, 16777211);
                    TextComposable.Text(str, null, Color2.highlight, null, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, textStyle,
                            composerImpl, 384, 0, 131066);
                    // The first Z closes the bar's box node and the second closes the
                    // highlighted-bar group.
                    composerImpl.Z(true);
                    composerImpl.Z(false);
                } else {
                    // Plain bars have a fixed width, the neutral colour and fully rounded ends.
                    composerImpl.N(-1771077133);
                    BoxLayout.Box(BackgroundModifier.background(
                                    MatrixUtils.withColorFilter(
                                            PaddingModifier.height(PaddingModifier.width(companion, barWidth), barHeight),
                                            DpConverter.roundedCornerShape(16.0F)),
                                    ColorScheme3.neutral,
                                    rectangle),
                            composerImpl,
                            0);
                    composerImpl.Z(false);
                }
                index = zoneNumber;
            }
            // Closes the loop group, then the row node, in that order.
            composerImpl.Z(false);
            composerImpl.Z(true);
        } else {
            // Unchanged inputs: the previous output is kept as is.
            composerImpl.G();
        }
        RecomposeScopeImpl scope = composerImpl.b0();
        if (scope != null) {
            // Registers how to replay this call on recomposition, using the original changed and
            // defaults values.
            scope.d = new ZoneBarsContent(zone, changed, defaults, compact);
        }
    }

    /**
     * Shows one metric from metrics inside a rounded card. The selected entry is held in
     * remembered state, and swiping changes it. Defaults bits in changed1: 1 modifier, 4
     * labelSize, 8 trainingData, 0x10 color, 0x20 hasZone. metrics has no default.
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
        ComposerImpl composerImpl = composer.j(929555397);
        ComposerHandle applier = composerImpl.a_4;
        int modifierDefault = changed1 & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed0 | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty = (composerImpl.M(modifier) ? 4 : 2) | changed0;
        }
        int dirty2 = dirty | (composerImpl.M(metrics) ? 32 : 16);
        int labelSizeDefault = changed1 & 4;
        if (labelSizeDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed0 & 0x180) == 0) {
            // A null labelSize is compared as ordinal -1, so changes to and from null are still
            // detected.
            dirty2 |= composerImpl.e(labelSize == null ? -1 : labelSize.ordinal()) ? 256 : 128;
        }
        int trainingDataDefault = changed1 & 8;
        int dirty3;
        if (trainingDataDefault != 0) {
            dirty3 = dirty2 | 0xc00;
        } else {
            dirty3 = dirty2 | (((changed0 & 0x1000) == 0 ? composerImpl.M(trainingData) : composerImpl.z(trainingData)) ? 2048 : 1024);
        }
        int colorDefault = changed1 & 0x10;
        int dirty4;
        Color2 color2;
        if (colorDefault != 0) {
            dirty4 = dirty3 | 0x6000;
            color2 = color;
        } else {
            color2 = color;
            dirty4 = dirty3 | (composerImpl.M(color) ? 16384 : 8192);
        }
        int hasZoneDefault = changed1 & 0x20;
        if (hasZoneDefault != 0) {
            dirty4 |= 0x30000;
        } else if ((0x30000 & changed0) == 0) {
            dirty4 |= composerImpl.b(hasZone) ? 131072 : 65536;
        }
        RecomposeScopeImpl scope;
        Function2 restartBlock;
        ZoneLabelSize labelSize2;
        // Six parameter slots; the body is skipped only when every slot reports unchanged (74898 =
        // 0x12492) and bit 0 is clear.
        if (composerImpl.r(dirty4 & 1, (dirty4 & 0x12493) != 74898)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // Default values: empty modifier, SMALL label size, null training data, null color and
            // hasZone true.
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
            // The selected index lives in the slot table and starts at 0, so it survives
            // recomposition.
            Object itemHolder = composerImpl.y();
            Composer.a_2.a empty = Composer.a_2.a;
            if (itemHolder == empty) {
                itemHolder = androidx.compose.runtime.g.a(0);
                composerImpl.s(itemHolder);
            }
            IntValueState selectedIndexState = (IntValueState) itemHolder;
            // getOrNull yields null when metrics is empty or the stored index is past the end of a
            // shorter list.
            MetricEntry selectedMetric = (MetricEntry) CollectionUtils.getOrNull(selectedIndexState.getOffset(), metrics);
            // Nothing is drawn in this case. A restart block is still registered so a later change
            // can bring the card back.
            if (selectedMetric == null) {
                scope = composerImpl.b0();
                if (scope != null) {
                    restartBlock = new MetricsRowContent(modifier2, metrics, labelSize2, trainingData2, color2, hasZone, changed0, changed1);
                    scope.d = restartBlock;
                    return;
                }
                return;
            }
            DataBlockItem type = selectedMetric.type;
            FormattedMetric formatted = ValueFormatter.format(type, trainingData2);
            Context context = (Context) composerImpl.O(AndroidLocals.LOCAL_CONTEXT);
            boolean isAreas = type == DataBlockItem.AREAS;
            int showDots;
            // Page dots appear only when there are exactly two metrics and the selected one is not
            // AREAS.
            if (metrics.size() == 2 && !isAreas) {
                showDots = 1;
            } else {
                showDots = 0;
            }
            String displayValue = formatted.mainText;
            // Zero and negative readings are shown as "--" rather than their formatted number.
            if (HeartRateZoneViews.ZERO_VALUES.contains(displayValue) || StringUtils.startsWithOptionalCase(displayValue, "-", false)) {
                displayValue = "--";
            }
            String unit = formatted.unitMetric.resolve(context);
            // Extra bottom padding of 8 leaves room for the accent strip and dots, which are
            // offset below the card.
            Modifier containerModifier = ModifiersKt.paddingWithDefaults(companion, 0.0F, 0.0F, 0.0F, showDots != 0 ? 8.0F : 0.0F, 7);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composerImpl.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionLocalMap = composerImpl.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, containerModifier);
            NodeApplier.COMPANION.getClass();
            NodeFactory.DefaultNodeFactory constructor = NodeApplier.Companion.nodeComposer;
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(constructor);
            } else {
                composerImpl.q();
            }
            NodeApplier.Companion.DensityApplyAction densityAction = NodeApplier.Companion.densityAction;
            ComposerSetters.set(composerImpl, boxPolicy, densityAction);
            NodeApplier.Companion.LayoutDirectionApplyAction layoutDirectionAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(composerImpl, compositionLocalMap, layoutDirectionAction);
            Integer codeNullable = compositeKeyHash;
            NodeApplier.Companion.IndexApplyAction indexAction = NodeApplier.Companion.indexAction;
            ComposerSetters.setKeyHash(composerImpl, codeNullable, indexAction);
            NodeApplier.Companion.DeactivatedNodeCheck applyCheckAction = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.reconcile(composerImpl, applyCheckAction);
            NodeApplier.Companion.ViewConfigurationApplyAction viewConfigurationAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(composerImpl, materialized, viewConfigurationAction);
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            BoxScope boxScope = BoxScope.INSTANCE;
            if (showDots != 0) {
                composerImpl.N(531375577);
                // A 28x16 strip, offset 8 below the bottom centre, sits behind the card as a
                // coloured tab under the dots.
                BoxLayout.Box(AccentModifier.accent(
                                BackgroundModifier.background(
                                        MatrixUtils.withColorFilter(
                                                OffsetModifier.offset(PaddingModifier.size(boxScope.align(companion, bottomCenter), 28.0F, 16.0F), 0.0F, 8.0F, 1),
                                                DpConverter.roundedCornerShape(16.0F)),
                                        Color2.withAlpha(((Spacing) composerImpl.O(ThemeKeys.LocalAppColors)).primary, 14, 0.24F),
                                        RectangleShape.INSTANCE),
                                color2, composerImpl, dirty4 >> 9 & 0x70, 0),
                        composerImpl,
                        0);
                composerImpl.Z(false);
            } else {
                composerImpl.N(531877219);
                composerImpl.Z(false);
            }
            // The label size packs both card dimensions into one long; width and height are
            // unpacked from it separately.
            long cardSize = labelSize2.size;
            FillModifierElement fillElement = PaddingModifier.fillElement;
            Modifier cardModifier = MatrixUtils.withColorFilter(
                    PaddingModifier.size(modifier2, DpSizes.width(cardSize), DpSizes.height(cardSize)),
                    DpConverter.roundedCornerShape(16.0F));
            // Swiping is enabled only when a zone is present, there is more than one metric, and
            // the current metric is not AREAS.
            boolean swipeEnabled = hasZone && metrics.size() > 1 && !isAreas;
            // 32 in the metrics slot means the list changed. The callback is then rebuilt to
            // capture the new list; otherwise the remembered one is reused.
            int metricsChanged = (dirty4 & 0x70) != 32 ? 0 : 1;
            Object indexChange = composerImpl.y();
            if (metricsChanged != 0 || indexChange == empty) {
                indexChange = new IntContentBinderList(metrics, selectedIndexState);
                composerImpl.s(indexChange);
            }
            // dirty4 >> 9 & 0x70 moves color's change bits into the accent call's slot for its
            // colour argument, e.g. 16384 >> 9 = 32.
            CardComposable.Card(
                    AccentModifier.accent(GestureModifiers.onIndexChange(cardModifier, swipeEnabled, (Function1) indexChange),
                            color2, composerImpl, dirty4 >> 9 & 0x70, 0),
                    DpConverter.roundedCornerShape(16.0F),
                    CardColorsFactory.cardColors(24576, 14, Color2.withAlpha(ColorScheme3.neutral, 14, 0.24F), 0L, composerImpl),
                    null,
                    null,
                    ComposeLambdas.composableLambda(1966005197,
                            new MetricCardContent(isAreas, trainingData2, formatted, unit, labelSize2, selectedMetric,
                                    displayValue, selectedIndexState),
                            composerImpl),
                    composerImpl, 196608, 24);
            if (showDots != 0) {
                composerImpl.N(533867419);
                Modifier dotsModifier = ModifiersKt.padding(
                        BackgroundModifier.background(
                                OffsetModifier.offset(PaddingModifier.size(boxScope.align(companion, bottomCenter), 20.0F, 8.0F), 0.0F, 4.0F, 1),
                                Color2.overlayBackground,
                                DpConverter.roundedCornerShape(16.0F)),
                        4.0F, 2.0F);
                Alignment.Vertical top = Alignment.Companion.getTop();
                LayoutCache dotsPolicy = ComposeStyleCache.rowMeasurePolicy(ArrangementSpec.center, top, composerImpl, 6);
                long keyHash2 = composerImpl.T;
                int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                CompositionLocalMap compositionLocalMap2 = composerImpl.U();
                Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, dotsModifier);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.C();
                if (composerImpl.S) {
                    composerImpl.F(constructor);
                } else {
                    composerImpl.q();
                }
                ComposerSetters.set(composerImpl, dotsPolicy, densityAction);
                ComposerSetters.set(composerImpl, compositionLocalMap2, layoutDirectionAction);
                NodeUpdates.updateKeyHashAndReconcile(compositeKeyHash2, composerImpl, indexAction, composerImpl, applyCheckAction);
                ComposerSetters.set(composerImpl, materialized2, viewConfigurationAction);
                composerImpl.N(1523792973);
                int size = metrics.size();
                for (int i = 0; i < size; i++) {
                    // The dot at the selected index is highlighted; the rest use the inactive
                    // colour.
                    int selected = i == selectedIndexState.getOffset() ? 1 : 0;
                    BoxLayout.Box(BackgroundModifier.background(
                                    PaddingModifier.size(companion, 4.0F),
                                    selected != 0 ? Color2.highlight : ColorScheme3.inactiveDot,
                                    DpConverter.circle),
                            composerImpl,
                            0);
                }
                // Closes the dot loop group, then the dots row node.
                GroupEnds.endGroups(composerImpl, false, true, false);
            } else {
                composerImpl.N(534746083);
                composerImpl.Z(false);
            }
            composerImpl.Z(true);
        } else {
            composerImpl.G();
            labelSize2 = labelSize;
        }
        scope = composerImpl.b0();
        if (scope == null) {
            return;
        }
        // Registers how to replay this call on recomposition, using the resolved label size.
        restartBlock = new ListContentComposable3(modifier2, metrics, labelSize2, trainingData2, color2, hasZone, changed0, changed1);
        scope.d = restartBlock;
    }

    /**
     * Works out the heart-rate zone from the bpm text str and the model's thresholds, then draws
     * either the bars-only view (ordinal 0) or the bars with a value label (ordinal 1). str2 is
     * appended after the value.
     */
    public static final void drawHeartRateZone(
            HeartRateZoneModel heartRateZoneModel,
            String str,
            String str2,
            ZoneLabelSize zoneLabelSize,
            Composer composer,
            int i
    ) {
        ComposerImpl composerImpl = composer.j(-1169533684);
        // zoneLabelSize must be non-null; its ordinal is read before any check.
        int dirty = (composerImpl.z(heartRateZoneModel) ? 4 : 2) | i | (composerImpl.M(str) ? 32 : 16)
                | (composerImpl.M(str2) ? 256 : 128) | (composerImpl.e(zoneLabelSize.ordinal()) ? 2048 : 1024);
        if (composerImpl.r(dirty & 1, (dirty & 0x493) != 1170)) {
            // Text that does not parse counts as 0, which gives zone 0 (no bar highlighted).
            Integer parsedBpm = NumberParser.parseInt(str);
            int bpm;
            if (parsedBpm != null) {
                bpm = parsedBpm;
            } else {
                bpm = 0;
            }
            int zone;
            if (bpm > 0 && heartRateZoneModel != null) {
                // Only the first four thresholds matter. The zone is 1 plus the index of the first
                // threshold above bpm. With 100, 120, 140, 160: bpm 90 gives zone 1, bpm 130 gives
                // zone 3 and bpm 160 gives zone 5. This assumes ascending thresholds.
                Iterable thresholds = CollectionUtils.take(heartRateZoneModel.getData(), 4);
                ArrayList bpmValues = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(thresholds, 10));
                for (BpmPercent percent : (Iterable<BpmPercent>) thresholds) {
                    bpmValues.add(Integer.valueOf(percent.getBpm()));
                }
                Iterator iterator = bpmValues.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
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
                    // bpm is at or above every threshold, including the case of an empty list.
                    zone = 5;
                }
            } else {
                // A missing model or a non-positive bpm gives zone 0.
                zone = 0;
            }
            int ordinal = zoneLabelSize.ordinal();
            // Only ordinals 0 and 1 are handled; any other label size throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ComposeFailures.noWhenBranchMatched(composerImpl, 1359571912, false);
                }
                composerImpl.N(1359577486);
                // Produces "<value> <str2>", with the value replaced by "--" when it is a zero
                // form or negative.
                drawZoneLabel(zone, StringConcatKt.concatThree(
                        !ZERO_VALUES.contains(str) && !StringUtils.startsWithOptionalCase(str, "-", false) ? str : "--",
                        " ", str2), composerImpl, 0);
                composerImpl.Z(false);
            } else {
                composerImpl.N(1359573741);
                drawEmptyZone(zone, 0, composerImpl);
                composerImpl.Z(false);
            }
        } else {
            composerImpl.G();
        }
        RecomposeScopeImpl scope = composerImpl.b0();
        if (scope != null) {
            scope.d = new HeartRateZoneContent(heartRateZoneModel, str, str2, zoneLabelSize, i);
        }
    }

    /**
     * Label layout: icon, then a column holding compact bars for zone i above auto-sized text str.
     */
    public static final void drawZoneLabel(int i, String str, Composer composer, int i3) {
        ComposerImpl composerImpl = composer.j(-1172497197);
        ComposerHandle applier = composerImpl.a_4;
        int dirty = (composerImpl.e(i) ? 4 : 2) | i3 | (composerImpl.M(str) ? 32 : 16);
        if (composerImpl.r(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier rowModifier = ModifiersKt.padding(PaddingModifier.fillMaxSize(companion, 1.0F), 12.0F, 8.0F);
            LayoutCache measurePolicy = ComposeStyleCache.rowMeasurePolicy(
                    new ArrangementSpec.ArrangementSpacing(8.0F, true, new DefaultRowSpec()),
                    Alignment.Companion.getCenterVertically(),
                    composerImpl,
                    54);
            long keyHash = composerImpl.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionLocalMap = composerImpl.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            NodeApplier.COMPANION.getClass();
            NodeFactory.DefaultNodeFactory constructor = NodeApplier.Companion.nodeComposer;
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(constructor);
            } else {
                composerImpl.q();
            }
            NodeApplier.Companion.DensityApplyAction densityAction = NodeApplier.Companion.densityAction;
            ComposerSetters.set(composerImpl, measurePolicy, densityAction);
            NodeApplier.Companion.LayoutDirectionApplyAction layoutDirectionAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(composerImpl, compositionLocalMap, layoutDirectionAction);
            Integer codeNullable = compositeKeyHash;
            NodeApplier.Companion.IndexApplyAction indexAction = NodeApplier.Companion.indexAction;
            ComposerSetters.setKeyHash(composerImpl, codeNullable, indexAction);
            NodeApplier.Companion.DeactivatedNodeCheck applyCheckAction = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.reconcile(composerImpl, applyCheckAction);
            NodeApplier.Companion.ViewConfigurationApplyAction viewConfigurationAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(composerImpl, materialized, viewConfigurationAction);
            int iconCode = DataBlockItem.AREAS.code;
            long iconBackground = Color2.withAlpha(ColorScheme3.neutral, 14, 0.48F);
            MetricIcons.icon(iconCode, 0.0F, Color2.highlight, iconBackground, 0L, 0.0F, 0.0F, composerImpl, 432, 112);
            Modifier columnModifier = PaddingModifier.fillMaxWidth(companion, 1.0F);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            ColumnMeasurePolicy columnPolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top, end, composerImpl, 48);
            long keyHash2 = composerImpl.T;
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap compositionLocalMap2 = composerImpl.U();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(constructor);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, columnPolicy, densityAction);
            ComposerSetters.set(composerImpl, compositionLocalMap2, layoutDirectionAction);
            NodeUpdates.updateKeyHashAndReconcile(compositeKeyHash2, composerImpl, indexAction, composerImpl, applyCheckAction);
            ComposerSetters.set(composerImpl, materialized2, viewConfigurationAction);
            // Forwards zone i's change bits and marks the literal compact = true as static (0x30).
            drawZoneBars(i, true, composerImpl, dirty & 0xe | 0x30, 0);
            TextStyle2 valueStyle = TextStyle2.create(((Typography) composerImpl.O(LocalTypography.local)).displaySmall,
                    0L, 0L, IntWrapper.NORMAL, new FontStyle2(1), null, 0L, 0, 0L, null, null, 16777203);
            Object remembered = composerImpl.y();
            if (remembered == Composer.a_2.a) {
                remembered = TitleColorProvider.INSTANCE;
                composerImpl.s(remembered);
            }
            ColorProvider textColor = (ColorProvider) remembered;
            // Text shrinks from 15 down to 8 sp in steps of 0.25 until it fits.
            long minFontSize = TextUnitOps.fromInt(8);
            long maxFontSize = TextUnitOps.fromInt(15);
            long stepSize = TextUnitOps.fromDouble(0.25);
            // dirty >> 3 & 0xe moves str's change bits (16/32) into the text's first slot (2/4).
            AutoSizeTexts.autoSizeText(str, null, valueStyle, null, 2, false, 1, 0, textColor,
                    new AutoSizeRange(minFontSize, maxFontSize, stepSize),
                    composerImpl, dirty >> 3 & 0xe | 0x186000, 170);
            composerImpl.Z(true);
            composerImpl.Z(true);
        } else {
            composerImpl.G();
        }
        RecomposeScopeImpl scope = composerImpl.b0();
        if (scope != null) {
            scope.d = new DashContent(i, str, i3);
        }
    }

    /**
     * Bars-only layout: icon and title in a row, then non-compact bars, and "--" when i is 0. i2
     * holds only the change bits.
     */
    public static final void drawEmptyZone(
            int i,
            int i2,
            Composer composer
    ) {
        ComposerImpl composerImpl = composer.j(948419142);
        ComposerHandle applier = composerImpl.a_4;
        int dirty = i2 | (composerImpl.e(i) ? 4 : 2);
        if (composerImpl.r(dirty & 1, (dirty & 3) != 2)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier columnModifier = ModifiersKt.paddingWithDefaults(
                    ModifiersKt.padding(PaddingModifier.fillMaxSize(companion, 1.0F), 4.0F),
                    0.0F, 0.0F, 0.0F, 8.0F, 7);
            ColumnMeasurePolicy columnPolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.center,
                    Alignment.Companion.getStart(), composerImpl, 6);
            long keyHash = composerImpl.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionLocalMap = composerImpl.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            NodeApplier.COMPANION.getClass();
            NodeFactory.DefaultNodeFactory constructor = NodeApplier.Companion.nodeComposer;
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(constructor);
            } else {
                composerImpl.q();
            }
            NodeApplier.Companion.DensityApplyAction densityAction = NodeApplier.Companion.densityAction;
            ComposerSetters.set(composerImpl, columnPolicy, densityAction);
            NodeApplier.Companion.LayoutDirectionApplyAction layoutDirectionAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(composerImpl, compositionLocalMap, layoutDirectionAction);
            Integer codeNullable = compositeKeyHash;
            NodeApplier.Companion.IndexApplyAction indexAction = NodeApplier.Companion.indexAction;
            ComposerSetters.setKeyHash(composerImpl, codeNullable, indexAction);
            NodeApplier.Companion.DeactivatedNodeCheck applyCheckAction = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.reconcile(composerImpl, applyCheckAction);
            NodeApplier.Companion.ViewConfigurationApplyAction viewConfigurationAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(composerImpl, materialized, viewConfigurationAction);
            Modifier rowModifier = PaddingModifier.fillMaxWidth(companion, 1.0F);
            LayoutCache rowPolicy = ComposeStyleCache.rowMeasurePolicy(
                    new ArrangementSpec.ArrangementSpacing(4.0F, true, new DefaultRowSpec()),
                    Alignment.Companion.getCenterVertically(),
                    composerImpl,
                    54);
            long keyHash2 = composerImpl.T;
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap compositionLocalMap2 = composerImpl.U();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(constructor);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, rowPolicy, densityAction);
            ComposerSetters.set(composerImpl, compositionLocalMap2, layoutDirectionAction);
            NodeUpdates.updateKeyHashAndReconcile(compositeKeyHash2, composerImpl, indexAction, composerImpl, applyCheckAction);
            ComposerSetters.set(composerImpl, materialized2, viewConfigurationAction);
            int iconCode = DataBlockItem.AREAS.code;
            long iconBackground = Color2.withAlpha(ColorScheme3.neutral, 14, 0.48F);
            MetricIcons.icon(iconCode, 0.0F, Color2.highlight, iconBackground, 0L, 0.0F, 0.0F, composerImpl, 432, 112);
            ColumnMeasurePolicy titlePolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top,
                    Alignment.Companion.getEnd(), composerImpl, 48);
            long keyHash3 = composerImpl.T;
            int compositeKeyHash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocalMap compositionLocalMap3 = composerImpl.U();
            Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(constructor);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, titlePolicy, densityAction);
            ComposerSetters.set(composerImpl, compositionLocalMap3, layoutDirectionAction);
            NodeUpdates.updateKeyHashAndReconcile(compositeKeyHash3, composerImpl, indexAction, composerImpl, applyCheckAction);
            ComposerSetters.set(composerImpl, materialized3, viewConfigurationAction);
            String title = StringResolver.resolve(composerImpl, 2132017510);
            ProvidableLocal typographyLocal = LocalTypography.LOCAL;
            TextStyle2 titleStyle = TextStyle2.create(((Typography) composerImpl.O(typographyLocal)).bodyMedium,
                    0L, 0L, null, null, null, 0L, 0, TextUnitOps.fromInt(10), null, null, 16646143);
            TextComposable.Text(title, null, ColorScheme3.textPrimary, null, TextUnitOps.fromInt(9), null, null, null,
                    0L, null, null, 0L, 2, false, 2, 0, null, titleStyle,
                    composerImpl, 24576, 24960, 110570);
            // Closes the title column, then the icon row.
            composerImpl.Z(true);
            composerImpl.Z(true);
            Modifier barsModifier = PaddingModifier.fillMaxWidth(companion, 1.0F);
            LayoutCache barsPolicy = ComposeStyleCache.rowMeasurePolicy(
                    new ArrangementSpec.ArrangementSpacing(2.0F, true, new DefaultRowSpec()),
                    Alignment.Companion.getBottom(),
                    composerImpl,
                    54);
            long keyHash4 = composerImpl.T;
            int compositeKeyHash4 = (int) (keyHash4 ^ keyHash4 >>> 32);
            CompositionLocalMap compositionLocalMap4 = composerImpl.U();
            Modifier materialized4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, barsModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(constructor);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, barsPolicy, densityAction);
            ComposerSetters.set(composerImpl, compositionLocalMap4, layoutDirectionAction);
            NodeUpdates.updateKeyHashAndReconcile(compositeKeyHash4, composerImpl, indexAction, composerImpl, applyCheckAction);
            ComposerSetters.set(composerImpl, materialized4, viewConfigurationAction);
            // Defaults bit 2 makes drawZoneBars replace the passed false with its own default,
            // which is also false.
            drawZoneBars(i, false, composerImpl, dirty & 0xe, 2);
            // Zone 0 means no bpm reading, so a dash stands in for the highlighted bar.
            if (i == 0) {
                composerImpl.N(381381778);
                TextStyle2 dashStyle = TextStyle2.create(((Typography) composerImpl.O(typographyLocal)).headlineSmall,
                        0L, 0L, IntWrapper.NORMAL, new FontStyle2(1), null, 0L, 0, 0L, null, null, 16777203);
                Object remembered = composerImpl.y();
                if (remembered == Composer.a_2.a) {
                    remembered = DashColorProvider.INSTANCE;
                    composerImpl.s(remembered);
                }
                ColorProvider dashColor = (ColorProvider) remembered;
                long minFontSize = TextUnitOps.fromInt(10);
                long maxFontSize = TextUnitOps.fromInt(20);
                long stepSize = TextUnitOps.fromDouble(0.25);
                AutoSizeTexts.autoSizeText("--", null, dashStyle, null, 2, false, 2, 0, dashColor,
                        new AutoSizeRange(minFontSize, maxFontSize, stepSize),
                        composerImpl, 1597446, 170);
                composerImpl.Z(false);
            } else {
                composerImpl.N(381961261);
                composerImpl.Z(false);
            }
            composerImpl.Z(true);
            composerImpl.Z(true);
        } else {
            composerImpl.G();
        }
        RecomposeScopeImpl scope = composerImpl.b0();
        if (scope != null) {
            scope.d = new IntContentBinder(i, i2);
        }
    }

    /**
     * Zone 0 gets the neutral colour at 48% alpha; every other zone gets the highlight colour at
     * 50%.
     */
    public static final long zoneColor(int i) {
        if (i == 0) {
            return Color2.withAlpha(ColorScheme3.neutral, 14, 0.48F);
        }
        return Color2.withAlpha(Color2.highlight, 14, 0.5F);
    }
}
