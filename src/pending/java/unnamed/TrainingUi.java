/*
 * Composable UI for a training catalog: sport labels with country flags, a training list with a
 * horizontal row, a single training item, a skeleton layout and several fixed-size cards. Each
 * function opens a restart group and builds a dirty bitmask from the caller's changed flags plus
 * its own parameter comparisons. It runs its body only when shouldExecute reports a change,
 * otherwise it skips to the group end. On exit it registers a recompose lambda that calls it again
 * with the same arguments. TrainingList and TrainingPreview share the box, column and row node
 * setup that TrainingStateItem uses.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;


import com.jalrilia.common.Country;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.playlist.PlaylistState;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;

public final class TrainingUi {
    /**
     * Draws a sport icon on a white background and, when the country code names an existing
     * drawable, a same-sized flag shifted right by flagOffset. Bit 4 of defaults makes size 32.
     */
    public static final void SportVideoLabel(String sport, Country country, float size, Composer composer, int changed, int defaults) {
        int sportIcon;
        // Forces a null check, so a null sport fails with NullPointerException before any group
        // opens.
        sport.getClass();
        Composer group = composer.startRestartGroup(969316545);
        // Each parameter owns a three-bit slot: sport at bits 1-3 (4 changed, 2 same), country at
        // bits 4-6 (32 or 16), size at bits 7-9 (256 or 128).
        int dirty = changed | (group.changed(sport) ? 4 : 2) | (group.changedInstance(country) ? 32 : 16);
        // A defaulted size fills its slot with 384, whose 128 bit reads as unchanged in the test
        // below; a slot the caller already filled is kept as given.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= group.changed(size) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the low bit of each slot, and equals 146 only when all three
        // slots read unchanged and bit 0 is clear; e.g. sport changed gives 4 + 16 + 128 = 148,
        // which masks to 144, so the body runs.
        if (group.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if ((defaults & 4) != 0) {
                // Applied after the skip test, so a defaulted size is compared as unchanged even
                // though it always becomes 32.
                size = 32.0f;
            }
            float iconSize = size;
            // Only treadmill and elliptical reach the second lookup; any other unknown sport gets the generic icon
            resolved:
            {
                unknownSport:
                {
                    switch (sport) {
                        case "rowing":
                            sportIcon = R.drawable.rowling;
                            break resolved;
                        case "treadmill":
                            break;
                        case "elliptical":
                            break;
                        case "cycling":
                            sportIcon = R.drawable.cyclingg;
                            break resolved;
                        case "running":
                            sportIcon = R.drawable.treadmill;
                            break resolved;
                        default:
                            // Jumps past the second switch straight to the assignment that follows
                            // the inner labeled block.
                            break unknownSport;
                    }
                    switch (sport) {
                        case "exercise_bike":
                            sportIcon = 2131231390;
                            break resolved;
                        case "treadmill":
                            sportIcon = 2131231388;
                            break resolved;
                        case "rowing_machine":
                            sportIcon = 2131231386;
                            break resolved;
                        case "elliptical":
                            sportIcon = 2131231392;
                            break resolved;
                        case "home_trainer":
                            sportIcon = 2131231384;
                            break resolved;
                        default:
                            break;
                    }
                    sportIcon = 0;
                    break resolved;
                }
                sportIcon = 2131232069;
            }
            // A null country or a null code leaves flagRes null, so no flag is drawn and the box
            // stays one icon wide.
            String countryCode = country != null ? country.getCode() : null;
            Integer flagRes = null;
            if (countryCode == null) {
                // Each branch opens a replace group under its own key, so the composer can tell
                // which branch ran last time even when the branch emits nothing.
                group.startReplaceGroup(1844644198);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(1844644199);
                Context context = (Context) group.consume(CompositionLocals.LocalContext);
                // getIdentifier looks up a drawable named by the country code in the app package
                // and returns 0 when none exists; that 0 is stopped by the flagId > 0 check below.
                flagRes = Integer.valueOf(context.getResources().getIdentifier(countryCode, "drawable", context.getApplicationContext().getPackageName()));
                group.endReplaceGroup();
            }
            // With the default size 32, flagOffset is about 26.67, a flag makes widthWithFlag 64,
            // and boxSize = 64 − (32 − 26.67) ≈ 58.67, so the flag overlaps the icon by about
            // 5.33; without a flag the box is 32.
            float flagOffset = (float) (iconSize / 1.2);
            float widthWithFlag = iconSize * (flagRes != null ? 2 : 1);
            float boxSize = flagRes != null ? widthWithFlag - (iconSize - flagOffset) : widthWithFlag;
            Modifier.ModifierCompanion modifierCompanion = Modifier.Modifier.Companion;
            Modifier boxModifier = PaddingModifier.requiredSize(modifierCompanion, boxSize);
            BiasAlignment topStart = Alignment.AlignmentCompanion.TOP_START;
            Layout2 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long compoundKey = group.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XOR-ing its upper and lower halves.
            int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            ScopeLocals locals = group.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, boxModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node emission below needs an applier, so a missing one is treated as fatal before
            // any node is started.
            if (group.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            // On first composition a new layout node is created; on recomposition the node already
            // in that position is reused.
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            // The box node receives its measure policy, resolved locals and key hash, then the
            // reconcile check, and its modifier last.
            ComposerSetters.set(group, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(group, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(group, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(group, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(group, materialized, ComposeUiNode.Companion.getSetModifier());
            // Loads the icon id picked by the switches; the description reads e.g. "It's a rowing
            // video".
            ImageVector sportImage = ComposeStyleCache.load(sportIcon, 6, group);
            String description = StringUtils2.concat("It's a ", sport, " video");
            long tint = Color2.BLACK;
            Shape circle = DpConverter.CIRCLE;
            Modifier iconModifier = PaddingModifier.size(ShapeModifiers.withColorFilter(modifierCompanion, circle), iconSize);
            long white = Color2.WHITE;
            DpValues.RectangleShape rectangle = DpValues.RECTANGLE;
            // background and padAll wrap iconModifier, so the icon sits on a white rectangle
            // background with 8 of padding inside it and is tinted black.
            PainterImages.icon(sportImage, description, ModifiersKt.padAll(Backgrounds.background(iconModifier, white, rectangle), 8.0f), tint, group, 3072, 0);
            if (flagRes == null) {
                group.startReplaceGroup(706883429);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(706883430);
                int flagId = flagRes.intValue();
                // flagId is 0 when no drawable matched, so only a positive id draws the flag. It
                // is offset by flagOffset, sized like the icon, and described as "Flag of " plus
                // the country name.
                if (flagId > 0) {
                    group.startReplaceGroup(2021614730);
                    ImageComposables.image(VectorPainters.rememberPainter(ComposeStyleCache.load(flagId, 6, group), group), HealthConnectUtils2.concatStrings("Flag of ", country != null ? country.getName() : null), Backgrounds.background(PaddingModifier.size(ShapeModifiers.withColorFilter(OffsetModifiers.offset(modifierCompanion, flagOffset, 0.0f), circle), iconSize), white, rectangle), null, null, 0.0f, null, group, 8, 120);
                    group.endReplaceGroup();
                } else {
                    group.startReplaceGroup(2022051985);
                    group.endReplaceGroup();
                }
                group.endReplaceGroup();
            }
            // Closes the box node started above; this happens whether or not a flag was drawn.
            group.endNode();
        } else {
            group.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can recompose by itself. The lambda
        // captures size after the default was applied, and defaults still carries bit 4, so a
        // recompose applies 32 again.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SportVideoLabelRecompose(sport, country, size, changed, defaults));
        }
    }

    /**
     * Shows a card whose content lambda is built from onClick. When bit 0 of defaults is set,
     * modifier becomes a 150 by 215 fixed size.
     */
    public static final void ActionCard(Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        onClick.getClass();
        Composer group = composer.startRestartGroup(64508273);
        int modifierDefault = defaults & 1;
        // modifier's slot is 6 when defaulted, is taken from changed when the caller already
        // filled it, and is otherwise compared (4 or 2). onClick uses the third slot (256 or 128),
        // and the second slot stays empty.
        int dirty = (modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (group.changed(modifier) ? 4 : 2) | changed : changed) | (group.changedInstance(onClick) ? 256 : 128);
        // Mask 131 keeps bit 0 and the low bits of slots 0 and 2; 130 means modifier and onClick
        // both read unchanged, e.g. a defaulted modifier (6) masks to 2.
        if (group.shouldExecute((dirty & 131) != 130, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = PaddingModifier.fixedSize(Modifier.Modifier.Companion, 150.0f, 215.0f);
            }
            // (dirty & 14) forwards modifier's slot to card, and 384 fills card's third slot for
            // the content lambda. rememberComposableLambda keeps one lambda object per key across
            // recompositions.
            ComposeIconsKt.card(modifier, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1292728726, true, new ActionCardContent(onClick), group, 54), group, (dirty & 14) | 384, 2);
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionCardRecompose(modifier, onClick, changed, defaults));
        }
    }

    /**
     * Shows the TrainingState at a remembered index as a 400-high item inside a 490-high
     * full-width box, with a horizontal lazy row of list entries pinned to the box's bottom
     * center.
     */
    public static final void TrainingList(List list, Function1 onClick, Function1 onSelect, Composer composer, int changed) {
        int dirty;
        onClick.getClass();
        onSelect.getClass();
        Composer group = composer.startRestartGroup(2014324544);
        // When the caller left list's slot empty, bit 3 of changed picks the comparison: if set,
        // identity through changedInstance; if clear, equality through changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? group.changed(list) : group.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= group.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= group.changedInstance(onSelect) ? 256 : 128;
        }
        // Same 147 test as SportVideoLabel: list, onClick and onSelect must all read unchanged and
        // bit 0 must be clear to skip.
        if (group.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ListScrollState listState = ListScrollStates.rememberIndexState(0, 3, group);
            Object remembered = group.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // getEmpty marks a slot that was never written, so the index state is created once,
            // starting at 0, and the same object is returned on every later recomposition.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.g.a(0);
                group.updateRememberedValue(remembered);
            }
            MutableIntState mutableIntState = (MutableIntState) remembered;
            Modifier.ModifierCompanion modifierCompanion = Modifier.Modifier.Companion;
            Modifier listHeight = PaddingModifier.height(modifierCompanion, 490.0f);
            // (dirty & 112) == 32 means onClick's slot reads changed; the wrapper is then rebuilt
            // so the box modifier does not keep an old onClick.
            boolean clickChanged = (dirty & 112) == 32;
            Object rememberedCallback = group.rememberedValue();
            if (clickChanged || rememberedCallback == empty) {
                rememberedCallback = new FunctionAdapter(onClick, 1);
                group.updateRememberedValue(rememberedCallback);
            }
            Modifier boxModifier = PaddingModifier.fillMaxWidth(ComposeUtils3.wrapWithCallback(listHeight, (Function1) rememberedCallback), 1.0f);
            Layout2 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.AlignmentCompanion.TOP_START, false);
            long compoundKey = group.getCompoundKeyHash();
            int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            ScopeLocals locals = group.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, boxModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (group.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            ComposerSetters.set(group, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(group, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(group, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(group, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(group, materialized, ComposeUiNode.Companion.getSetModifier());
            // Precondition: list must hold at least one entry and the index in mutableIntState
            // must stay within its size, or List.get throws IndexOutOfBoundsException.
            TrainingStateItem(PaddingModifier.fillMaxWidth(PaddingModifier.height(modifierCompanion, 400.0f), 1.0f), (TrainingState) list.get(mutableIntState.getOffset()), group, 70);
            ArrangementSpec.Spaced spacing = new ArrangementSpec.Spaced(32.0f, true, new HorizontalRowSpec());
            BiasAlignment bottomCenter = Alignment.AlignmentCompanion.BOTTOM_CENTER;
            // BoxScope.align pins the full-width row to the bottom center of the 490-high box,
            // while the item sits at top start.
            Modifier rowModifier = PaddingModifier.fillMaxWidth(BoxScope.INSTANCE.align(modifierCompanion, bottomCenter), 1.0f);
            MessageNodeWrapper padding = ModifiersKt.paddingValues(60.0f, 0.0f, 30.0f, 0.0f, 10);
            // The row content is rebuilt when list changed (slot reads 4, or bit 3 is set and the
            // instance differs) or when onSelect's slot reads 256. It receives mutableIntState, so
            // the row and the top item share one index.
            boolean contentChanged = ((dirty & 14) == 4 || ((dirty & 8) != 0 && group.changedInstance(list))) | ((dirty & 896) == 256);
            Object rememberedContent = group.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                rememberedContent = new TrainingListContent(list, onSelect, mutableIntState);
                group.updateRememberedValue(rememberedContent);
            }
            LazyLists.lazyRow(rowModifier, listState, padding, spacing, null, null, false, null, (Function1) rememberedContent, group, 24960, 488);
            // Closes the box node; the item and the lazy row were both emitted inside it.
            group.endNode();
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // Captures changed, not dirty, so a recompose starts from the caller's flags and
            // compares again.
            scope.updateScope(new TrainingListRecompose(list, onClick, onSelect, changed));
        }
    }

    /**
     * Draws one training inside a clipped, centered box. The box holds the thumbnail preview, then
     * a vertical gradient from transparent at 0 to a dark overlay at 1. Over them sits a column
     * with the sport label, a 24-size white title, and a row with a white clock icon and the
     * formatted duration.
     */
    public static final void TrainingStateItem(Modifier modifier, TrainingState trainingState, Composer composer, int changed) {
        trainingState.getClass();
        Composer group = composer.startRestartGroup(-1143042395);
        // The applier is read once and checked again before each of the three nested nodes below.
        androidx.compose.runtime.Applier composerHandle = group.getApplier();
        // Only trainingState is compared here (32 or 16); modifier's slot comes solely from the
        // caller's changed.
        int dirty = changed | (group.changedInstance(trainingState) ? 32 : 16);
        // Mask 19 keeps bit 0 and the low bits of the modifier and trainingState slots; 18 means
        // both read unchanged and bit 0 is clear.
        if (group.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier clipped = ShapeModifiers.withColorFilter(modifier, DpValues.RECTANGLE);
            Layout2 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.AlignmentCompanion.CENTER, false);
            long compoundKey = group.getCompoundKeyHash();
            int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            ScopeLocals locals = group.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, clipped);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerHandle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            // Despite the local names, densityAction, layoutDirectionAction, indexAction and
            // viewConfigurationAction hold the measure-policy, composition-locals, key-hash and
            // modifier setters, and the column and row below reuse them.
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(group, measurePolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(group, locals, layoutDirectionAction);
            Integer hash = keyHash;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(group, hash, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(group, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(group, materialized, viewConfigurationAction);
            // Forwards this call's trainingState slot (dirty & 112) together with bit 64 to
            // preview, along with the thumbnail read from the same state.
            TrainingMedia.preview(null, trainingState, trainingState.getThumbnail(), false, false, group, 64 | (dirty & 112), 57);
            Modifier.ModifierCompanion modifierCompanion = Modifier.Modifier.Companion;
            Modifier gradientModifier = PaddingModifier.fillMaxSize(modifierCompanion, 1.0f);
            Float valueOf = Float.valueOf(0.0f);
            Pair pair = new Pair(valueOf, new Color2(Color2.TRANSPARENT));
            Float valueOf2 = Float.valueOf(1.0f);
            // Stops at 0 and 1 run the overlay from transparent to ColorScheme3.DARK_OVERLAY
            // across the full-size box, drawn after the preview so it lies on top.
            BrushBackground.INSTANCE.verticalGradient(gradientModifier, new Pair[]{pair, new Pair(valueOf2, new Color2(ColorScheme3.DARK_OVERLAY))}, group, 390, 0);
            BiasAlignment.Horizontal centerHorizontally = Alignment.AlignmentCompanion.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, group, 48);
            long columnKey = group.getCompoundKeyHash();
            int columnHash = (int) (columnKey ^ (columnKey >>> 32));
            ScopeLocals columnLocals = group.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, modifierCompanion);
            if (composerHandle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            ComposerSetters.set(group, columnPolicy, densityAction);
            ComposerSetters.set(group, columnLocals, layoutDirectionAction);
            // setHashAndApply receives the same key-hash setter and reconcile check that the box
            // applied in two separate calls above.
            ComposableActivity.setHashAndApply(columnHash, group, indexAction, group, applyCheckAction);
            ComposerSetters.set(group, columnModifier, viewConfigurationAction);
            // Bit 4 in defaults makes SportVideoLabel replace the 0.0f size with 32, giving a box
            // 32 wide, or about 58.67 wide when a flag is found.
            SportVideoLabel(trainingState.sport.code, trainingState.country, 0.0f, group, 64, 4);
            Modifier titlePadding = ModifiersKt.paddingAxes(modifierCompanion, 60.0f, 0.0f, 2);
            String title = trainingState.title;
            long white = Color2.WHITE;
            TextComposable.text(title, titlePadding, white, null, TextUnitOps.fromInt(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, group, 25008, 0, 262120);
            Modifier rowPadding = ModifiersKt.padAll(modifierCompanion, 4.0f);
            BiasAlignment.Vertical centerVertically = Alignment.AlignmentCompanion.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowPolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, group, 54);
            long rowKey = group.getCompoundKeyHash();
            int rowHash = (int) (rowKey ^ (rowKey >>> 32));
            ScopeLocals rowLocals = group.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, rowPadding);
            if (composerHandle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            ComposerSetters.set(group, rowPolicy, densityAction);
            ComposerSetters.set(group, rowLocals, layoutDirectionAction);
            // Same node setup as the column, now for the padded row holding the clock icon and
            // duration.
            ComposableActivity.setHashAndApply(rowHash, group, indexAction, group, applyCheckAction);
            ComposerSetters.set(group, rowModifier, viewConfigurationAction);
            ImageComposables.image(IconImage.painter(R.drawable.clock, 0, group), null, null, null, null, 0.0f, new BlendModeColorFilter(white, 5), group, 1572920, 60);
            Modifier durationPadding = ModifiersKt.padAll(modifierCompanion, 8.0f);
            // getClass on settings only null-checks the instance; the text itself comes from the
            // static formatDuration applied to the raw duration int.
            AppSettings2 settings = AppSettings2.getInstance();
            int duration = trainingState.duration;
            settings.getClass();
            TextComposable.text(AppSettings2.formatDuration(duration), durationPadding, white, null, TextUnitOps.fromInt(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, group, 25008, 0, 262120);
            // Ends the nested node groups opened above, after the last row child; this must happen
            // before endRestartGroup.
            ComposeCrash.endNodes(group, true, true, true);
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TrainingStateItemRecompose(modifier, trainingState, changed));
        }
    }

    /**
     * Skeleton layout in the shape of TrainingStateItem: a 450-high full-width box on the
     * SkeletonColors background with the same gradient. Inside, a column holds a 400 placeholder
     * above a row of a placeholder icon, a 16-padded spacer and another placeholder.
     */
    public static final void TrainingPreview(Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-346420497);
        androidx.compose.runtime.Applier composerHandle = group.getApplier();
        // With no parameters to compare, any non-zero changed runs the body, and changed 0 skips
        // only when the composer allows it.
        if (group.shouldExecute(changed != 0, changed & 1)) {
            Modifier.ModifierCompanion modifierCompanion = Modifier.Modifier.Companion;
            Modifier boxSize = PaddingModifier.height(PaddingModifier.fillMaxWidth(modifierCompanion, 1.0f), 450.0f);
            DpValues.RectangleShape rectangle = DpValues.RECTANGLE;
            // The rectangle shape serves both the shaped modifier and the background, whose color
            // is read from SkeletonColors in this composition.
            Modifier background = Backgrounds.background(ShapeModifiers.withColorFilter(boxSize, rectangle), SkeletonColors.background(group), rectangle);
            Layout2 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.AlignmentCompanion.CENTER, false);
            long compoundKey = group.getCompoundKeyHash();
            int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            ScopeLocals locals = group.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, background);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerHandle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(group, measurePolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(group, locals, layoutDirectionAction);
            Integer hash = keyHash;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(group, hash, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(group, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(group, materialized, viewConfigurationAction);
            Modifier gradientModifier = PaddingModifier.fillMaxSize(modifierCompanion, 1.0f);
            Float valueOf = Float.valueOf(0.0f);
            Pair pair = new Pair(valueOf, new Color2(Color2.TRANSPARENT));
            Float valueOf2 = Float.valueOf(1.0f);
            BrushBackground.INSTANCE.verticalGradient(gradientModifier, new Pair[]{pair, new Pair(valueOf2, new Color2(ColorScheme3.DARK_OVERLAY))}, group, 390, 0);
            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.AlignmentCompanion.CENTER_HORIZONTALLY, group, 48);
            long columnKey = group.getCompoundKeyHash();
            int columnHash = (int) (columnKey ^ (columnKey >>> 32));
            ScopeLocals columnLocals = group.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, modifierCompanion);
            if (composerHandle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            ComposerSetters.set(group, columnPolicy, densityAction);
            ComposerSetters.set(group, columnLocals, layoutDirectionAction);
            ComposableActivity.setHashAndApply(columnHash, group, indexAction, group, applyCheckAction);
            ComposerSetters.set(group, columnModifier, viewConfigurationAction);
            ComposeScreens.placeholder(400.0f, null, group, 6, 2);
            Modifier rowPadding = ModifiersKt.padAll(modifierCompanion, 4.0f);
            BiasAlignment.Vertical centerVertically = Alignment.AlignmentCompanion.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowPolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, group, 54);
            long rowKey = group.getCompoundKeyHash();
            int rowHash = (int) (rowKey ^ (rowKey >>> 32));
            ScopeLocals rowLocals = group.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, rowPadding);
            if (composerHandle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            ComposerSetters.set(group, rowPolicy, densityAction);
            ComposerSetters.set(group, rowLocals, layoutDirectionAction);
            ComposableActivity.setHashAndApply(rowHash, group, indexAction, group, applyCheckAction);
            ComposerSetters.set(group, rowModifier, viewConfigurationAction);
            ComposeScreens.placeholderIcon(0.0f, group, 0);
            FavoritesViewModel.spacer(ModifiersKt.padAll(modifierCompanion, 16.0f), group);
            ComposeScreens.placeholder(0.0f, null, group, 0, 3);
            // Closes the row, column and box groups in one call before the restart group ends.
            ComposeCrash.endNodes(group, true, true, true);
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The recompose lambda carries nothing, since the function has no parameters besides
            // the composer and flags.
            scope.updateScope(new TrainingPreviewRecompose());
        }
    }

    /**
     * Card of fixed 326 by 260, applied on top of the given modifier (plain Modifier when
     * defaulted), whose content is built from onClick, trainingState and highlighted.
     */
    public static final void TrainingCard(Modifier modifier, TrainingState trainingState, boolean highlighted, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        trainingState.getClass();
        onClick.getClass();
        Composer group = composer.startRestartGroup(1461408985);
        int modifierDefault = defaults & 1;
        // Four slots: modifier (6 when defaulted, else 4 or 2), trainingState 32 or 16,
        // highlighted 256 or 128, onClick 2048 or 1024.
        int dirty = (modifierDefault != 0 ? changed | 6 : changed | (group.changed(modifier) ? 4 : 2)) | (group.changedInstance(trainingState) ? 32 : 16) | (group.changed(highlighted) ? 256 : 128) | (group.changedInstance(onClick) ? 2048 : 1024);
        // Mask 1171 keeps bit 0 plus one low bit per slot; 1170 = 2 + 16 + 128 + 1024, so all four
        // must read unchanged to skip.
        if (group.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Modifier.Companion;
            }
            // Only 384 is passed to card, so the sized modifier's slot is left for card to compare
            // itself.
            ComposeIconsKt.card(PaddingModifier.fixedSize(modifier, 326.0f, 260.0f), false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1817630572, true, new TrainingCardContent(onClick, trainingState, highlighted), group, 54), group, 384, 2);
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TrainingCardRecompose(modifier, trainingState, highlighted, onClick, changed, defaults));
        }
    }

    /**
     * Card built from a 205 by 215 fixed size, then a height of 200 on the given modifier (plain
     * Modifier when defaulted), whose content is built from onSelect and playlistState.
     */
    public static final void PlaylistCard(Modifier modifier, PlaylistState playlistState, Function1<? super PlaylistState, Unit> onSelect, Composer composer, int changed, int defaults) {
        onSelect.getClass();
        Composer group = composer.startRestartGroup(282602029);
        int modifierDefault = defaults & 1;
        // Three slots: modifier (6 when defaulted, else 4 or 2), playlistState 32 or 16, onSelect
        // 256 or 128; the 147 test below skips only when all three read unchanged.
        int dirty = (modifierDefault != 0 ? changed | 6 : (group.changed(modifier) ? 4 : 2) | changed) | (group.changedInstance(playlistState) ? 32 : 16) | (group.changedInstance(onSelect) ? 256 : 128);
        if (group.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Modifier.Companion;
            }
            ComposeIconsKt.card(PaddingModifier.height(PaddingModifier.fixedSize(modifier, 205.0f, 215.0f), 200.0f), false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(612451026, true, new PlaylistCardContent(onSelect, playlistState), group, 54), group, 384, 2);
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaylistCardRecompose(modifier, playlistState, onSelect, changed, defaults));
        }
    }

    /**
     * Takes changed before composer, yet slots follow iconRes (4 or 2), trainingState (32 or 16)
     * and onClick (256 or 128). The card is a fixed 275 by 325 and its content is built from
     * onClick, trainingState and iconRes.
     */
    public static final void ExerciseCard(int iconRes, int changed, Composer composer, TrainingState trainingState, Function0 onClick) {
        trainingState.getClass();
        onClick.getClass();
        Composer group = composer.startRestartGroup(-147217054);
        int dirty = changed | (group.changed(iconRes) ? 4 : 2) | (group.changedInstance(trainingState) ? 32 : 16) | (group.changedInstance(onClick) ? 256 : 128);
        if (group.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ComposeIconsKt.card(PaddingModifier.fixedSize(Modifier.Modifier.Companion, 275.0f, 325.0f), false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1081003399, true, new ExerciseCardContent(onClick, trainingState, iconRes), group, 54), group, 390, 2);
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The recompose lambda keeps this parameter order, with changed second, so a recompose
            // calls back with the same flags.
            scope.updateScope(new ExerciseCardRecompose(iconRes, changed, trainingState, onClick));
        }
    }
}
