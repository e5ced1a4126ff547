/*
 * Draws, with Jetpack Compose, a section for arranging data blocks on a sport summary.
 * showSummarySection chooses between two paths: showLapTable collects a map from the entry's flow
 * and, for the list under its key, shows a row of disposition option cards with badge previews, a
 * divider and the slot rows of the selected disposition; showSplitSection shows a header, a title
 * and showSportChart, a grid of metric cells picked by sport ordinal and icon size.
 * showSummaryCard draws a clipped card with a zone preview built from fixed sample data and a
 * label taken from its first item. The class keeps no fields; what persists lives in the Composer,
 * where each function opens a restart group, turns its changed int into per-parameter change
 * codes, runs or skips its body, and hands updateScope a lambda built from its arguments. Groups,
 * nodes and remembered slots are positional, so their start and end calls must stay paired and in
 * the same order on every pass.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.jalrilia.api.helper.model.me.BpmPercent;
import com.jalrilia.api.helper.model.me.HeartRateZoneModel;
import com.jalrilia.training.JalriliaSport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Holds only static composable functions and no fields, so nothing here carries state from one
 * call to the next; whatever survives a pass is kept in the Composer's slot table and in the
 * lambdas each function passes to updateScope.
 */
public final class SportSummaryScreenKt {
    /**
     * Draws one badge per block that has an icon size, in list order, and marks the badge whose
     * position equals selectedIndex. Blocks with a null iconSize are dropped before counting, so
     * selectedIndex counts only the remaining blocks. For sizes [A, null, B], B has position 1,
     * not 2.
     */
    public static final void showDistributionBadges(int selectedIndex, int changed, Composer composer, List list) {
        // Opens this function's restart group under a fixed key. The endRestartGroup at the bottom
        // must be reached on every path that does not throw; otherwise the composer's group stack
        // is left unbalanced for the caller.
        Composer startRestartGroup = composer.startRestartGroup(-683848535);
        // i7 gathers a change code per parameter, with bit 0 kept from changed. Worked example:
        // with changed 0, selectedIndex different and list the same, i7 = 4 | 16 = 20 and 20 &
        // 0x13 = 16, so the body runs; with both the same, i7 = 2 | 16 = 18, the mask gives 18,
        // and the decision is left to shouldExecute with bit 0.
        int i7;
        // Bits 1-2 of changed carry the state of selectedIndex. When either bit is set the
        // caller's value is kept; otherwise e(selectedIndex) picks 4 or 2 here.
        if ((changed & 6) == 0) {
            i7 = (startRestartGroup.changed(selectedIndex) ? 4 : 2) | changed;
        } else {
            i7 = changed;
        }

        // Bits 4-6 belong to list. Bit 6 (64) picks z(list) over M(list), and the result is stored
        // as 32 or 16.
        if ((changed & 48) == 0) {
            // When the caller has already filled bits 4-5 of changed, list is not compared here at
            // all and the caller's code is used as given.
            i7 |= ((changed & 64) == 0 ? startRestartGroup.changed(list) : startRestartGroup.changedInstance(list)) ? 32 : 16;
        }

        // 0x13 keeps bit 0 plus the low bit of both slots. It equals 18 (2 | 16) only when both
        // slots hold 2 and 16 and bit 0 is clear, which is the only case where the second argument
        // is false.
        if (startRestartGroup.shouldExecute((i7 & 0x13) != 18, i7 & 1)) {
            // Icon sizes are gathered first so that the index below runs over non-null sizes only.
            ArrayList arrayList = new ArrayList();
            // list must not be null, and each element is cast to SettingsDataBlock, so an element
            // of another type throws ClassCastException before the drawing loop starts.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                IconSize iconSize = ((SettingsDataBlock) iterator.next()).iconSize;
                if (iconSize != null) {
                    arrayList.add(iconSize);
                }
            }
            // j is the badge's position among the collected sizes and is compared with
            // selectedIndex. A negative selectedIndex, or one at or past arrayList.size(), marks
            // no badge; with sizes [A, B] and selectedIndex 2 both badges draw unmarked.
            int j = 0;

            for (Object o : arrayList) {
                // i2 holds the next position before the body runs, and j takes it only after the
                // badge is drawn, so the comparison with selectedIndex below sees the current
                // position.
                int i2 = j + 1;
                // j can only go negative after Integer.MAX_VALUE elements. The check turns that
                // wrap into a failure instead of a wrong badge match.
                if (j < 0) {
                    ListFactory.throwIndexOverflow();
                    // If throwIndexOverflow returns instead of throwing, throw null still ends the
                    // loop with a NullPointerException, so no badge is drawn with a negative j.
                    throw null;
                }
                // The cast matches what the first loop added, since arrayList receives nothing but
                // the non-null IconSize values read from the blocks.
                IconSize iconSize2 = (IconSize) o;
                // Ordinal 0 draws a square badge and ordinal 1 a wide one. Any further IconSize
                // constant falls to the default branch and throws, so a new constant needs its own
                // case here.
                switch (iconSize2.ordinal()) {
                    case 0:
                        // Each case opens a replace group with its own key, so turning a square
                        // badge into a wide one drops the old badge's slots instead of handing
                        // them to the other function.
                        startRestartGroup.startReplaceGroup(-647636946);
                        // The flag 6 sets bits in the callee's first slot, so it keeps changed as
                        // given and skips its own e(...) check on the constant kind.
                        showPlainMetricRow(DistributionKind.DATA_DISTRIBUTION, j == selectedIndex, startRestartGroup, 6);
                        // The group is closed inside the case, before break, so its start and end
                        // stay paired; the default branch throws without opening one.
                        startRestartGroup.endReplaceGroup();
                        break;
                    case 1:
                        startRestartGroup.startReplaceGroup(-647387954);
                        showStyledMetricRow(DistributionKind.DATA_DISTRIBUTION, j == selectedIndex, startRestartGroup, 6);
                        startRestartGroup.endReplaceGroup();
                        break;
                    default:
                        throw ComposeFailures.create(startRestartGroup, -1683461161, false);
                }
                j = i2;
            }
        } else {
            // Reached when the mask test and bit 0 allow skipping: list is not iterated and the
            // badges drawn on the last pass stay as they were.
            startRestartGroup.skipToGroupEnd();
        }

        // The stored lambda gets the original changed value, not i, so the slot bits are worked
        // out again on the next call.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup returns null when no restart scope was created for this group; then
        // nothing is registered and the function is run again only through its caller.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DistributionBadgesLambda(selectedIndex, changed, list));
        }
    }

    /**
     * Draws the badges of one disposition, all with the same z. A block without an icon size still
     * opens and closes a group under its own key (2123528571 against 2123528572), so every block
     * keeps exactly one group either way.
     */
    public static final void showDispositionBadges(boolean z, List<SettingsDataBlock> list, Composer composer, int changed) {
        // Same slot layout as showDistributionBadges: z in bits 1-3 and list in bits 4-6, each
        // compared here only when the caller left its bits at zero.
        Composer startRestartGroup = composer.startRestartGroup(1476763233);
        int i;
        if ((changed & 6) == 0) {
            i = (startRestartGroup.changed(z) ? 4 : 2) | changed;
        } else {
            i = changed;
        }

        if ((changed & 48) == 0) {
            i |= ((changed & 64) == 0 ? startRestartGroup.changed(list) : startRestartGroup.changedInstance(list)) ? 32 : 16;
        }

        if (startRestartGroup.shouldExecute((i & 0x13) != 18, i & 1)) {
            // Iterates list directly with no position counter, because the highlight here is the
            // single z for the whole disposition rather than one chosen badge. list must not be
            // null.
            for (SettingsDataBlock settingsDataBlock : list) {
                IconSize iconSize = settingsDataBlock.iconSize;
                if (iconSize != null) {
                    startRestartGroup.startReplaceGroup(2123528572);
                    switch (iconSize.ordinal()) {
                        case 0:
                            // The per-case keys differ for the same reason as in
                            // showDistributionBadges: a size change replaces the badge's slots
                            // rather than reusing those of the other badge shape.
                            startRestartGroup.startReplaceGroup(-263843350);
                            // ((i << 3) & 112) moves z's slot from bits 1-3 to bits 4-6, the
                            // callee's second slot. The 6 fills the callee's first slot for the
                            // constant kind.
                            showPlainMetricRow(DistributionKind.DISPOSITION, z, startRestartGroup, ((i << 3) & 112) | 6);
                            startRestartGroup.endReplaceGroup();
                            break;
                        case 1:
                            startRestartGroup.startReplaceGroup(-263595350);
                            // Worked example for the flags: z read as changed gives 4 in i's first
                            // slot, (4 << 3) & 112 = 32, and 32 | 6 = 38. The callee finds 38 & 6
                            // and 38 & 48 both non-zero, so it calls neither changed(kind) nor
                            // changed(z) and keeps z marked as changed.
                            showStyledMetricRow(DistributionKind.DISPOSITION, z, startRestartGroup, ((i << 3) & 112) | 6);
                            startRestartGroup.endReplaceGroup();
                            break;
                        default:
                            throw ComposeFailures.create(startRestartGroup, -147060345, false);
                    }
                    // Closes the per-block group. The inner switch group is already closed inside
                    // each case.
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(2123528571);
                    startRestartGroup.endReplaceGroup();
                }
            }
        } else {
            // A skipped pass leaves the per-block groups untouched, including the empty ones
            // opened for blocks without a size.
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispositionBadgesLambda(changed, 1, list, z));
        }
    }

    /**
     * Shows the metric grid for one block of a split. Nothing is drawn when dataBlock or its
     * iconSize is null. Both of those paths register the same arguments for the next call and
     * return before the grid is built.
     */
    public static final void showSportChart(JalriliaSport jalriliaSport, SettingsDataBlock dataBlock, Function1<? super List<? extends DataBlockItem>, Unit> function1, Composer composer, int changed) {
        // Unlike the functions above, codes are OR-ed onto changed without testing the caller's
        // bits; showSplitSection passes 0, so each slot holds just the code computed here.
        // jalriliaSport must not be null, since its ordinal is read before anything else.
        Composer startRestartGroup = composer.startRestartGroup(-348180343);
        // All three slots are computed here without first checking changed: jalriliaSport by
        // ordinal in bits 1-2, dataBlock in bits 4-5, function1 in bits 7-8.
        int i = changed | (startRestartGroup.changed(jalriliaSport.ordinal()) ? 4 : 2) | (startRestartGroup.changed(dataBlock) ? 32 : 16) | (startRestartGroup.changedInstance(function1) ? 256 : 128);

        // 0x93 is 1 | 2 | 16 | 128, and 146 is 2 | 16 | 128: the low code of all three slots with
        // bit 0 clear.
        if (startRestartGroup.shouldExecute((i & 0x93) != 146, i & 1)) {
            // Closes the restart group here and returns, so the endRestartGroup at the bottom is
            // not reached a second time on this path and skipToGroupEnd is bypassed as well.
            if (dataBlock == null) {
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new SportChartLambda(jalriliaSport, dataBlock, function1, changed, 0));
                    return;
                }
                return;
            }
            IconSize iconSize = dataBlock.iconSize;
            // A block with no icon size has no column count, so the grid is not built; it takes
            // the same early close and return as a null block, with its own lambda class.
            if (iconSize == null) {
                ScopeUpdateScope endRestartGroup2 = startRestartGroup.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.updateScope(new SportChartEmptyLambda(jalriliaSport, dataBlock, function1, changed));
                    return;
                }
                return;
            }

            Modifier modifier = PaddingModifier.fillMaxWidth(Modifier.Modifier.Companion, 1.0f);

            // columns ends up 4 or 3; any other ordinal leaves through Unreachable.fail and the
            // return after it before the cell lists are built, so the grid is given no other
            // count.
            int columns;
            // Ordinal 0 lays the grid out in 4 columns, ordinal 1 in 3.
            switch (iconSize.ordinal()) {
                case 0:
                    columns = 4;
                    break;
                case 1:
                    columns = 3;
                    break;
                default:
                    Unreachable.fail();
                    return;
            }

            // list is assigned in each branch of the sport switch below, so it is set before the
            // grid call; the cell lists are built anew on each pass that runs the body.
            List list;
            // Each inner list is one grid cell, and two-item lists pair a live value with its
            // average. Duration, distance, areas and calories appear for every sport ordinal.
            List singletonList = SingletonLists.singletonList(DataBlockItem.DURATION);
            // The four single cells are created once per pass and shared by the three sport
            // branches, which keeps duration and distance first and areas and calories in the same
            // places relative to the pairs.
            List singletonList2 = SingletonLists.singletonList(DataBlockItem.DISTANCE);
            List singletonList7 = SingletonLists.singletonList(DataBlockItem.AREAS);
            List singletonList6 = SingletonLists.singletonList(DataBlockItem.CALORIES);

            switch (jalriliaSport.ordinal()) {
                // Ordinal 1 lists both speed and pace. Ordinal 2 has pace but neither speed nor
                // elevation. Every other ordinal, including 0, gets speed and power instead of
                // pace.
                case 1:
                    // Ordinal 1 gives nine cells in this order: duration, distance, speed pair,
                    // pace pair, cadence pair, BPM pair, areas, calories, elevation.
                    list = ListFactory.asList(
                            singletonList,
                            singletonList2,
                            ListFactory.asList(DataBlockItem.SPEED, DataBlockItem.AVERAGE_SPEED),
                            ListFactory.asList(DataBlockItem.PACE, DataBlockItem.AVERAGE_PACE),
                            ListFactory.asList(DataBlockItem.CADENCE, DataBlockItem.AVERAGE_CADENCE),
                            ListFactory.asList(DataBlockItem.BPM, DataBlockItem.AVERAGE_BPM),
                            singletonList7,
                            singletonList6,
                            SingletonLists.singletonList(DataBlockItem.ELEVATION)
                    );
                    break;
                case 2:
                    // Ordinal 2 gives seven cells; without speed, the pace pair moves to third
                    // place, and without elevation, calories comes last.
                    list = ListFactory.asList(
                            singletonList,
                            singletonList2,
                            ListFactory.asList(DataBlockItem.PACE, DataBlockItem.AVERAGE_PACE),
                            ListFactory.asList(DataBlockItem.CADENCE, DataBlockItem.AVERAGE_CADENCE),
                            ListFactory.asList(DataBlockItem.BPM, DataBlockItem.AVERAGE_BPM),
                            singletonList7,
                            singletonList6
                    );
                    break;
                default:
                    // Default branch, covering ordinal 0 and ordinals above 2: nine cells, with
                    // the power pair in fourth place where ordinal 1 has the pace pair.
                    list = ListFactory.asList(
                            singletonList,
                            singletonList2,
                            ListFactory.asList(DataBlockItem.SPEED, DataBlockItem.AVERAGE_SPEED),
                            ListFactory.asList(DataBlockItem.POWER, DataBlockItem.AVERAGE_POWER),
                            ListFactory.asList(DataBlockItem.CADENCE, DataBlockItem.AVERAGE_CADENCE),
                            ListFactory.asList(DataBlockItem.BPM, DataBlockItem.AVERAGE_BPM),
                            singletonList7,
                            singletonList6,
                            SingletonLists.singletonList(DataBlockItem.ELEVATION)
                    );
                    break;
            }

            // 0x380 is function1's slot, and 256 means it changed, so the selection lambda is
            // rebuilt around the new callback. Otherwise the stored lambda is kept.
            boolean changedChart = (i & 0x380) == 256;
            // rememberedValue returns the next slot in order, so this read has to happen at the
            // same point on each pass; moving it after the grid call would pair it with a
            // different slot.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changedChart || rememberedValue == Composer.Companion.getEmpty()) {
                // The lambda captures function1 and a constant, so rebuilding on function1's slot
                // alone keeps it current; an older instance would forward grid selections to the
                // previous callback.
                rememberedValue = new SportChartSelectLambda(function1, 0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }

            // rememberComposableLambda keeps one lambda object in the slot table under its key and
            // updates the block it wraps, so ItemGrid gets the same content instance on later
            // passes while ContentLambda carries the current dataBlock.
            ItemGrid.render(modifier, columns, 0.0f, 20.0f, list, (Function1) rememberedValue, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1287401288, true, new ContentLambda(dataBlock), startRestartGroup, 54), startRestartGroup, 1575942, 4);
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        // Reached only after the grid was drawn or skipped; the two early returns above have
        // already closed the group themselves.
        ScopeUpdateScope endRestartGroup3 = startRestartGroup.endRestartGroup();
        if (endRestartGroup3 != null) {
            endRestartGroup3.updateScope(new SportContentLambda(jalriliaSport, dataBlock, function1, changed));
        }
    }

    /**
     * Draws a summary card for the items in configKvAsList. iconSize is dereferenced for its
     * ordinal, so it must not be null. dataBlock may be null, in which case the card is never
     * treated as matching its block.
     */
    public static final void showSummaryCard(ColumnScope configKv, List<? extends DataBlockItem> configKvAsList,
                                             SettingsDataBlock dataBlock, IconSize iconSize, Composer composer, int changed) {
        // configKv is used for its change code and as the ColumnScope that aligns the lap badge;
        // the card's own column is built below as a separate node.
        Composer startRestartGroup = composer.startRestartGroup(432894382);
        // The applier is read once and checked again before each of the two nodes this function
        // opens.
        androidx.compose.runtime.Applier applier = startRestartGroup.getApplier();

        int i;
        if ((changed & 6) == 0) {
            i = (startRestartGroup.changed(configKv) ? 4 : 2) | changed;
        } else {
            i = changed;
        }

        if ((changed & 48) == 0) {
            i |= ((changed & 64) == 0 ? startRestartGroup.changed(configKvAsList) : startRestartGroup.changedInstance(configKvAsList)) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            // Bit 512 works for dataBlock as bit 64 does for the list: when set, the block is
            // compared by identity through changedInstance; when clear, by equals through changed.
            i |= ((changed & 512) == 0 ? startRestartGroup.changed(dataBlock) : startRestartGroup.changedInstance(dataBlock)) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            // iconSize is compared by ordinal rather than by reference.
            i |= startRestartGroup.changed(iconSize.ordinal()) ? 2048 : 1024;
        }

        // 0x493 covers bit 0 and the low bit of four slots (1 + 2 + 16 + 128 + 1024 = 1171). 1170
        // is the same sum without bit 0.
        if (startRestartGroup.shouldExecute((i & 0x493) != 1170, i & 1)) {
            // The lap badge is shown only for cells of two or more items, such as a value paired
            // with its average.
            boolean showLapHeader = configKvAsList.size() >= 2;
            // The second test stops a null dataItem from matching a null first item.
            boolean headerFromFirstBlock = CollectionUtils.firstOrNull(configKvAsList) == (dataBlock != null ? dataBlock.dataItem : null) && (dataBlock != null ? dataBlock.dataItem : null) != null;

            // The bare Modifier companion starts four separate chains below: the outer card, the
            // height cap of the preview, the title padding and the lap badge.
            Modifier.ModifierCompanion cardModifier = Modifier.Modifier.Companion;
            // Fills the size it is given and clips to corners of 8, so the modifiers added after
            // it are drawn inside that rounded outline.
            Modifier outerModifier = ClipModifiers.clip(PaddingModifier.fillMaxSize(cardModifier, 1.0f), DpConverter.roundedCornerShape(8.0f));
            Color2 startColor = new Color2(ColorScheme3.gradientStart);
            Color2 midColor = new Color2(ColorScheme3.gradientMiddle);
            Color2 endColor = new Color2(Color2.copy(ColorScheme3.gradientEnd, 0b1110, 0.5f));
            long gradient = ((ColorScheme3.Gradient) null).linearGradient(ListFactory.asList(startColor, midColor, endColor));
            Modifier glassModifier = ComposeModifierKt.applyDebugBorder(outerModifier, new Color2(gradient), startRestartGroup, 0, 0);

            // No change flag guards this slot, so the CaptureLambda made on the first pass is kept
            // for as long as the slot lives; it captures nothing but the constant 2.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CaptureLambda(2);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }

            // headerFromFirstBlock and hideSummary are opposites, so exactly one of the two stored
            // transforms is applied to the card.
            Modifier shadowModifier = ConditionalModifiers.modifyIf(glassModifier, headerFromFirstBlock, (Function1) rememberedValue);
            boolean hideSummary = !headerFromFirstBlock;

            // Same create-once rule as the slot above; EmptyClickLambda captures nothing, so there
            // is no value whose change would need a new instance.
            Object clickableValue = startRestartGroup.rememberedValue();
            if (clickableValue == Composer.Companion.getEmpty()) {
                clickableValue = new EmptyClickLambda();
                startRestartGroup.updateRememberedValue(clickableValue);
            }

            Modifier clickableModifier = ConditionalModifiers.modifyIf(shadowModifier, hideSummary, (Function1) clickableValue);

            // SMALL cards get 24 vertical padding and every other size gets 12. Horizontal padding
            // is 24 for all sizes.
            float verticalPadding = iconSize == IconSize.SMALL ? 24.0f : 12.0f;
            Modifier hostModifier = PaddingModifier.padSymmetric(clickableModifier, verticalPadding, 24.0f);

            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), Alignments.AlignmentCompanion.centerHorizontally, startRestartGroup, 54);
            long hash = startRestartGroup.getCompoundKeyHash();
            // Folds the 64-bit value into an int by xoring its two halves. For example,
            // 0x0000000100000002 gives 3.
            int hashKey = (int) (hash ^ hash >>> 32);
            CompositionLocalMap compositionLocals = startRestartGroup.getCurrentCompositionLocalMap();

            // Resolves any composed elements of hostModifier against this composer before the
            // result is handed to the node's modifier setter.
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, hostModifier);

            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeComposer = ComposeUiNode.Companion.getConstructor();
            // Checked before C(), so a missing applier fails before any node is started.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            // On the first composition, getInserting is true and a new layout node is created from
            // the factory; on later passes the existing node is reused and only the setters below
            // update it.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeComposer);
            } else {
                startRestartGroup.useNode();
            }
            // Every node in this file sets these five in the same order: measure policy, local
            // map, key hash, reuse check, modifier.
            ComposerSetters.set(startRestartGroup, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(startRestartGroup, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(startRestartGroup, hashKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(startRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(startRestartGroup, resolvedModifier, ComposeUiNode.Companion.getSetModifier());

            // The height cap is 96 for ordinal 0 and 192 for ordinal 1. The weight below is 1 and
            // 2.25 for the same ordinals.
            float itemHeight;
            switch (iconSize.ordinal()) {
                case 0:
                    itemHeight = 96.0f;
                    break;
                case 1:
                    itemHeight = 192.0f;
                    break;
                default:
                    Unreachable.fail();
                    return;
            }

            // Built from the bare modifier, not from hostModifier, so the 0 to itemHeight cap
            // limits the preview inside the card and not the card itself.
            Modifier heightLimitedModifier = SizeModifiers.heightIn(cardModifier, 0.0f, itemHeight, 1);

            float weight;
            switch (iconSize.ordinal()) {
                case 0:
                    weight = 1.0f;
                    break;
                case 1:
                    weight = 2.25f;
                    break;
                default:
                    Unreachable.fail();
                    return;
            }

            Modifier weightedHostModifier = WeightModifiers.weight(heightLimitedModifier, weight);

            // Fixed sample values used to render the heart rate zone preview.
            TrainingEquipmentData equipment = new TrainingEquipmentData(12.5f, 180, 85, 145, null, 420, 48);
            IndoorTrainingSessionData session = new IndoorTrainingSessionData(0L, 420, 3500, 1800L, 175, 82, 11.8f, 142, 0.0f, 0.0f, 45.0f, 1793);
            // Five zones from 60 to 100 percent in steps of 10, with bpm rising 115, 130, 150,
            // 165, 180.
            HeartRateZoneModel zones = new HeartRateZoneModel(60, "MAX", ListFactory.asList(
                    new BpmPercent(115, 60),
                    new BpmPercent(130, 70),
                    new BpmPercent(150, 80),
                    new BpmPercent(165, 90),
                    new BpmPercent(180, 100)
            ));
            TrainingData2 trainingData = new TrainingData2(equipment, session, null, null, zones, 60);

            // Presizes metrics to configKvAsList's size; the 10 would apply only if the argument
            // were not a Collection.
            int metricCount = CollectionsKt.collectionSizeOrDefault(configKvAsList, 10);
            ArrayList<MetricEntry> metrics = new ArrayList<>(metricCount);
            // One MetricEntry per item, kept in the order of configKvAsList.
            for (DataBlockItem item : configKvAsList) {
                metrics.add(new MetricEntry(item));
            }

            // LARGE maps to the medium zone size; every other icon size maps to small.
            ZoneSize zoneSize = iconSize == IconSize.LARGE ? ZoneSize.MEDIUM : ZoneSize.SMALL;

            Color2 zoneColorStart = new Color2(ColorScheme3.gradientStart);
            Color2 zoneColorMid = new Color2(ColorScheme3.gradientMiddle);
            Color2 zoneColorEnd = new Color2(Color2.copy(ColorScheme3.gradientEnd, 0b1110, 0.5f));
            // The fourth gradient stop is the highlight colour only when the card matches its
            // block, and transparent otherwise.
            long zoneBackgroundColor = headerFromFirstBlock ? ColorScheme3.highlight : Color2.transparent;

            // Four stops: the three shared gradient colours, then the highlight or transparent
            // stop chosen by headerFromFirstBlock, so a matching card differs from the others only
            // in that last stop.
            long zoneGradient = ((ColorScheme3.Gradient) null).linearGradient(ListFactory.asList(
                    zoneColorStart, zoneColorMid, zoneColorEnd, new Color2(zoneBackgroundColor)
            ));

            // trainingData is built from constants on each pass, so only the metric list, the zone
            // size and the gradient passed here depend on the arguments.
            HeartRateZoneViews.show(
                    weightedHostModifier,
                    metrics,
                    zoneSize,
                    trainingData,
                    new Color2(zoneGradient),
                    false,
                    startRestartGroup,
                    200704,
                    0
            );

            Modifier titleModifier = PaddingModifier.padFourSidesDefault(cardModifier, 0.0f, 24.0f, 0.0f, 0.0f, 13);
            // Locale.ROOT keeps upper-casing independent of the device locale, so letters such as
            // i do not turn into dotted or dotless variants. The trailing space is part of the
            // drawn text. The label is taken from the first item of configKvAsList.
            String label = StringResolver.getString(startRestartGroup, ((DataBlockItem) CollectionUtils.first(configKvAsList)).labelRes).toUpperCase(Locale.ROOT).concat(" ");

            StateFactory typographyKey = LocalTypography.localKey;
            // consume reads the typography composition local at this point in the tree; the lap
            // badge below reads the same key again rather than reusing this value.
            Typography typography = (Typography) startRestartGroup.consume(typographyKey);
            TextStyle2 titleTextStyle = typography.labelStyle;

            StyledComposables.text(label, titleModifier, Color2.foreground, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleTextStyle, startRestartGroup, 432, 3120, 55288);
            // Closes the column node opened above. The lap badge is drawn in its own group after
            // it.
            startRestartGroup.endNode();

            // The badge branch and the empty branch open groups under different keys, so switching
            // between one item and two or more replaces the badge's slots cleanly.
            if (showLapHeader) {
                startRestartGroup.startReplaceGroup(-1426865843);

                // Height 24 with a y offset of -12 puts the badge half above the card's top edge,
                // 8 in from the start.
                Modifier lapBadgeModifier = PaddingModifier.padSymmetricDefault(
                        Backgrounds.background(
                                ClipModifiers.clip(
                                        OffsetModifiers.offset(
                                                PaddingModifier.height(configKv.align(cardModifier, Alignments.AlignmentCompanion.topStart), 24.0f),
                                                8.0f, -12.0f
                                        ),
                                        DpConverter.roundedCornerShape(8.0f)
                                ),
                                Color2.badgeBackground,
                                DpValues.rectangle
                        ),
                        8.0f, 0.0f, 2
                );

                // A box policy that centres its content, with propagateMinConstraints false, so
                // the badge label keeps its own size inside the 24-high badge.
                MeasurePolicy columnPolicyLap = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignments.AlignmentCompanion.center, false);

                long lapHash = startRestartGroup.getCompoundKeyHash();
                int lapHashKey = (int) (lapHash ^ lapHash >>> 32);
                CompositionLocalMap lapCompositionLocals = startRestartGroup.getCurrentCompositionLocalMap();

                Modifier lapResolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, lapBadgeModifier);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 lapNodeComposer = ComposeUiNode.Companion.getConstructor();

                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }

                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(lapNodeComposer);
                } else {
                    startRestartGroup.useNode();
                }

                ComposerSetters.set(startRestartGroup, columnPolicyLap, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(startRestartGroup, lapCompositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(startRestartGroup, lapHashKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile(startRestartGroup, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(startRestartGroup, lapResolvedModifier, ComposeUiNode.Companion.getSetModifier());

                String lapLabel = StringResolver.getString(startRestartGroup, 2132020099);
                Typography lapTypography = (Typography) startRestartGroup.consume(typographyKey);
                TextStyle2 lapTextStyle = lapTypography.bodyStyle;

                StyledComposables.text(lapLabel, null, ColorScheme3.badgeText, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, lapTextStyle, startRestartGroup, 0, 3072, 57338);
                // Z(true) closes the badge node, and Z(false) closes the group opened with key
                // -1426865843.
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            } else {
                // The empty group stands in for the badge when the cell has fewer than two items,
                // so the branch still opens and closes exactly one group.
                startRestartGroup.startReplaceGroup(-1426213324);
                startRestartGroup.endReplaceGroup();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SummaryCardLambda(configKv, configKvAsList, dataBlock, iconSize, changed));
        }
    }

    /**
     * Wide badge: height 11 or 16 and width 22 or 32, always twice as wide as tall.
     * showPlainMetricRow draws the same badge as a square.
     */
    public static final void showStyledMetricRow(DistributionKind distributionKind, boolean z, Composer composer, int changed) {
        // distributionKind must not be null: its ordinal is read for the change code and again by
        // the size and colour switches.
        Composer startRestartGroup = composer.startRestartGroup(-801936876);
        int i;
        if ((changed & 6) == 0) {
            i = (startRestartGroup.changed(distributionKind.ordinal()) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            // z is compared by value; no bit of changed chooses between identity and equals here,
            // unlike the list slots above.
            i |= startRestartGroup.changed(z) ? 32 : 16;
        }

        if (startRestartGroup.shouldExecute((i & 0x13) != 18, i & 1)) {
            float rowHeight;
            // Height and width come from separate switches on the same ordinal, and the colour
            // switch is a third; a new DistributionKind needs a case in all three, or
            // Unreachable.fail is reached.
            switch (distributionKind.ordinal()) {
                case 0:
                    rowHeight = 11.0f;
                    break;
                case 1:
                    rowHeight = 16.0f;
                    break;
                default:
                    Unreachable.fail();
                    return;
            }

            Modifier baseModifier = PaddingModifier.height(Modifier.Modifier.Companion, rowHeight);

            float itemHeight;
            switch (distributionKind.ordinal()) {
                case 0:
                    itemHeight = 22.0f;
                    break;
                case 1:
                    itemHeight = 32.0f;
                    break;
                default:
                    Unreachable.fail();
                    return;
            }

            // itemHeight is applied as the width, so a height of 11 gives a width of 22.
            Modifier sizedModifier = ClipModifiers.clip(PaddingModifier.width(baseModifier, itemHeight), DpConverter.roundedCornerShape(2.0f));

            // The highlight transform applies only to DISPOSITION badges and the toggle transform
            // only to DATA_DISTRIBUTION ones. Both are still read and, when needed, stored on
            // every pass.
            boolean highlightWhenTrue = distributionKind == DistributionKind.DISPOSITION;
            // Both transforms capture z, so they are rebuilt whenever z's slot reads 32.
            boolean usesStateB = (i & 112) == 32;
            // This reads the first of the function's two remembered slots; the second read below
            // gets the next slot, so the two reads and their updates must keep this order.
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();

            if (usesStateB || rememberedValue == emptySlot) {
                rememberedValue = new HighlightModifierTransform(z);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Modifier highlighted = ConditionalModifiers.modifyIf(sizedModifier, highlightWhenTrue, (Function1) rememberedValue);

            boolean allowToggle = distributionKind == DistributionKind.DATA_DISTRIBUTION;
            boolean toggleWhenTrue = (i & 112) == 32;
            rememberedValue = startRestartGroup.rememberedValue();
            Modifier clickable;
            if (toggleWhenTrue || rememberedValue == emptySlot) {
                rememberedValue = new ToggleLambda2(z);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            clickable = ConditionalModifiers.modifyIf(highlighted, allowToggle, (Function1) rememberedValue);

            // Ordinal 0 uses the active colour when z is set and transparent otherwise. Ordinal 1
            // uses foreground when z is set and the inactive colour otherwise.
            long backgroundColor;
            switch (distributionKind.ordinal()) {
                case 0:
                    backgroundColor = z ? ColorScheme3.activeBar : Color2.transparent;
                    break;
                case 1:
                    backgroundColor = z ? Color2.foreground : ColorScheme3.inactiveBar;
                    break;
                default:
                    Unreachable.fail();
                    return;
            }

            // The background is given a rectangle shape, but the clip with corners of 2 earlier in
            // the chain rounds what is drawn.
            Modifier finalModifier = Backgrounds.background(clickable, backgroundColor, DpValues.rectangle);
            ColumnMeasurePolicyFactory.box(finalModifier, startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DistributionTypeLambda(distributionKind, z, changed));
        }
    }

    /**
     * Uses the lap table when recordEntry has no split and the split section otherwise. Each
     * branch has its own group key.
     */
    public static final void showSummarySection(SettingsCategoryValuesEditedBlock recordEntry, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(547487342);
        // No guard here: the code is OR-ed straight onto changed. With changed 0, an unchanged
        // recordEntry gives i = 2 and 2 & 3 = 2, so the body may be skipped; a changed one gives 4
        // and 4 & 3 = 0, so it runs. Bit 0 from the caller, as in 2 | 1 = 3, also forces a run.
        int i = (startRestartGroup.changed(recordEntry) ? 4 : 2) | changed;

        if (startRestartGroup.shouldExecute((i & 3) != 2, i & 1)) {
            // recordEntry must not be null. Its split decides the branch on each run, and the two
            // branches use different group keys, so moving between them drops the other section's
            // slots.
            if (recordEntry.split == null) {
                startRestartGroup.startReplaceGroup(-2090268806);
                // i & 14 forwards only recordEntry's slot bits.
                showLapTable(recordEntry, startRestartGroup, i & 14);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-2090204884);
                showSplitSection(recordEntry, startRestartGroup, i & 14);
                startRestartGroup.endReplaceGroup();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SummarySectionLambda(recordEntry, changed));
        }
    }

    /**
     * Shows the disposition selector, a divider and the selected disposition's slots for the list
     * stored under valuesData.key. Nothing is drawn until the flow yields a map holding that key,
     * because the empty map is used until then.
     */
    public static final void showLapTable(SettingsCategoryValuesEditedBlock recordEntry, Composer composer, int changed) {
        // valuesData is read before the restart group opens, so a null recordEntry throws before
        // any group is started.
        SettingsCategoryValuesData valuesData = recordEntry.valuesData;
        Composer startRestartGroup = composer.startRestartGroup(-1097357142);
        int i = (startRestartGroup.changed(recordEntry) ? 4 : 2) | changed;

        if (startRestartGroup.shouldExecute((i & 3) != 2, i & 1)) {
            // The empty map is the starting value; getValue is read during composition, and the
            // map it returns is what the rest of the body uses.
            Map map = (Map) LifecycleCollector2.collectFlowAtLifecycleDestroyed(valuesData.valuesFlow, ReadOnlyEmptyMap.EMPTY, startRestartGroup, 48).getValue();
            // The unchecked cast means a value under valuesData.key that is not a List throws
            // ClassCastException here.
            List list = (List) map.get(valuesData.key);

            if (list == null) {
                // The empty group keeps one group per pass when the key is absent, under a key
                // distinct from the drawn branch.
                startRestartGroup.startReplaceGroup(1924693349);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1924693350);

                Modifier modifier = PaddingModifier.fillMaxWidth(Modifier.Modifier.Companion, 1.0f);
                ColumnMeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignments.AlignmentCompanion.start, startRestartGroup, 0);

                long currentKey = startRestartGroup.getCompoundKeyHash();
                int hash = (int) (currentKey ^ currentKey >>> 32);
                CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();

                Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, modifier);

                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeSetter = ComposeUiNode.Companion.getConstructor();

                if (startRestartGroup.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }

                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(nodeSetter);
                } else {
                    startRestartGroup.useNode();
                }

                ComposerSetters.set(startRestartGroup, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(startRestartGroup, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(startRestartGroup, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile(startRestartGroup, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());

                // The same list feeds the selector and the slot list; layout choices go to
                // recordEntry.onLayoutSelected and slot taps to onLapSelected. Each callee gets 0
                // and compares its own parameters.
                showLapSelector(list, recordEntry.onLayoutSelected, startRestartGroup, 0);
                ColorLocalKeys.divider(startRestartGroup, 0);
                showLapList(list, recordEntry.onLapSelected, startRestartGroup, 0);

                // The column node is closed before the replace group that contains it, mirroring
                // the order in which they were opened.
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LapTableLambda(recordEntry, changed));
        }
    }

    /**
     * Lists the slots of the first disposition whose selected flag is set. If none is selected,
     * only the section title is drawn.
     */
    public static final void showLapList(List<SettingsDisposition> dispositions, Function3<? super SettingsDisposition, ? super Integer, ? super String, Unit> onSelect, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1156614294);

        // Both codes are OR-ed onto changed with no guard; showLapTable passes 0, so each slot
        // holds just the 4 or 2 and the 32 or 16 computed here.
        int combinedChanged = (startRestartGroup.changed(dispositions) ? 4 : 2) | changed | (startRestartGroup.changedInstance(onSelect) ? 32 : 16);

        if (startRestartGroup.shouldExecute((combinedChanged & 19) != 18, combinedChanged & 1)) {
            Modifier.ModifierCompanion baseModifier = Modifier.Modifier.Companion;
            Modifier containerModifier = PaddingModifier.padSymmetricDefault(
                    PaddingModifier.fillMaxWidth(baseModifier, 1.0f),
                    0.0f, 24.0f, 1
            );

            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignments.AlignmentCompanion.start, startRestartGroup, 0);

            long currentKey = startRestartGroup.getCompoundKeyHash();
            int hash = (int) (currentKey ^ currentKey >>> 32);
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();

            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, containerModifier);

            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeSetter = ComposeUiNode.Companion.getConstructor();
            androidx.compose.runtime.Applier applier = startRestartGroup.getApplier();
            // selected stays null unless the loop below finds a disposition whose flag is set.
            SettingsDisposition selected = null;

            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeSetter);
            } else {
                startRestartGroup.useNode();
            }

            ComposerSetters.set(startRestartGroup, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(startRestartGroup, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(startRestartGroup, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(startRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());

            ColorLocalKeys.sectionTitle(2132019968, 6, 0, PaddingModifier.padFourSidesDefault(PaddingModifier.fillMaxWidth(baseModifier, 1.0f), 0.0f, 0.0f, 0.0f, 4.0f, 7), startRestartGroup);

            // Only the currently selected disposition is listed.
            for (SettingsDisposition candidate : dispositions) {
                // With several flags set, the first disposition in list order wins and the rest
                // are ignored; a null element throws when its flag is read.
                if (candidate.selected) {
                    selected = candidate;
                    break;
                }
            }

            if (selected == null) {
                // The no-selection case still opens and closes a group, under a key one below the
                // drawn branch, so the column keeps a single group after the title in both cases.
                startRestartGroup.startReplaceGroup(1802924851);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1802924852);
                // Rebuilt when onSelect's slot reads 32 or when the selected disposition differs,
                // so the lambda never holds an outdated disposition.
                boolean changedSelection = (combinedChanged & 0x70) == 32 | startRestartGroup.changedInstance(selected);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changedSelection || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new LapSelectLambda(onSelect, selected);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                // The 8 sits in the callee's first slot above the bits its skip test reads: OR-ed
                // with its own 2 and 16 it gives 26, and 26 & 0x13 = 18, so the extra bit does not
                // by itself force a redraw.
                showLapItems(selected, (Function2) rememberedValue, startRestartGroup, 8);
                startRestartGroup.endReplaceGroup();
            }

            // Closes the column opened above after the title and whichever branch ran.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentWrapper(dispositions, onSelect, changed));
        }
    }

    /**
     * Draws one clickable row per layout slot, with slotCount taken from the layout (0 when layout
     * is null). Blocks are read with getOrNull, so a blocks list shorter than slotCount gives rows
     * without a size label rather than an exception.
     */
    public static final void showLapItems(SettingsDisposition disposition, Function2<? super Integer, ? super String, Unit> onItemClick,
                                          Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-858026594);
        // The applier is read once, then checked before the column and again before each row node
        // in the loop.
        androidx.compose.runtime.Applier applier = startRestartGroup.getApplier();
        // changedInstance compares disposition and onItemClick by identity, so an equal but new
        // disposition object counts as changed here.
        int combinedChanged = (startRestartGroup.changedInstance(disposition) ? 4 : 2) | changed | (startRestartGroup.changedInstance(onItemClick) ? 32 : 16);

        if (startRestartGroup.shouldExecute((combinedChanged & 0x13) != 18, combinedChanged & 1)) {
            Modifier containerModifier = PaddingModifier.fillMaxWidth(Modifier.Modifier.Companion, 1.0f);
            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignments.AlignmentCompanion.start, startRestartGroup, 0);

            long currentKey = startRestartGroup.getCompoundKeyHash();
            int hash = (int) (currentKey ^ currentKey >>> 32);
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();

            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, containerModifier);

            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeSetter = ComposeUiNode.Companion.getConstructor();

            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeSetter);
            } else {
                startRestartGroup.useNode();
            }

            ComposerSetters.set(startRestartGroup, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(startRestartGroup, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(startRestartGroup, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(startRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());

            // The loop runs inside one replace group, so the number of rows can grow or shrink
            // between passes without disturbing the slots that follow the column.
            startRestartGroup.startReplaceGroup(430945102);
            DispositionLayout layout = disposition.layout;
            // slotCount comes from the layout, not from blocks; a null layout gives 0 rows, and
            // the column is then empty.
            int slotCount = layout != null ? layout.slotCount : 0;
            for (int index = 0; index < slotCount; index++) {
                SettingsDataBlock dataBlock = (SettingsDataBlock) CollectionUtils.getOrNull(index, disposition.blocks);
                IconSize iconSize;
                Number sizeLabelRes;
                // sizeLabelRes is null when the slot has no block or the block has no icon size;
                // both lead to the empty size text below.
                if (dataBlock != null && (iconSize = dataBlock.iconSize) != null) {
                    sizeLabelRes = iconSize.labelRes;
                } else {
                    sizeLabelRes = null;
                }
                String sizeLabel = "";
                String positionLabel;
                // Only slots 0-5 have a position label; slot 6 and above get an empty one.
                switch (index) {
                    case 0:
                        // Each position label is fetched under its own group key, so a row's label
                        // slots stay tied to its index.
                        positionLabel = GroupedStrings.groupedString(startRestartGroup, 1249357164, 2132020102, startRestartGroup, false);
                        break;
                    case 1:
                        positionLabel = GroupedStrings.groupedString(startRestartGroup, 1249359533, 2132020104, startRestartGroup, false);
                        break;
                    case 2:
                        positionLabel = GroupedStrings.groupedString(startRestartGroup, 1249361932, 2132020108, startRestartGroup, false);
                        break;
                    case 3:
                        positionLabel = GroupedStrings.groupedString(startRestartGroup, 1249364301, 2132020103, startRestartGroup, false);
                        break;
                    case 4:
                        positionLabel = GroupedStrings.groupedString(startRestartGroup, 1249366700, 2132020101, startRestartGroup, false);
                        break;
                    case 5:
                        positionLabel = GroupedStrings.groupedString(startRestartGroup, 1249369068, 2132020105, startRestartGroup, false);
                        break;
                    default:
                        // Slot 6 and above open an empty group of their own key, so every branch
                        // of this switch leaves the composer with matching group calls.
                        startRestartGroup.startReplaceGroup(75810278);
                        startRestartGroup.endReplaceGroup();
                        positionLabel = "";
                        break;
                }
                String resolvedSize;
                // The two keys differ by one so that gaining or losing a size label replaces the
                // slot rather than reusing a string from the other case.
                if (sizeLabelRes == null) {
                    startRestartGroup.startReplaceGroup(75850703);
                    startRestartGroup.endReplaceGroup();
                    resolvedSize = null;
                } else {
                    startRestartGroup.startReplaceGroup(75850704);
                    resolvedSize = StringResolver.getString(startRestartGroup, sizeLabelRes.intValue());
                    startRestartGroup.endReplaceGroup();
                }
                if (resolvedSize != null) {
                    sizeLabel = resolvedSize;
                }
                // A missing size keeps the brackets: position "P" with no size gives "P ()".
                String title = StringConcat.concat(positionLabel, " (", sizeLabel, ")");
                IndicationSource indication = IndicationDefaults.DEFAULT;
                // 48 is the minimum row height.
                Modifier rowModifier = SizeModifiers.defaultMinHeight(PaddingModifier.fillMaxWidth(BaseModifiers.EMPTY, 1.0f), 48.0f, 0.0f, 2);
                SemanticRole role = new SemanticRole(0);
                // Rebuilt when the callback changes or when this row's index or title differs,
                // because the lambda captures both.
                boolean changedItem = (combinedChanged & 0x70) == 32 | startRestartGroup.changed(index) | startRestartGroup.changed(title);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changedItem || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new LapItemClickLambda(index, title, onItemClick);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Modifier clickableModifier = ClickableModifiers.clickable(rowModifier, false, null, role, (Function0) rememberedValue, 11);
                // The row centres its content on both axes and is given a minimum height of 48
                // through rowModifier.
                RowMeasurePolicy rowPolicy = RowPolicies.rememberRow(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), Alignments.AlignmentCompanion.centerVertically, startRestartGroup, 54);

                long rowKey = startRestartGroup.getCompoundKeyHash();
                int rowHash = (int) (rowKey ^ rowKey >>> 32);
                CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();

                Modifier rowMaterializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, clickableModifier);

                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 rowNodeSetter = ComposeUiNode.Companion.getConstructor();

                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }

                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(rowNodeSetter);
                } else {
                    startRestartGroup.useNode();
                }

                ComposerSetters.set(startRestartGroup, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(startRestartGroup, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(startRestartGroup, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile(startRestartGroup, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(startRestartGroup, rowMaterializedModifier, ComposeUiNode.Companion.getSetModifier());

                // Moves disposition's slot into the callee's second slot. 0x46 fills the first
                // slot (6) for the shared row scope, and its 0x40 bit makes the callee use z(...)
                // for disposition if it computes that slot itself.
                showLapItemRow(disposition, index, title, startRestartGroup, ((combinedChanged << 3) & 0x70) | 0x46);
                // Closes this index's row node. For the call above, a changed disposition gives (4
                // << 3) & 0x70 = 32 and 32 | 0x46 = 102, so showLapItemRow keeps slot 0 and the 32
                // and compares only index and title itself.
                startRestartGroup.endNode();
            }
            // The loop's replace group is closed before the column node that contains it.
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LapItemsLambda(disposition, onItemClick, changed));
        }
    }

    /**
     * Row for one slot: badges and title on a weighted left part, then the block's icon, its
     * upper-cased label and a trailing arrow icon.
     */
    public static final void showLapItemRow(SettingsDisposition disposition, int index, String title, Composer composer, int changed) {
        // blocks is read before the restart group opens, so a null disposition throws before
        // anything is started.
        List<SettingsDataBlock> blocks = disposition.blocks;
        Composer startRestartGroup = composer.startRestartGroup(788606231);
        androidx.compose.runtime.Applier applier = startRestartGroup.getApplier();
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        int i;
        if ((changed & 6) == 0) {
            // From showLapItems, changed carries 6 in this slot through 0x46, so rowScope is not
            // compared on those calls.
            i = (startRestartGroup.changed(rowScope) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= ((changed & 0x40) == 0 ? startRestartGroup.changed(disposition) : startRestartGroup.changedInstance(disposition)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // index and title are compared by value; their codes sit at bits 7-9 and 10-12.
            i |= startRestartGroup.changed(index) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= startRestartGroup.changed(title) ? 2048 : 1024;
        }

        // Worked example: slot codes 6, 16, 128 and 1024 with bit 0 clear give i & 0x493 = 2 + 16
        // + 128 + 1024 = 1170, so the row may be skipped; a 256 for a changed index replaces the
        // 128 and the body runs.
        if (startRestartGroup.shouldExecute((i & 0x493) != 1170, i & 1)) {
            Modifier.ModifierCompanion baseModifier = Modifier.Modifier.Companion;
            // Weight 1 with fill true makes this left part take the width the value row on the
            // right does not use.
            Modifier labelRowModifier = rowScope.weight(baseModifier, 1.0f, true);
            // Badges and title are spaced by 3 and packed from the start of the left part.
            ArrangementSpec.SpacedAligned spacing = new ArrangementSpec.SpacedAligned(3.0f, true, new StartAlignment());
            RowMeasurePolicy rowPolicy = RowPolicies.rememberRow(spacing, Alignments.AlignmentCompanion.centerVertically, startRestartGroup, 54);

            long currentKey = startRestartGroup.getCompoundKeyHash();
            int hash = (int) (currentKey ^ currentKey >>> 32);
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();

            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, labelRowModifier);

            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeSetter = ComposeUiNode.Companion.getConstructor();
            String itemLabel = null;

            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeSetter);
            } else {
                startRestartGroup.useNode();
            }

            ComposerSetters.set(startRestartGroup, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(startRestartGroup, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(startRestartGroup, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(startRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());

            // (i >> 6) & 0xe moves index's slot from bits 7-9 to bits 1-3, the callee's first
            // slot, and drops bit 0.
            showDistributionBadges(index, (i >> 6) & 0xe, startRestartGroup, blocks);

            // For the badge call above, an index read as changed sets 256, and (256 >> 6) & 0xe =
            // 4, so showDistributionBadges starts with selectedIndex marked changed; its list slot
            // is left at 0, so blocks is compared there.
            Modifier titleModifier = PaddingModifier.padFourSidesDefault(new LayoutWeightElement(1.0f, true), 6.0f, 0.0f, 0.0f, 0.0f, 14);
            long titleColor = Color2.foreground;
            StateFactory typographyKey = LocalTypography.localKey;
            // ((i >> 9) & 0xe) moves title's slot from bits 10-12 down to bits 1-3.
            StyledComposables.text(title, titleModifier, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) startRestartGroup.consume(typographyKey)).bodyStyle, startRestartGroup,
                    ((i >> 9) & 0xe) | 0x180, 0, 65528);
            // Closes the left row. In the title call above, a changed title's 2048 becomes (2048
            // >> 9) & 0xe = 4 in the text function's first slot, and an unchanged one's 1024
            // becomes 2.
            startRestartGroup.endNode();

            // The value row packs icon, label and arrow from the start and centres them
            // vertically; it has no weight, so it takes only the width it needs.
            RowMeasurePolicy valuePolicy = RowPolicies.rememberRow(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignments.AlignmentCompanion.centerVertically, startRestartGroup, 48);

            long valueKey = startRestartGroup.getCompoundKeyHash();
            int valueHash = (int) (valueKey ^ valueKey >>> 32);
            CompositionLocalMap valueLocalMap = startRestartGroup.getCurrentCompositionLocalMap();

            Modifier valueModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, baseModifier);

            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            startRestartGroup.startReusableNode();
            // This second row reuses the node factory read for the first row.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeSetter);
            } else {
                startRestartGroup.useNode();
            }

            ComposerSetters.set(startRestartGroup, valuePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(startRestartGroup, valueLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(startRestartGroup, Integer.valueOf(valueHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(startRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(startRestartGroup, valueModifier, ComposeUiNode.Companion.getSetModifier());

            // An index past the end of blocks, or a block without a data item, falls back to the
            // fixed icon resource and an empty label.
            SettingsDataBlock dataBlock = (SettingsDataBlock) CollectionUtils.getOrNull(index, blocks);
            Modifier iconModifier = PaddingModifier.size(baseModifier, 16.0f);
            DataBlockItem iconItem;
            int iconRes;
            if (dataBlock != null && (iconItem = dataBlock.dataItem) != null) {
                iconRes = iconItem.iconRes;
            } else {
                iconRes = 2131232105;
            }
            ImagePainter painter = PainterResources.load(iconRes, 0, startRestartGroup);
            long secondaryColor = ColorScheme3.secondaryText;
            // The block's icon is tinted with the secondary text colour, the same colour used for
            // its label.
            IconComposables.show(painter, iconModifier, secondaryColor, startRestartGroup, 56, 0);
            Spacers.spacer(PaddingModifier.width(baseModifier, 8.0f), startRestartGroup);

            DataBlockItem labelItem;
            Number labelRes;
            if (dataBlock != null && (labelItem = dataBlock.dataItem) != null) {
                labelRes = labelItem.labelRes;
            } else {
                labelRes = null;
            }
            // Either branch opens a group with its own key and the single endReplaceGroup after
            // the if closes whichever was opened.
            if (labelRes == null) {
                startRestartGroup.startReplaceGroup(-1562115526);
            } else {
                startRestartGroup.startReplaceGroup(-1562115525);
                itemLabel = StringResolver.getString(startRestartGroup, labelRes.intValue()).toUpperCase(Locale.ROOT);
            }
            startRestartGroup.endReplaceGroup();

            // A missing label still draws a single space.
            StyledComposables.text((itemLabel == null ? "" : itemLabel).concat(" "), null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((Typography) startRestartGroup.consume(typographyKey)).labelStyle, startRestartGroup, 0, 0, 65530);
            Spacers.spacer(PaddingModifier.width(baseModifier, 8.0f), startRestartGroup);
            Modifier arrowModifier = PaddingModifier.size(baseModifier, 16.0f);
            // The trailing arrow uses the foreground colour, the same value as the title, not the
            // secondary colour of the block icon.
            IconComposables.show(PainterResources.load(2131231259, 0, startRestartGroup), arrowModifier, titleColor, startRestartGroup, 3128, 0);
            // Closes the value row; it and the left row are siblings inside the row node opened by
            // showLapItems.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LapItemRowLambda(disposition, index, title, changed));
        }
    }

    /**
     * Shows the split header, a title and the chart for the split's selected block. With no split,
     * only the restart lambda is stored.
     */
    public static final void showSplitSection(SettingsCategoryValuesEditedBlock recordEntry, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1192464123);
        // The code is OR-ed onto changed without a guard, as in showSummarySection, which forwards
        // i & 14.
        int i = changed | (startRestartGroup.changed(recordEntry) ? 4 : 2);

        if (startRestartGroup.shouldExecute((i & 3) != 2, i & 1)) {
            SplitSelection split = recordEntry.split;
            // With no split, the group is closed here and the function returns, so the column is
            // never opened and the bottom endRestartGroup is not reached twice.
            if (split == null) {
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new SplitSectionEmptyLambda(recordEntry, changed));
                    return;
                }
                return;
            }

            Modifier.ModifierCompanion baseModifier = Modifier.Modifier.Companion;
            Modifier containerModifier = PaddingModifier.padSymmetricDefault(PaddingModifier.fillMaxWidth(baseModifier, 1.0f), 0.0f, 24.0f, 1);
            // Column children are spaced by 16: header, title and chart.
            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.SpacedAligned(16.0f, true, new StartAlignment()), Alignments.AlignmentCompanion.start, startRestartGroup, 6);

            long currentKey = startRestartGroup.getCompoundKeyHash();
            int hash = (int) (currentKey ^ currentKey >>> 32);
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();

            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, containerModifier);

            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeSetter = ComposeUiNode.Companion.getConstructor();

            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeSetter);
            } else {
                startRestartGroup.useNode();
            }

            ComposerSetters.set(startRestartGroup, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(startRestartGroup, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(startRestartGroup, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(startRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());

            ColorLocalKeys.header(0, startRestartGroup, split.headerValue, recordEntry.headerAction);

            Modifier titleModifier = PaddingModifier.fillMaxWidth(baseModifier, 1.0f);
            String title = StringResolver.getString(startRestartGroup, 2132019959);
            TextStyle titleStyle = ((Typography) startRestartGroup.consume(LocalTypography.local)).bodyMedium;
            StyledComposables.text(title, titleModifier, Color2.foreground, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup, 432, 0, 65528);

            JalriliaSport sport = split.sport;
            // split.disposition must not be null, since its blocks are read before the lookup.
            List<SettingsDataBlock> blocks = split.disposition.blocks;
            // A selectedIndex out of range yields null, and showSportChart then draws nothing.
            SettingsDataBlock selectedBlock = (SettingsDataBlock) CollectionUtils.getOrNull(split.selectedIndex, blocks);
            // (i & 0xe) == 4 means recordEntry changed. The split is compared as well because the
            // lambda captures both.
            boolean changedSplit = (i & 0xe) == 4 | startRestartGroup.changedInstance(split);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changedSplit || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SplitItemsLambda(1, split, recordEntry);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Passes 0 as changed; showSportChart computes all three of its slots itself in any
            // case.
            showSportChart(sport, selectedBlock, (Function1) rememberedValue, startRestartGroup, 0);
            // Closes the column after the chart, whichever of its paths showSportChart took.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SplitSectionLambda(recordEntry, changed));
        }
    }

    /**
     * Section title above the row of disposition option cards. onSelect is passed on unchanged;
     * showDispositionRow wraps it in one remembered lambda per layout.
     */
    public static final void showLapSelector(List<SettingsDisposition> dispositions, Function1<? super DispositionLayout, Unit> onSelect, Composer composer,
                                             int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1507673663);
        // Both codes are OR-ed onto changed with no guard; showLapTable passes 0, so each slot
        // holds just the code computed here.
        int combinedChanged = (startRestartGroup.changed(dispositions) ? 4 : 2) | changed | (startRestartGroup.changedInstance(onSelect) ? 32 : 16);

        if (startRestartGroup.shouldExecute((combinedChanged & 0x13) != 18, combinedChanged & 1)) {
            Modifier.ModifierCompanion baseModifier = Modifier.Modifier.Companion;
            Modifier containerModifier = PaddingModifier.padSymmetricDefault(PaddingModifier.fillMaxWidth(baseModifier, 1.0f), 0.0f, 24.0f, 1);
            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignments.AlignmentCompanion.start, startRestartGroup, 0);

            long currentKey = startRestartGroup.getCompoundKeyHash();
            int hash = (int) (currentKey ^ currentKey >>> 32);
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();

            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, containerModifier);

            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeSetter = ComposeUiNode.Companion.getConstructor();

            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeSetter);
            } else {
                startRestartGroup.useNode();
            }

            ComposerSetters.set(startRestartGroup, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(startRestartGroup, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(startRestartGroup, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(startRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());

            // The title and the option row are the two children of this full-width column.
            ColorLocalKeys.sectionTitle(2132020118, 6, 0, PaddingModifier.padFourSidesDefault(PaddingModifier.fillMaxWidth(baseModifier, 1.0f), 0.0f, 0.0f, 0.0f, 20.0f, 7), startRestartGroup);
            // 0x7e forwards both parameter slots (bits 1-6) as they are.
            showDispositionRow(dispositions, onSelect, startRestartGroup, combinedChanged & 0x7e);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LapSelectorLambda(dispositions, changed, 1, onSelect));
        }
    }

    /**
     * Option card for one disposition layout. A selected option is not clickable. Its label uses
     * the foreground colour, while other options use the secondary colour.
     */
    public static final void showDispositionOption(SettingsDisposition disposition, boolean selected, Function0 onClick, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1109825683);
        androidx.compose.runtime.Applier applier = startRestartGroup.getApplier();
        // Slot 0 is filled only from changed. The caller passes 70 (64 | 4 | 2), which supplies
        // it.
        int i = (startRestartGroup.changedInstance(disposition) ? 32 : 16) | changed | (startRestartGroup.changed(selected) ? 256 : 128) | (startRestartGroup.changedInstance(onClick) ? 2048 : 1024);

        // Worked example: with the caller's 70 and nothing changed, i = 70 | 16 | 128 | 1024 =
        // 1238 and 1238 & 0x493 = 1170, so the card may be skipped. A changed disposition puts 32
        // where the 16 was, giving 1154, and the body runs.
        if (startRestartGroup.shouldExecute((i & 0x493) != 1170, i & 1)) {
            // Weight validation; the weight used here is always 1.
            if (!(1.0f > 0.0)) {
                ErrorHelpers.illegalArgument("invalid weight; must be greater than zero");
            }
            // Caps the weight at Float.MAX_VALUE before the clickable element is built on it.
            LayoutWeightElement weightElement = new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true);
            boolean enabled = !selected;
            SemanticRole role = new SemanticRole(0);
            // 0x1c00 is onClick's slot, and 2048 means it changed.
            boolean changedClick = (i & 0x1c00) == 2048;
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (changedClick || rememberedValue == emptySlot) {
                rememberedValue = new OptionClickLambda(onClick);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // The clickable wraps the weight element itself, so the card's whole weighted share of
            // the row is the tap target.
            Modifier clickableModifier = ClickableModifiers.clickable(weightElement, enabled, null, role, (Function0) rememberedValue, 10);
            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignments.AlignmentCompanion.centerHorizontally, startRestartGroup, 48);

            long currentKey = startRestartGroup.getCompoundKeyHash();
            int hash = (int) (currentKey ^ currentKey >>> 32);
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();

            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, clickableModifier);

            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeSetter = ComposeUiNode.Companion.getConstructor();
            String label = null;

            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeSetter);
            } else {
                startRestartGroup.useNode();
            }

            ComposerSetters.set(startRestartGroup, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(startRestartGroup, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(startRestartGroup, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(startRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());

            Modifier.ModifierCompanion baseModifier = Modifier.Modifier.Companion;
            // Clipped to corners of 16 before the two conditional transforms, so what they add is
            // drawn inside the rounded outline.
            Modifier cardModifier = ClipModifiers.clip(PaddingModifier.fillMaxWidth(baseModifier, 1.0f), DpConverter.roundedCornerShape(16.0f));

            // No change flag guards this slot; the SelectedOptionLambda made on the first pass is
            // kept, and the unselected slot below follows the same create-once rule in the next
            // position.
            Object selectedValue = startRestartGroup.rememberedValue();
            if (selectedValue == emptySlot) {
                selectedValue = new SelectedOptionLambda();
                startRestartGroup.updateRememberedValue(selectedValue);
            }
            // enabled is !selected, so exactly one of the selected and unselected transforms takes
            // effect.
            Modifier selectedModifier = ConditionalModifiers.modifyIf(cardModifier, selected, (Function1) selectedValue);

            Object unselectedValue = startRestartGroup.rememberedValue();
            if (unselectedValue == emptySlot) {
                unselectedValue = new UnselectedOptionLambda();
                startRestartGroup.updateRememberedValue(unselectedValue);
            }
            Modifier optionModifier = PaddingModifier.padSymmetricDefault(ConditionalModifiers.modifyIf(selectedModifier, enabled, (Function1) unselectedValue), 0.0f, 10.0f, 1);

            // Badges are spaced by 3 and centred as a group, then centred vertically in the row.
            RowMeasurePolicy rowPolicy = RowPolicies.rememberRow(new ArrangementSpec.SpacedAligned(3.0f, true, new HorizontalAlignmentAdapter(Alignments.AlignmentCompanion.centerHorizontally)),
                    Alignments.AlignmentCompanion.centerVertically, startRestartGroup, 54);

            long rowKey = startRestartGroup.getCompoundKeyHash();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();

            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, optionModifier);

            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeSetter);
            } else {
                startRestartGroup.useNode();
            }

            ComposerSetters.set(startRestartGroup, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(startRestartGroup, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(startRestartGroup, Integer.valueOf(rowHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(startRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(startRestartGroup, rowModifier, ComposeUiNode.Companion.getSetModifier());

            // (i >> 6) & 0xe moves selected's slot from bits 7-9 into the callee's first slot.
            showDispositionBadges(selected, disposition.blocks, startRestartGroup, (i >> 6) & 0xe);
            // Closes the badge row. In the call above, a changed selected gives 256 and (256 >> 6)
            // & 0xe = 4, so showDispositionBadges skips its own changed(z); its list slot is 0, so
            // blocks is compared there.
            startRestartGroup.endNode();

            Modifier labelModifier = PaddingModifier.padSymmetricDefault(PaddingModifier.padFourSidesDefault(baseModifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2);
            DispositionLayout layout = disposition.layout;
            Number labelRes;
            if (layout != null) {
                labelRes = layout.labelRes;
            } else {
                labelRes = null;
            }
            // Either key opens a group and the single endReplaceGroup after the if closes it; a
            // null layout leaves label null and the text empty.
            if (labelRes == null) {
                startRestartGroup.startReplaceGroup(415812389);
            } else {
                startRestartGroup.startReplaceGroup(415812390);
                label = StringResolver.getString(startRestartGroup, labelRes.intValue());
            }
            startRestartGroup.endReplaceGroup();
            String labelText = label == null ? "" : label;
            TextStyle labelStyle = ((Typography) startRestartGroup.consume(LocalTypography.local)).bodyMedium;
            StyledComposables.text(labelText, labelModifier, selected ? Color2.foreground : ColorScheme3.secondaryText, 0L, null, 0L, new TextAlignment(3), 0L, 2, false, 2, 0, null, labelStyle,
                    startRestartGroup, 48, 3120, 54776);
            // Closes the card's column after the badge row and the label.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispositionOptionLambda(disposition, selected, onClick, changed));
        }
    }

    /**
     * Row of option cards, one per disposition that has a layout. Dispositions with a null layout
     * draw nothing but still open and close a keyed group.
     */
    public static final void showDispositionRow(List<SettingsDisposition> dispositions, Function1<? super DispositionLayout, Unit> onSelect, Composer composer,
                                                int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1860366089);
        // The two codes are OR-ed onto changed with no guard; bit 0 comes only from the caller,
        // and showLapSelector's mask 0x7e clears it.
        int combinedChanged = (startRestartGroup.changed(dispositions) ? 4 : 2) | changed | (startRestartGroup.changedInstance(onSelect) ? 32 : 16);

        if (startRestartGroup.shouldExecute((combinedChanged & 0x13) != 18, combinedChanged & 1)) {
            Modifier rowModifier = PaddingModifier.fillMaxWidth(Modifier.Modifier.Companion, 1.0f);
            // Cards are spaced by 8 and aligned to the top, so cards of different heights line up
            // along their upper edge.
            RowMeasurePolicy rowPolicy = RowPolicies.rememberRow(new ArrangementSpec.SpacedAligned(8.0f, true, new StartAlignment()), Alignments.AlignmentCompanion.top, startRestartGroup, 54);

            long currentKey = startRestartGroup.getCompoundKeyHash();
            int hash = (int) (currentKey ^ currentKey >>> 32);
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();

            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);

            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeSetter = ComposeUiNode.Companion.getConstructor();

            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeSetter);
            } else {
                startRestartGroup.useNode();
            }

            ComposerSetters.set(startRestartGroup, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(startRestartGroup, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(startRestartGroup, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(startRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());

            // One replace group wraps the loop, so the number of cards can change between passes
            // without shifting the slots after it.
            startRestartGroup.startReplaceGroup(-150332845);
            for (SettingsDisposition disposition : dispositions) {
                DispositionLayout layout = disposition.layout;
                // A disposition with no layout gets an empty group under a key one below the drawn
                // case, so the composer can tell the two apart when a layout appears or
                // disappears.
                if (layout == null) {
                    startRestartGroup.startReplaceGroup(-1583267954);
                    startRestartGroup.endReplaceGroup();
                    continue;
                }
                startRestartGroup.startReplaceGroup(-1583267953);
                boolean selected = disposition.selected;
                // Rebuilt when onSelect changes or the layout ordinal differs, because the lambda
                // hands that layout to onSelect.
                boolean changedLayout = (combinedChanged & 0x70) == 32 | startRestartGroup.changed(layout.ordinal());
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changedLayout || rememberedValue == Composer.Companion.getEmpty()) {
                    // The lambda captures onSelect and this layout, matching the two values that
                    // decide whether it is rebuilt.
                    rememberedValue = new DispositionSelectLambda(onSelect, layout);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                showDispositionOption(disposition, selected, (Function0) rememberedValue, startRestartGroup, 70);
                startRestartGroup.endReplaceGroup();
            }
            // The loop's group is closed before the row node that contains it.
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispositionRowLambda(changed, dispositions, onSelect));
        }
    }

    /**
     * Square badge of 11 or 16 on each side. It follows the same highlight, toggle and colour
     * rules as showStyledMetricRow.
     */
    public static final void showPlainMetricRow(DistributionKind distributionKind, boolean z, Composer composer, int changed) {
        // Same slot handling and skip test as showStyledMetricRow; the two differ in the size
        // modifier and in their group key and lambda classes.
        Composer startRestartGroup = composer.startRestartGroup(-754952480);
        int i;
        if ((changed & 6) == 0) {
            i = (startRestartGroup.changed(distributionKind.ordinal()) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= startRestartGroup.changed(z) ? 32 : 16;
        }

        if (startRestartGroup.shouldExecute((i & 0x13) != 18, i & 1)) {
            float squareSize;
            switch (distributionKind.ordinal()) {
                case 0:
                    squareSize = 11.0f;
                    break;
                case 1:
                    squareSize = 16.0f;
                    break;
                default:
                    Unreachable.fail();
                    return;
            }

            // The same size on both axes makes the badge square, 11 or 16 per side, then corners
            // of 2 are clipped.
            Modifier sizedModifier = ClipModifiers.clip(PaddingModifier.size(Modifier.Modifier.Companion, squareSize), DpConverter.roundedCornerShape(2.0f));

            boolean highlightWhenTrue = distributionKind == DistributionKind.DISPOSITION;
            // Both transforms capture z and are rebuilt when z's slot reads 32.
            boolean usesStateB = (i & 112) == 32;
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();

            if (usesStateB || rememberedValue == emptySlot) {
                rememberedValue = new PlainHighlightLambda(z);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Modifier highlighted = ConditionalModifiers.modifyIf(sizedModifier, highlightWhenTrue, (Function1) rememberedValue);

            boolean allowToggle = distributionKind == DistributionKind.DATA_DISTRIBUTION;
            boolean toggleWhenTrue = (i & 112) == 32;
            Object toggleValue = startRestartGroup.rememberedValue();
            if (toggleWhenTrue || toggleValue == emptySlot) {
                toggleValue = new PlainToggleLambda(z);
                startRestartGroup.updateRememberedValue(toggleValue);
            }
            Modifier clickable = ConditionalModifiers.modifyIf(highlighted, allowToggle, (Function1) toggleValue);

            long backgroundColor;
            switch (distributionKind.ordinal()) {
                case 0:
                    backgroundColor = z ? ColorScheme3.activeBar : Color2.transparent;
                    break;
                case 1:
                    backgroundColor = z ? Color2.foreground : ColorScheme3.inactiveBar;
                    break;
                default:
                    Unreachable.fail();
                    return;
            }

            // As in the wide badge, the rectangle-shaped background is rounded by the earlier clip
            // before the box is emitted.
            ColumnMeasurePolicyFactory.box(Backgrounds.background(clickable, backgroundColor, DpValues.rectangle), startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PlainMetricRowLambda(distributionKind, z, changed));
        }
    }
}
