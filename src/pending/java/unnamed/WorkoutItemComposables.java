/*
 * Builds the Jetpack Compose UI for a poll item row and its action buttons. PollItemRow nests a
 * box, a row and an inner row holding an overlay. It then shows ExpandedPollItem when clickable
 * and CollapsedPollItem otherwise. ExpandedPollItem stacks TitleText, a SelectionIcon row and
 * SubtitleText, with optional detail text and a music badge. Every function follows one
 * restart-group protocol: build dirty bits from the caller's changed flags and composer
 * comparisons, skip the body when nothing changed, emit nodes in startReusableNode/endNode pairs,
 * and register a restart lambda. Remembered values are read by position, so their order must stay
 * fixed across recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Alignment;

public final class WorkoutItemComposables {
    /**
     * Draws one poll item. Its width comes from calculateSpacing (2 units when clickable,
     * otherwise 1) and its height is 32. The layer block follows selected and the item block
     * follows pollItem; each is rebuilt only when its argument's dirty bits read Different.
     */
    public static final void PollItemRow(Modifier modifier, final boolean clickable, final PollItem pollItem, final boolean selected, Composer composer, final int changed) {
        pollItem.getClass();
        Composer composer2 = composer.startRestartGroup(-1620599010);
        androidx.compose.runtime.Applier applier = composer2.getApplier();
        // Bit 0 stands apart; each argument then owns three bits: clickable 4–6, pollItem 7–9,
        // selected 10–12. The lower flag of each pair means Same and the higher means Different.
        // The modifier slot is forced to 6, so it is never compared. Example: changed = 0 with
        // nothing changed gives 6|16|128|1024 = 1174.
        int dirty = changed | 6 | (composer2.changed(clickable) ? 32 : 16) | (composer2.changed(pollItem) ? 256 : 128) | (composer2.changed(selected) ? 2048 : 1024);
        Modifier baseModifier;
        // Mask 1171 keeps bit 0 and each slot's Same bit, and the body may be skipped only when
        // the result is 1170. From 1174 the mask gives 1170, so the body may skip. If pollItem
        // differs, dirty is 1302, the mask gives 1042, and the body runs.
        if (composer2.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            float spacing;
            if (clickable) {
                spacing = ComposeLayoutHelpers.calculateSpacing(2);
            } else {
                if (clickable) {
                    Unreachable.fail();
                    return;
                }
                spacing = ComposeLayoutHelpers.calculateSpacing(1);
            }
            baseModifier = Modifier.Companion;
            Modifier sizedModifier = PaddingModifier.height(PaddingModifier.width(baseModifier, spacing), 32.0f);
            // The layer block is recreated only when the selected flag changes
            boolean selectedChanged = (dirty & 7168) == 2048;
            // rememberedValue returns slots in call order. getEmpty() marks a slot not yet
            // written, so each block is also built on the first composition.
            Object layerBlock = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectedChanged || layerBlock == empty) {
                layerBlock = new RowLayerBlock(selected);
                composer2.updateRememberedValue(layerBlock);
            }
            Modifier layeredModifier = ScaleUtils.layer(sizedModifier, (Function1) layerBlock);
            Object semanticsBlock = composer2.rememberedValue();
            // RowSemanticsBlock takes no changing input, so it is created once and then kept.
            if (semanticsBlock == empty) {
                semanticsBlock = new RowSemanticsBlock(0);
                composer2.updateRememberedValue(semanticsBlock);
            }
            Modifier boxModifier = ModifierHelpers.withState(layeredModifier, selected, (Function1) semanticsBlock);
            // Outer box node
            LayoutCache boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.AlignmentCompanion.topStart, false);
            long keyHash = composer2.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XORing its two halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, boxModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node cannot be emitted without an applier; invalidApplier reports that state
            // instead of going on.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Each startReusableNode must be matched by exactly one endNode later. While
            // inserting, createNode builds the node; on later passes useNode takes the existing
            // one.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            // Sets the node's measure policy, composition locals and key, runs the reconcile
            // check, and finally applies the materialized modifier. All of this happens before any
            // child is emitted.
            ComposerSetters.set(composer2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, Integer.valueOf(compositeKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier fillModifier = PaddingModifier.fillMaxSize(baseModifier, 1.0f);
            // Mask 896 isolates pollItem's bits 7–9, and 256 is their Different value, so the item
            // block is rebuilt only when the item changed.
            boolean pollItemChanged = (dirty & 896) == 256;
            Object itemBlock = composer2.rememberedValue();
            if (pollItemChanged || itemBlock == empty) {
                itemBlock = new PollItemModifierBlock(pollItem, 2);
                composer2.updateRememberedValue(itemBlock);
            }
            // The row fills the box. The item block is applied as a layer, and padding of 4 is
            // then added through padSymmetricDefault.
            Modifier rowModifier = ModifiersKt.padSymmetricDefault(ScaleUtils.layer(fillModifier, (Function1) itemBlock), 4.0f, 0.0f, 2);
            // Row node
            RowLayoutPolicy rowPolicy = ComposeStyleCache.rememberStyle(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.AlignmentCompanion.centerVertically, composer2, 48);
            long keyHash2 = composer2.getCompoundKeyHash();
            int compositeKey2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, Integer.valueOf(compositeKey2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, materialized2, ComposeUiNode.Companion.getSetModifier());
            // Inner row node
            Modifier innerRowModifier = PaddingModifier.fillMaxHeight(baseModifier, 1.0f);
            RowLayoutPolicy innerRowPolicy = ComposeStyleCache.rememberStyle(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.AlignmentCompanion.centerVertically, composer2, 48);
            long keyHash3 = composer2.getCompoundKeyHash();
            int compositeKey3 = (int) (keyHash3 ^ (keyHash3 >>> 32));
            CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, innerRowModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, innerRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, Integer.valueOf(compositeKey3), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, materialized3, ComposeUiNode.Companion.getSetModifier());
            SizeFraction fraction = new SizeFraction(1.0f);
            // The shifts remap slots to match overlay's parameter order. >> 3 moves pollItem from
            // bits 7–9 to 4–6 (overlay's second slot), and << 3 moves clickable from bits 4–6 to
            // 7–9 (its third slot). The low 6 leaves the new SizeFraction uncompared.
            OverlayComposables.overlay(fraction, pollItem, clickable, false, false, false, false, composer2, ((dirty >> 3) & 112) | 1572870 | ((dirty << 3) & 896), 56);
            // Closes the inner row; the weighted item below is added to the middle row.
            composer2.endNode();
            float maxWeight = Float.MAX_VALUE;
            // The expanded and collapsed branches use distinct replace-group keys, so switching
            // between them drops the old subtree instead of reusing it.
            if (clickable) {
                composer2.startReplaceGroup(-72676155);
                Modifier weightedBase = PaddingModifier.fillMaxHeight(baseModifier, 1.0f);
                if (!(1.0f > 0.0)) {
                    Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The weight of 1.0 is capped at Float.MAX_VALUE, so it stays 1.0, and maxWeight
                // ends up holding it. (dirty >> 3) & 112 hands ExpandedPollItem pollItem's bits in
                // its item slot.
                ExpandedPollItem(weightedBase.then(new LayoutWeightElement(maxWeight = !(1.0f > Float.MAX_VALUE) ? 1.0f : maxWeight, true)), pollItem, composer2, (dirty >> 3) & 112);
                composer2.endReplaceGroup();
            } else {
                if (clickable) {
                    throw ComposeInlineHelpers.unexpectedGroup(composer2, 1244579829, false);
                }
                composer2.startReplaceGroup(-72395605);
                // In the collapsed branch, being a DetailedPollItem decides the highlight, and a
                // null description is shown as an empty string.
                boolean detailed = pollItem instanceof DetailedPollItem;
                String description = pollItem.getDescription();
                if (description == null) {
                    description = "";
                }
                Modifier weightedBase = PaddingModifier.fillMaxHeight(baseModifier, 1.0f);
                if (!(1.0f > 0.0)) {
                    Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // changed = 0 makes CollapsedPollItem compare every argument itself.
                CollapsedPollItem(weightedBase.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true)), detailed, description, composer2, 0);
                composer2.endReplaceGroup();
            }
            // Closes the middle row and then the outer box, mirroring the two starts above.
            composer2.endNode();
            composer2.endNode();
        } else {
            // When the body is skipped, the caller's modifier is kept so the restart lambda
            // re-runs with it.
            composer2.skipToGroupEnd();
            baseModifier = modifier;
        }
        // endRestartGroup may return null. When it returns a scope, the lambda captures the
        // arguments so Compose can re-invoke just this function.
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PollItemRowRestart(baseModifier, clickable, pollItem, selected, changed));
        }
    }

    /**
     * Draws the accent-tinted icon only when visible. When hidden, it still opens and closes an
     * empty replace group, so the group structure stays the same. Only modifier (bits 1–3) and
     * visible (bits 4–6) are tracked, which gives skip mask 19 against 18.
     */
    public static final void SelectionIcon(int changed, Modifier modifier, Composer composer, final boolean visible) {
        Composer composer2 = composer.startRestartGroup(1127981265);
        int dirty = (composer2.changed(modifier) ? 4 : 2) | changed | (composer2.changed(visible) ? 32 : 16);
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (visible) {
                composer2.startReplaceGroup(-134146284);
                // << 6 moves the modifier bits from 1–3 to 7–9, the slot of image's third
                // parameter, after painter and content description.
                PainterImages.image(PainterResources_androidKt.painterResource(2131232127, composer2, 0), null, modifier, ThemeColors.accent, composer2, 56 | ((dirty << 6) & 896), 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-133958703);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SelectionIconRestart(changed, modifier, visible));
        }
    }

    /**
     * Shows title in the accent color at 12 sp with a 12 sp line height over bodySmall. Only title
     * is compared; the modifier's bits come solely from the caller's changed value. Example:
     * ExpandedPollItem passes 6, so an unchanged title gives 6|16 = 22, 22 & 19 = 18, and the body
     * is skipped.
     */
    public static final void DetailText(int changed, Modifier modifier, Composer composer, String title) {
        Composer composer2 = composer.startRestartGroup(-1025913031);
        int dirty = (composer2.changed(title) ? 32 : 16) | changed;
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            TextStyle textStyle2 = ((Typography) composer2.consume(LocalTypography.local)).bodySmall;
            long fontSize = TextUnitKt.getSp(12);
            long lineHeight = TextUnitKt.getSp(12);
            // (dirty >> 3) & 14 moves title's bits 4–6 into text's first slot, bits 1–3.
            TextKt.text(title, modifier, ThemeColors.accent, null, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, textStyle2, composer2, ((dirty >> 3) & 14) | 24624, 48, 129000);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ModifierTextRestart(modifier, changed, 2, title));
        }
    }

    /**
     * A null modifier is allowed only when bit 0 of defaults is set. In that case it is replaced
     * by Modifier.Companion before drawing.
     */
    public static final void SubtitleText(Modifier modifier, final String title, final boolean highlighted, Composer composer, final int changed, final int defaults) {
        Composer composer2 = composer.startRestartGroup(-1317859352);
        // Bit 0 of defaults: the caller left the modifier at its default
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(highlighted) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 plus the Same bits of modifier, title and highlighted; 146 means
        // all three are unchanged.
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The default is substituted only when the body runs. The restart lambda then records
            // Modifier.Companion together with the same defaults.
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            TextStyle textStyle2 = ((Typography) composer2.consume(LocalTypography.local)).bodySmall;
            long fontSize = TextUnitKt.getSp(12);
            long lineHeight = TextUnitKt.getSp(12);
            // Highlighted text uses the accent color and other text uses Color2.secondary. The
            // shifts place title's bits in text's first slot and the modifier's in its second.
            TextKt.text(title, modifier2, highlighted ? ThemeColors.accent : Color2.secondary, null, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 1, 0, null, textStyle2, composer2, ((dirty >> 3) & 14) | 24576 | ((dirty << 3) & 112), 24624, 112616);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SubtitleTextRestart(modifier2, title, highlighted, changed, defaults));
        }
    }

    /**
     * Draws like SubtitleText but with a different int argument after lineHeight (2 instead of 0)
     * and different flag constants. Unlike SubtitleText, it compares title and highlighted even
     * when the caller already set their bits.
     */
    public static final void TitleText(Modifier modifier, final String title, final boolean highlighted, Composer composer, final int changed, final int defaults) {
        Composer composer2 = composer.startRestartGroup(-1790511300);
        // Bit 0 of defaults: the caller left the modifier at its default
        int defaultModifier = defaults & 1;
        int modifierDirty;
        Modifier modifier2;
        if (defaultModifier != 0) {
            modifierDirty = changed | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            modifierDirty = changed | (composer2.changed(modifier) ? 4 : 2);
        }
        int dirty = modifierDirty | (composer2.changed(title) ? 32 : 16) | (composer2.changed(highlighted) ? 256 : 128);
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            TextStyle textStyle2 = ((Typography) composer2.consume(LocalTypography.local)).bodySmall;
            long fontSize = TextUnitKt.getSp(12);
            long lineHeight = TextUnitKt.getSp(12);
            TextKt.text(title, modifier2, highlighted ? ThemeColors.accent : Color2.secondary, null, fontSize, null, null, null, 0L, null, null, lineHeight, 2, false, 1, 0, null, textStyle2, composer2, ((dirty >> 3) & 14) | 24576 | ((dirty << 3) & 112), 25008, 108520);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TitleTextRestart(modifier2, title, highlighted, changed, defaults));
        }
    }

    /**
     * Draws a row of icon buttons spaced 4 apart: first a sized item button whose layout is
     * tracked, then a secondary button only when enabled. The offset, width and height states are
     * remembered once. They are shared between PositionTrackingBlock, which receives onPositioned
     * callbacks, and ItemClickAction.
     */
    public static final void PollItemActionsRow(Modifier modifier, final boolean clickable, final boolean enabled, final PollItem pollItem, final Function1 onAction, final Function3 onItemClick, Composer composer, final int changed) {
        // getClass() throws NullPointerException on a null function before any group is opened.
        onAction.getClass();
        onItemClick.getClass();
        Composer composer2 = composer.startRestartGroup(-1686946241);
        // The modifier slot is forced to 6. Then clickable is 4–6, enabled 7–9, pollItem 10–12,
        // onAction 13–15 and onItemClick 16–18. The two functions use changedInstance, which
        // compares by identity.
        int dirty = changed | 6 | (composer2.changed(clickable) ? 32 : 16) | (composer2.changed(enabled) ? 256 : 128) | (composer2.changed(pollItem) ? 2048 : 1024) | (composer2.changedInstance(onAction) ? 16384 : 8192) | (composer2.changedInstance(onItemClick) ? 131072 : 65536);
        Modifier modifier2;
        // 74899 is bit 0 plus every slot's Same bit; when all are Same the result is 74898 and the
        // body is skipped.
        if (composer2.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            Object offsetValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (offsetValue == empty) {
                // Both coordinates packed into one long, starting at zero
                long packedZero = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                // With structural equality, writing an equal offset does not notify readers.
                offsetValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new PackedOffset(packedZero), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(offsetValue);
            }
            MutableState offsetState = (MutableState) offsetValue;
            Object widthValue = composer2.rememberedValue();
            if (widthValue == empty) {
                widthValue = androidx.compose.runtime.g.a(0);
                composer2.updateRememberedValue(widthValue);
            }
            IntValueState widthState = (IntValueState) widthValue;
            Object heightValue = composer2.rememberedValue();
            if (heightValue == empty) {
                heightValue = androidx.compose.runtime.g.a(0);
                composer2.updateRememberedValue(heightValue);
            }
            IntValueState heightState = (IntValueState) heightValue;
            RowLayoutPolicy rowPolicy = ComposeStyleCache.rememberStyle(new ArrangementSpec.SpacedAligned(4.0f, true, new HorizontalRowSpec()), Alignment.AlignmentCompanion.centerVertically, composer2, 54);
            long keyHash = composer2.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, baseModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            float spacing;
            if (clickable) {
                spacing = ComposeLayoutHelpers.calculateSpacing(2);
            } else {
                if (clickable) {
                    Unreachable.fail();
                    return;
                }
                spacing = ComposeLayoutHelpers.calculateSpacing(1);
            }
            Modifier sizedModifier = PaddingModifier.height(PaddingModifier.width(baseModifier, spacing), 32.0f);
            // The block depends only on the three remembered states, which keep their identity, so
            // it is built once.
            Object positionBlock = composer2.rememberedValue();
            if (positionBlock == empty) {
                positionBlock = new PositionTrackingBlock(offsetState, widthState, heightState);
                composer2.updateRememberedValue(positionBlock);
            }
            Modifier trackedModifier = PositionModifiers.onPositioned(sizedModifier, (Function1) positionBlock);
            // 458752 isolates onItemClick's bits 16–18, and 131072 is Different, so a new lambda
            // instance rebuilds the click action.
            boolean clickChanged = (458752 & dirty) == 131072;
            Object clickAction = composer2.rememberedValue();
            if (clickChanged || clickAction == empty) {
                clickAction = new ItemClickAction(onItemClick, offsetState, widthState, heightState);
                composer2.updateRememberedValue(clickAction);
            }
            ButtonComposables.iconButton(trackedModifier, 0.0f, 0L, (Function0) clickAction, new Dp(48.0f), LambdaHolders.remember(-43666660, new ItemButtonContent(pollItem, clickable), composer2), composer2, 196608, 6);
            if (enabled) {
                composer2.startReplaceGroup(1267521597);
                // Rebuilt when pollItem (7168 == 2048) or onAction (57344 == 16384) reads
                // Different. For example, a new onAction alone gives 0 | 1 = 1.
                int actionChanged = ((dirty & 7168) == 2048 ? 1 : 0) | ((57344 & dirty) == 16384 ? 1 : 0);
                Object secondaryAction = composer2.rememberedValue();
                if (actionChanged != 0 || secondaryAction == empty) {
                    secondaryAction = new SecondaryClickAction(onAction, pollItem);
                    composer2.updateRememberedValue(secondaryAction);
                }
                ButtonComposables.iconButton(null, 0.0f, 0L, (Function0) secondaryAction, new Dp(48.0f), LambdaHolders.remember(1560984823, new PollItemContentLambda(pollItem, 2), composer2), composer2, 196608, 7);
                composer2.endReplaceGroup();
            } else {
                // The empty replace group keeps the group structure the same whether or not the
                // secondary button is shown.
                composer2.startReplaceGroup(1269430143);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
            modifier2 = baseModifier;
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PollItemActionsRowRestart(modifier2, clickable, enabled, pollItem, onAction, onItemClick, changed));
        }
    }

    /**
     * Centers SubtitleText in a box that uses the caller's modifier. The text is highlighted when
     * clickable, and it gets paddingDefault(0, 6) only when not clickable.
     */
    public static final void CollapsedPollItem(Modifier modifier, final boolean clickable, final String output, Composer composer, final int changed) {
        Composer composer2 = composer.startRestartGroup(1193986862);
        int dirty = (composer2.changed(modifier) ? 4 : 2) | changed | (composer2.changed(clickable) ? 32 : 16) | (composer2.changed(output) ? 256 : 128);
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            LayoutCache boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.AlignmentCompanion.center, false);
            long keyHash = composer2.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier baseModifier = Modifier.Companion;
            // >> 3 puts output's bits in SubtitleText's title slot, and << 3 puts clickable's bits
            // in its highlighted slot. The modifier slot is left at zero, so SubtitleText compares
            // the modifier itself.
            SubtitleText(!clickable ? SpacerModifiers.paddingDefault(baseModifier, 0.0f, 6.0f, 1) : baseModifier, output, clickable, composer2, ((dirty >> 3) & 112) | ((dirty << 3) & 896), 0);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CollapsedPollItemRestart(modifier, clickable, output, changed));
        }
    }

    /**
     * Lays out a padded row holding a weighted column and, for a MusicPollItem, a track badge
     * after the column. The column holds the title and an icon row; the icon row holds the
     * selection icon and a text row with the subtitle and, for a DetailedPollItem, the detail
     * text.
     */
    public static final void ExpandedPollItem(Modifier modifier, final PollItem item, Composer composer, final int changed) {
        item.getClass();
        Composer composer2 = composer.startRestartGroup(-1872593812);
        androidx.compose.runtime.Applier applier = composer2.getApplier();
        int dirty;
        // modifier and item are compared only when the caller left their bits at zero. Skip mask
        // 19 then checks their Same bits and bit 0.
        if ((changed & 6) == 0) {
            dirty = changed | (composer2.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(item) ? 32 : 16;
        }
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean detailed = item instanceof DetailedPollItem;
            Modifier paddedModifier = ModifiersKt.padFourSidesDefault(modifier, 4.0f, 0.0f, detailed ? 4.0f : 0.0f, 0.0f, 10);
            // Outer row node
            RowLayoutPolicy rowPolicy = ComposeStyleCache.rememberStyle(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.AlignmentCompanion.centerVertically, composer2, 48);
            long keyHash = composer2.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, paddedModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, Integer.valueOf(compositeKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion baseModifier = Modifier.Companion;
            // Column node
            Modifier columnModifier = ComposeInlineHelpers.weight(1.0f, PaddingModifier.fillMaxHeight(baseModifier, 1.0f), true);
            BoxLayoutResult columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.AlignmentCompanion.start, composer2, 0);
            long keyHash2 = composer2.getCompoundKeyHash();
            int compositeKey2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, columnModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, Integer.valueOf(compositeKey2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, materialized2, ComposeUiNode.Companion.getSetModifier());
            String titleText = item.getTitle();
            if (titleText == null) {
                titleText = "";
            }
            // The null modifier works only because defaults = 1 makes TitleText use
            // Modifier.Companion. Passing changed = 0 makes TitleText check every
            // argument itself.
            TitleText(null, titleText, detailed, composer2, 0, 1);
            // Icon row node
            Modifier iconRowModifier = PaddingModifier.height(baseModifier, 24.0f);
            RowLayoutPolicy iconRowPolicy = ComposeStyleCache.rememberStyle(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.AlignmentCompanion.centerVertically, composer2, 48);
            long keyHash3 = composer2.getCompoundKeyHash();
            int compositeKey3 = (int) (keyHash3 ^ (keyHash3 >>> 32));
            CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, iconRowModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, iconRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, Integer.valueOf(compositeKey3), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, materialized3, ComposeUiNode.Companion.getSetModifier());
            // changed = 0 makes SelectionIcon compare its own arguments. The icon appears only for
            // detailed items.
            SelectionIcon(0, PaddingModifier.size(baseModifier, 11.5f), composer2, detailed);
            // Text row node
            Modifier textRowModifier = ModifiersKt.padFourSidesDefault(PaddingModifier.fillMaxHeight(baseModifier, 1.0f), detailed ? 4.0f : 0.0f, 0.0f, 0.0f, 0.0f, 14);
            RowLayoutPolicy textRowPolicy = ComposeStyleCache.rememberStyle(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.AlignmentCompanion.centerVertically, composer2, 48);
            long keyHash4 = composer2.getCompoundKeyHash();
            int compositeKey4 = (int) (keyHash4 ^ (keyHash4 >>> 32));
            CompositionLocalMap localMap4 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, textRowModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, textRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, Integer.valueOf(compositeKey4), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, materialized4, ComposeUiNode.Companion.getSetModifier());
            String itemText = item.getDescription();
            if (itemText == null) {
                itemText = "";
            }
            SubtitleText(null, itemText, detailed, composer2, 0, 1);
            if (detailed) {
                composer2.startReplaceGroup(290036101);
                // The cast relies on detailed coming from the instanceof check above. A null
                // detail becomes an empty string.
                String detailText = ((DetailedPollItem) item).detail;
                if (detailText == null) {
                    detailText = "";
                }
                // changed = 6 marks the modifier slot so DetailText never compares it; only the
                // title is checked.
                DetailText(6, ModifiersKt.padFourSidesDefault(baseModifier, 2.0f, 0.0f, 0.0f, 0.0f, 14), composer2, detailText);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(290226100);
                composer2.endReplaceGroup();
            }
            // Closes the text row, icon row and column nodes
            ComposerEndHelpers.endNodes(composer2, true, true, true);
            if (item instanceof MusicPollItem) {
                composer2.startReplaceGroup(-1981768820);
                MusicPollItem musicItem = (MusicPollItem) item;
                String musicTrack = musicItem.track;
                if (musicTrack == null) {
                    musicTrack = "";
                }
                // A missing artist shows as an empty name. The badge gets width 52 and height 20
                // modifiers.
                Artist artist = musicItem.artist;
                String str = artist != null ? artist.name : "";
                boolean playing = musicItem.playing;
                MusicComposables.trackBadge(PaddingModifier.height(PaddingModifier.width(baseModifier, 52.0f), 20.0f), musicTrack, str, playing, false, composer2, 6, 16);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1981414862);
                composer2.endReplaceGroup();
            }
            // Closes the outer row opened at the top of the body.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // The restart lambda keeps the caller's modifier and item, so a re-run rebuilds the same
        // layout.
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ExpandedPollItemRestart(modifier, item, changed));
        }
    }
}
