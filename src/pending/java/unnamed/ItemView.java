/*
 * Builds Jetpack Compose UI for device and training list entries: a tappable device row, a generic
 * row with a left and a right slot, a device icon with a connection badge, a training card with
 * illustration, progress and stats, two fixed-size skeleton placeholders, and two styled-text
 * helpers. Every composable follows the same restart-group pattern: merge the caller's change bits
 * with its own, run or skip the body, then register an update object that can re-run just that
 * call. Inside a body, each layout node is emitted in one fixed sequence: start the node, create
 * or reuse it, set measure policy, composition locals, key hash and modifier, then end it.
 * Conditional children sit in replace groups, so branches can swap without shifting the slots of
 * their siblings. The methods share no state; the only remembered values are the click actions,
 * the card's two progress states and its progress provider.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotIntStateKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;

/**
 * Holds only static composables and string helpers; it has no fields or instance state.
 */
public final class ItemView {

    /**
     * Draws one device as a rounded, clickable row. The row holds a 48.0f icon, a weighted text
     * column with the title and an uppercased label joined to the subtitle, a button for onAction,
     * and a second button that runs onConnectedAction when the device is connected and
     * onDisconnectedAction otherwise. Background and content colors both switch on
     * deviceItem.isConnected. The modifier's change state comes only from the caller's bits; it is
     * never compared here.
     */
    public static final void DeviceItemRow(Modifier modifier, DeviceItem deviceItem, Function0 onAction,
            Function0 onConnectedAction, Function0 onDisconnectedAction, Function0 onClick, Composer composer,
            int changed) {
        // Opens a restart group under a fixed key. The matching endRestartGroup near the end runs
        // in both the execute and the skip branch, which keeps the composer's group stack
        // balanced.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1531822003);
        // Saved once and checked before every node this method emits.
        NodeApplier applier = composerStartRestartGroup.applier;
        // Each parameter owns three bits, starting at bit 1 and moving three per position:
        // deviceItem at 4-6, onAction at 7-9, onConnectedAction at 10-12, onDisconnectedAction at
        // 13-15 and onClick at 16-18. The lower value (16, 128, 1024, 8192, 65536) marks a
        // parameter the same as last time, and the doubled value marks it different. The caller's
        // bits are ORed in, so what the caller already knows is kept.
        int iChanged = changed | (composerStartRestartGroup.changedInstance(deviceItem) ? 32 : 16)
                | (composerStartRestartGroup.changedInstance(onAction) ? 256 : 128)
                | (composerStartRestartGroup.changedInstance(onConnectedAction) ? 2048 : 1024)
                | (composerStartRestartGroup.changedInstance(onDisconnectedAction) ? 16384 : 8192)
                | (composerStartRestartGroup.changedInstance(onClick) ? 131072 : 65536);
        // The mask keeps bit 0 (force) plus the 'same' bit of all six parameters. The result
        // equals 74898 (0x12492) only when nothing is forced and every parameter is marked same,
        // and that is the one case that skips. Example: changed = 2, deviceItem different (32 ORed
        // instead of 16), everything else same. Bit 4 stays clear, the masked value is 74882, and
        // the body runs.
        if (composerStartRestartGroup.shouldExecute(iChanged & 1, (0x12493 & iChanged) != 74898)) {
            long backgroundColor;
            // Each color lookup sits in its own replace group with a distinct key. Flipping
            // isConnected therefore swaps a group instead of misaligning the slots that follow.
            if (deviceItem.isConnected) {
                composerStartRestartGroup.startReplaceGroup(-481469028);
                // Reads the app color set from the LocalAppColors composition local, so a change
                // in the provided colors recomposes this row.
                backgroundColor = ((AppColors) composerStartRestartGroup.consume(AppColorsProvider.LocalAppColors)).accent;
                composerStartRestartGroup.end(false);
            } else {
                composerStartRestartGroup.startReplaceGroup(-481406191);
                backgroundColor = ((AppColors) composerStartRestartGroup.consume(AppColorsProvider.LocalAppColors)).surface;
                composerStartRestartGroup.end(false);
            }
            long contentColor;
            if (deviceItem.isConnected) {
                composerStartRestartGroup.startReplaceGroup(-481271310);
                // The connected branch can close its group before picking the color, because
                // CompositionLocalMap.onAccent is a static field and needs no composer read.
                composerStartRestartGroup.end(false);
                contentColor = CompositionLocalMap.onAccent;
            } else {
                composerStartRestartGroup.startReplaceGroup(-481229553);
                contentColor = ((AppColors) composerStartRestartGroup.consume(AppColorsProvider.LocalAppColors)).textPrimary;
                composerStartRestartGroup.end(false);
            }
            // Passes the caller's modifier through MatrixUtils.withColorFilter with the 8.0f
            // rounded-corner shape, then paints backgroundColor with DpValues.rectangle. This is
            // the only place the caller's modifier enters the row.
            Modifier modifierBackground = Backgrounds.background(MatrixUtils.withColorFilter(modifier, DpConverter.roundedCornerShape(8.0f)), backgroundColor, DpValues.rectangle);
            // True only when onClick's bits 16-18 read exactly 0b010, the 'different' value;
            // 131072 is 2 shifted left by 16.
            boolean onClickChanged = (0x70000 & iChanged) == 131072;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // Reuses the remembered ClickAction unless onClick changed or the slot is still empty
            // on first composition. The clickable modifier therefore gets the same action object
            // across recompositions.
            if (onClickChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ClickAction(onClick, 2);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // Clickable is applied after the background, and padding of 8.0f after clickable. The
            // padded content therefore sits inside the tap area.
            Modifier modifierRow = PaddingModifiers.padAll(ClickableModifiers.clickable(modifierBackground, false, null,
                    null, (Function0) objRememberedValue, 15), 8.0f);
            // Arrangement.Start with CenterVertically yields a horizontal layout: children go from
            // start to end and are centered vertically, whatever the factory's name.
            ColumnLayoutResult columnLayoutResultCreate = ColumnLayoutFactory.create(Arrangement.Start,
                    Alignment.Companion.CenterVertically, composerStartRestartGroup, 48);
            // Folds the 64-bit composite key hash into an int.
            long keyHash = composerStartRestartGroup.compositeKeyHashCode;
            // Example: a hash of 0x0000000500000003 gives 3 ^ 5 = 6.
            int currentCompositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            // Captures the composition locals in scope at this position; the setter below writes
            // them onto the node.
            CompositionLocalScope localScope = composerStartRestartGroup.currentCompositionLocalScope();
            // Materializes the modifier chain against this composer, so composed modifiers in it
            // are expanded before they are set on the node.
            Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierRow);
            // Factory the composer calls to build a new layout node when none exists at this
            // position. The same factory serves the nested node below.
            kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier. If there is none, Composables.invalidApplier is
            // called and the branch ends with a throw, so startReusableNode is never reached.
            if (applier == null) {
                Composables.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a new node is created. On recomposition the
            // existing node at this slot is reused, and the setters below update it in place.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Whatever its name says, density holds the measure-policy setter. Likewise
            // layoutDirectionAction sets resolved composition locals, indexAction sets the key
            // hash and viewConfigurationAction sets the modifier; all four are reused for the
            // nested column.
            kotlin.jvm.functions.Function2 density = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Properties are written in a fixed order: measure policy, composition locals, key
            // hash, the reconcile step, and the modifier last.
            ComposerSetters.set(composerStartRestartGroup, columnLayoutResultCreate, density);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composerStartRestartGroup, localScope, layoutDirectionAction);
            Integer keyHashValue = currentCompositeKeyHash;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composerStartRestartGroup, keyHashValue, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            // Runs the DeactivatedNodeCheck step between the key-hash and modifier setters. Every
            // node in this class uses the same order.
            ComposerSetters.reconcile(composerStartRestartGroup, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composerStartRestartGroup, modifierMaterialize, viewConfigurationAction);
            // First child of the row: the device icon from deviceItem.iconRes, sized 48.0f. The
            // trailing integers are change and default bits for the Image call.
            ImageComposable.Image(PainterFactory.loadPainterResource(deviceItem.iconRes, 0, composerStartRestartGroup), "",
                    PaddingModifier.size(Modifier.Companion, 48.0f), null, null, 0.0f, null,
                    composerStartRestartGroup, 440, 120);
            // Weight 1.0 with fill=true lets the text column take all the width left over by the
            // icon and the buttons. padFourSidesDefault adds 16.0f of padding to it.
            Modifier modifierPadFourSidesDefault = PaddingModifiers.padFourSidesDefault(new LayoutWeightElement(1.0f, true),
                    16.0f, 0.0f, 0.0f, 0.0f, 14);
            // Arrangement.Top with Alignment.Start gives a vertical stack of start-aligned
            // children, here the two text lines.
            ColumnMeasurePolicy columnMeasurePolicyCreate = BoxLayoutFactory.create(Arrangement.Top,
                    Alignment.Companion.Start, composerStartRestartGroup, 0);
            // Read again because the key hash now reflects the nested position; it is folded the
            // same way as above.
            long keyHash2 = composerStartRestartGroup.compositeKeyHashCode;
            int currentCompositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalScope localScope2 = composerStartRestartGroup.currentCompositionLocalScope();
            Modifier modifierMaterialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadFourSidesDefault);
            if (applier == null) {
                Composables.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposerSetters.set(composerStartRestartGroup, columnMeasurePolicyCreate, density);
            ComposerSetters.set(composerStartRestartGroup, localScope2, layoutDirectionAction);
            ComposerSetters.set(composerStartRestartGroup, Integer.valueOf(currentCompositeKeyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerStartRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerStartRestartGroup, modifierMaterialize2, viewConfigurationAction);
            // Title line in contentColor with FontWeights.titleWeight, so it follows isConnected
            // through contentColor.
            TextComposable.Text(deviceItem.title, null, contentColor, null, 0L, null, FontWeights.titleWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 1572864, 0, 262074);
            // Resolves a string resource and uppercases it with Locale.ROOT, so the casing does
            // not depend on the device language.
            String upperCase = StringResolver.getString(composerStartRestartGroup, 2132018388).toUpperCase(Locale.ROOT);
            // Second line: the uppercased label, one space, then the subtitle. For example, a
            // resolved label "Serial" and subtitle "42" give "SERIAL 42". Unlike the title, it
            // keeps the default weight.
            TextComposable.Text(TextJoin.concat(upperCase, " ", deviceItem.subtitle), null, contentColor, null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 0, 0, 262138);
            // Closes the text column node; the buttons below become its siblings inside the row.
            composerStartRestartGroup.end(true);
            // onAction's bits sit at 7-9. Shifting right by 6 and masking with 0xe moves them to
            // bits 1-3, the first-parameter slot of Button, so Button can skip when onAction is
            // unchanged. The content lambda is wrapped with composableLambda under a fixed key and
            // draws its icon in contentColor.
            ClickableHost.Button(onAction, null, false, null, null,
                    ComposableLambdaKt.composableLambda(composerStartRestartGroup, -209694897, true, new ColoredIconComposable(contentColor)),
                    composerStartRestartGroup, iChanged >> 6 & 0xe | 0x180000, 62);
            // Only one of the two action buttons is composed, each in its own replace group, so a
            // change in isConnected replaces one button with the other.
            if (deviceItem.isConnected) {
                composerStartRestartGroup.startReplaceGroup(-754403749);
                // Shifting by 9 brings onConnectedAction's bits 10-12 down to 1-3.
                ClickableHost.Button(onConnectedAction, null, false, null, null,
                        ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1778699754, true, new ColoredIconAlternate(contentColor)),
                        composerStartRestartGroup, iChanged >> 9 & 0xe | 0x180000, 62);
                composerStartRestartGroup.end(false);
            } else {
                composerStartRestartGroup.startReplaceGroup(-754152835);
                // Shifting by 12 brings onDisconnectedAction's bits 13-15 down to 1-3.
                ClickableHost.Button(onDisconnectedAction, null, false, null, null,
                        ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1186919693, true, new ColoredIconContent(contentColor)),
                        composerStartRestartGroup, iChanged >> 12 & 0xe | 0x180000, 62);
                composerStartRestartGroup.end(false);
            }
            // Closes the row node; every end call here mirrors an earlier start.
            composerStartRestartGroup.end(true);
        } else {
            // Nothing changed and nothing was forced, so the composer keeps the previous output of
            // this group as it is.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // Non-null only when this call read something that can invalidate it. The block then lets
        // the runtime re-run DeviceItemRow on its own.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the original arguments and the caller's own change bits, not iChanged, for
            // that re-run.
            endRestartGroup.block = new DeviceItemRowUpdate(modifier, deviceItem, onAction, onConnectedAction,
                    onDisconnectedAction, onClick, changed);
        }
    }

    /**
     * Draws a skeleton for a device row: a box with the 8.0f rounded shape and
     * PlaceholderColor.current as its background. The box is built on Modifier.Companion, not on
     * the caller's modifier.
     */
    public static final void DeviceItemRowPlaceholder(Modifier modifier, Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1846655467);
        // OR-ing 6 marks the modifier slot (bits 1-3) as static, so bit 1 is always set.
        int iChanged = changed | 6;
        // With bit 1 forced on, (iChanged & 3) equals 2 whenever bit 0 is clear, so the test
        // passes only when the force bit is set. Example: changed = 0 gives 6 & 3 = 2 and the
        // comparison is false; changed = 1 gives 7 & 3 = 3 and it is true.
        if (composerStartRestartGroup.shouldExecute(iChanged & 1, (iChanged & 3) != 2)) {
            Shape shapeCornerRadius = DpConverter.roundedCornerShape(8.0f);
            Modifier.Companion companion = Modifier.Companion;
            // then(companion) adds nothing to the chain, so the box gets just the shape step and
            // the background.
            ColumnMeasurePolicyFactory.Box(Backgrounds.background(MatrixUtils.withColorFilter(companion, shapeCornerRadius), PlaceholderColor.current(composerStartRestartGroup), DpValues.rectangle).then(companion),
                    composerStartRestartGroup, 0);
            // Reassigned so that the restart block below replays with Modifier.Companion rather
            // than the caller's value.
            modifier = companion;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DeviceRowPlaceholderUpdate(modifier, changed);
        }
    }

    /**
     * Lays out two caller slots across the full width, all vertically centered. leftContent sits
     * at the start, and rightContent is pushed to the end by a weighted filler between them.
     */
    public static final void ItemRow(Modifier modifier, ComposableBlock leftContent, ComposableBlock rightContent,
            Composer composer, int changed) {
        // Change bits handed to both slots; 6 sets bits 1 and 2, the pattern this class uses to
        // mark a slot static.
        Integer contentChanged = 6;
        Composer composerStartRestartGroup = composer.startRestartGroup(669155966);
        int iChanged = changed | 6;
        // The OR with 6 forces bit 1, so the mask 0x93 (bits 0, 1, 4, 7) equals 146 only when
        // force is clear and the caller marked both leftContent (bit 4) and rightContent (bit 7)
        // as same. Only then does the row skip.
        if (composerStartRestartGroup.shouldExecute(iChanged & 1, (iChanged & 0x93) != 146)) {
            // The caller's modifier is replaced with Modifier.Companion before use. Only
            // fillMaxWidth applies, and the restart block replays with the companion.
            modifier = Modifier.Companion;
            // fillMaxWidth(1.0f) makes the row span all the available width; then(modifier) with
            // the companion adds nothing.
            Modifier modifierRow = PaddingModifier.fillMaxWidth(modifier, 1.0f).then(modifier);
            ColumnLayoutResult columnLayoutResultCreate = ColumnLayoutFactory.create(Arrangement.Start,
                    Alignment.Companion.CenterVertically, composerStartRestartGroup, 48);
            long keyHash = composerStartRestartGroup.compositeKeyHashCode;
            int currentCompositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalScope localScope = composerStartRestartGroup.currentCompositionLocalScope();
            Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierRow);
            kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Here the applier is read from the composer at this point instead of being saved at
            // the top.
            if (composerStartRestartGroup.applier == null) {
                Composables.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposerSetters.set(composerStartRestartGroup, columnLayoutResultCreate, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerStartRestartGroup, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerStartRestartGroup, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composerStartRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerStartRestartGroup, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
            // The left slot is composed first inside the row node, so it becomes the row's first
            // child.
            leftContent.invoke(composerStartRestartGroup, contentChanged);
            // Weight 1.0 with fill=true takes all leftover width and pushes rightContent to the
            // row's end. When no width is left over it takes none.
            DividerComposable.Divider(new LayoutWeightElement(1.0f, true), composerStartRestartGroup);
            // The right slot is composed last, with the same change bits as the left slot.
            rightContent.invoke(composerStartRestartGroup, contentChanged);
            // Closes the row node opened above.
            composerStartRestartGroup.end(true);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemRowUpdate(modifier, leftContent, rightContent, changed);
        }
    }

    /**
     * Draws a fixed device icon in a box aligned to its top start. Unless the state is
     * INITIALIZED, it overlays a 32.0f circular badge at the top end: an error-colored badge with
     * the disconnected icon, a surface-colored badge with the connected icon, or an empty surface
     * badge for any other state. Bit 1 of defaults makes connectionState fall back to INITIALIZED.
     */
    public static final void DeviceIcon(Modifier modifier, ConnectionState connectionState, Composer composer,
            int changed, int defaults) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-299954181);
        NodeApplier applier = composerStartRestartGroup.applier;
        int modifierChanged;
        // When the caller gave no bits for modifier (bits 1-2 clear), it is compared here: 4 if
        // different, 2 if same.
        if ((changed & 6) == 0) {
            modifierChanged = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierChanged = changed;
        }
        // Bit 1 of defaults means the caller omitted connectionState.
        int stateDefault = defaults & 2;
        int iChanged;
        if (stateDefault != 0) {
            // 0x30 marks connectionState's slot (bits 4-6) static, because the default value is a
            // constant.
            iChanged = modifierChanged | 0x30;
        } else {
            // Compares by ordinal, with -1 standing for null, so the state is tracked as an int:
            // 32 for different, 16 for same.
            iChanged = modifierChanged
                    | (composerStartRestartGroup.changed(connectionState == null ? -1 : connectionState.ordinal()) ? 32 : 16);
        }
        ConnectionState connectionState2;
        // Mask 0x13 keeps bit 0 (force), bit 1 (modifier same) and bit 4 (state same). Equal to 18
        // means both are same and nothing is forced, so the body is skipped. Example: modifier
        // same (2) and state different (32) give 0x22 & 0x13 = 2, which is not 18, so the icon is
        // redrawn.
        if (composerStartRestartGroup.shouldExecute(iChanged & 1, (iChanged & 0x13) != 18)) {
            // Resolves the default inside the executing branch, so the restart block captures a
            // concrete state.
            connectionState2 = stateDefault != 0 ? ConnectionState.INITIALIZED : connectionState;
            BiasAlignment topStart = Alignment.Companion.TopStart;
            // Box policy for TopStart without propagating minimum constraints, so children start
            // at the top-start corner.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long keyHash = composerStartRestartGroup.compositeKeyHashCode;
            int currentCompositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalScope localScope = composerStartRestartGroup.currentCompositionLocalScope();
            // The outer box uses the caller's modifier unchanged.
            Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier);
            kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                Composables.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            kotlin.jvm.functions.Function2 density = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composerStartRestartGroup, boxMeasurePolicy, density);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composerStartRestartGroup, localScope, layoutDirectionAction);
            Integer keyHashValue = currentCompositeKeyHash;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composerStartRestartGroup, keyHashValue, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composerStartRestartGroup, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composerStartRestartGroup, modifierMaterialize, viewConfigurationAction);
            // Base icon from a fixed drawable resource. It is drawn before the badge, so the badge
            // paints over it.
            IconComposable.Icon(2131232269, "", null, null, null, null, composerStartRestartGroup, 48, 2044);
            // INITIALIZED shows the base icon alone and every other state adds the badge. The
            // empty replace group in the else branch keeps the group structure alike across
            // states.
            if (connectionState2 != ConnectionState.INITIALIZED) {
                composerStartRestartGroup.startReplaceGroup(1864472981);
                BiasAlignment topEnd = Alignment.Companion.TopEnd;
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                Modifier.Companion companion = Modifier.Companion;
                // BoxScope.align(TopEnd) pins the badge to the top-end corner. The padding, the
                // 32.0f size and the circle shape follow in that order.
                Modifier modifierBadgeShape = MatrixUtils.withColorFilter(PaddingModifier.size(PaddingModifiers.padFourSidesDefault(
                        boxScope.align(companion, topEnd), 0.0f, 16.0f, 50.0f, 0.0f, 9), 32.0f), DpConverter.circleShape);
                ConnectionState disconnected = ConnectionState.DISCONNECTED;
                // DISCONNECTED picks the error color; every other non-INITIALIZED state picks the
                // surface color.
                Modifier modifierBackground = Backgrounds.background(modifierBadgeShape, connectionState2 == disconnected ? ColorScheme3.errorColor : ColorScheme3.surfaceColor, DpValues.rectangle);
                // The badge reuses the TopStart box policy; the icon inside is centered by its own
                // align modifier.
                MeasurePolicy boxMeasurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                long keyHash2 = composerStartRestartGroup.compositeKeyHashCode;
                int currentCompositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                CompositionLocalScope localScope2 = composerStartRestartGroup.currentCompositionLocalScope();
                Modifier modifierMaterialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierBackground);
                if (applier == null) {
                    Composables.invalidApplier();
                    throw null;
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.inserting) {
                    composerStartRestartGroup.createNode(nodeConstructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                ComposerSetters.set(composerStartRestartGroup, boxMeasurePolicy2, density);
                ComposerSetters.set(composerStartRestartGroup, localScope2, layoutDirectionAction);
                ComposerSetters.set(composerStartRestartGroup, Integer.valueOf(currentCompositeKeyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerStartRestartGroup, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(composerStartRestartGroup, modifierMaterialize2, viewConfigurationAction);
                ConnectionState connected = ConnectionState.CONNECTED;
                BiasAlignment center = Alignment.Companion.Center;
                // Connected and disconnected each get a centered vector icon tinted with iconTint.
                // Any other state leaves the badge empty, though still inside its own replace
                // group.
                if (connectionState2 == connected) {
                    composerStartRestartGroup.startReplaceGroup(1172474338);
                    IconImage.VectorIcon(ConnectedIcons.getIcon(), "", boxScope.align(companion, center),
                            CompositionLocalMap.iconTint, composerStartRestartGroup, 3120, 0);
                    composerStartRestartGroup.end(false);
                } else if (connectionState2 == disconnected) {
                    composerStartRestartGroup.startReplaceGroup(1172832450);
                    IconImage.VectorIcon(DisconnectedIcons.getIcon(), "", boxScope.align(companion, center),
                            CompositionLocalMap.iconTint, composerStartRestartGroup, 3120, 0);
                    composerStartRestartGroup.end(false);
                } else {
                    composerStartRestartGroup.startReplaceGroup(1173120750);
                    composerStartRestartGroup.end(false);
                }
                // end(true) closes the badge node, and the next end(false) closes the replace
                // group opened for the non-INITIALIZED branch. Their order mirrors the starts.
                composerStartRestartGroup.end(true);
                composerStartRestartGroup.end(false);
            } else {
                composerStartRestartGroup.startReplaceGroup(1865756877);
                composerStartRestartGroup.end(false);
            }
            // Closes the outer box node.
            composerStartRestartGroup.end(true);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // On skip the argument is kept as passed. If defaults bit 1 is still set, a re-run
            // resolves it to INITIALIZED again.
            connectionState2 = connectionState;
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes the resolved state together with the original changed and defaults bits.
            endRestartGroup.block = new ConnectionBadgeUpdate(modifier, connectionState2, changed, defaults);
        }
    }

    /**
     * Draws a training card 312.0f wide and height tall (156.0f by default). On the start side, a
     * weighted illustration panel holds a mode-icon label, an optional percent badge and a
     * progress bar. A weighted details column holds the equipment icon and date, a subtitle, and
     * the distance and duration. Tapping runs the remembered SwitchAction2 built from onClick and
     * trainingItem. The drawn width is the constant 312.0f; the width argument only travels into
     * the restart block.
     */
    public static final void ItemCard(Modifier modifier, TrainingItem trainingItem, float width, float height,
            Function1<? super Integer, Unit> onClick, Composer composer, int changed, int defaults) {
        // progress is read once here and drives both remembered states below.
        int progress = trainingItem.progress;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1265167532);
        NodeApplier applier = composerStartRestartGroup.applier;
        // Bit 0 of defaults means the caller omitted modifier; its slot is then marked static with
        // 6.
        int modifierDefault = defaults & 1;
        int modifierChanged;
        Modifier modifier2;
        if (modifierDefault != 0) {
            modifierChanged = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            modifierChanged = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            modifierChanged = changed;
        }
        // trainingItem is compared by instance: 32 for different, 16 for same.
        int itemChanged = modifierChanged | (composerStartRestartGroup.changedInstance(trainingItem) ? 32 : 16);
        // 0x180 marks width's slot (bits 7-9) static unconditionally, so a new width alone never
        // makes the card recompose.
        int widthChanged = itemChanged | 0x180;
        // Bit 3 of defaults means height was omitted; 0xd80 then marks both width and height
        // static.
        int heightDefault = defaults & 8;
        if (heightDefault != 0) {
            widthChanged = itemChanged | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            // height is compared here only when the caller gave no bits for it (bits 10-12): 2048
            // for different, 1024 for same.
            widthChanged |= composerStartRestartGroup.changed(height) ? 2048 : 1024;
        }
        // onClick sits at bits 13-15: 16384 for different, 8192 for same.
        int iChanged = widthChanged | (composerStartRestartGroup.changedInstance(onClick) ? 16384 : 8192);
        // Mask 0x2493 keeps the force bit and the 'same' bit of all five parameters. 9362 (0x2492)
        // means every one is same and nothing is forced, the only case that skips.
        if (composerStartRestartGroup.shouldExecute(iChanged & 1, (iChanged & 0x2493) != 9362)) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            if (heightDefault != 0) {
                // 156.0f is also the height of ItemCardPlaceholder, so the skeleton and a default
                // card are the same height.
                height = 156.0f;
            }
            boolean progressChanged = composerStartRestartGroup.changed(progress);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The int state is rebuilt whenever progress differs from the last composition, or on
            // first composition; otherwise it keeps its current value. The float ceil round trip
            // leaves whole numbers up to 16,777,216 unchanged: progress 42 becomes 42.0f, ceil
            // gives 42.0, and the cast gives 42 again.
            if (progressChanged || objRememberedValue == empty) {
                objRememberedValue = SnapshotIntStateKt.mutableIntStateOf((int) (float) Math.ceil((float) progress));
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            IntValueState intValueState = (IntValueState) objRememberedValue;
            // A second, separate comparison of progress guards the boolean state.
            boolean progressChanged2 = composerStartRestartGroup.changed(progress);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            // The boolean starts true when the stored int is above zero. Progress 0 gives false
            // and hides both the percent badge and the bar; progress 1 gives true.
            ValueHolder valueHolder = (MutableValueHolder) (progressChanged2 || objRememberedValue2 == empty
                    ? RememberedStateKt.rememberState(intValueState.getOffset() > 0, composerStartRestartGroup)
                    : objRememberedValue2);
            CompositionLocalKey localAppColors = AppColorsProvider.LocalAppColors;
            // Chain order: the caller's modifier, the surface background with an 8.0f rounded
            // shape, HighlightModifiers.fadeHighlight, the shape step again, then a fixed width of
            // 312.0f and the height.
            Modifier modifierCard = PaddingModifier.height(PaddingModifier.width(MatrixUtils.withColorFilter(
                    HighlightModifiers.fadeHighlight(0.0f, 7, 0L, Backgrounds.background(modifier2, ((AppColors) composerStartRestartGroup.consume(localAppColors)).surface, DpConverter.roundedCornerShape(8.0f)), composerStartRestartGroup),
                    DpConverter.roundedCornerShape(8.0f)), 312.0f), height);
            // True only when onClick's bits 13-15 read exactly the 'different' value 0b010; 16384
            // is 2 shifted left by 13.
            boolean onClickChanged = (0xe000 & iChanged) == 16384;
            // The non-short-circuit | makes changedInstance(trainingItem) run on every
            // composition, which keeps its slot comparison in step. The action is rebuilt if
            // either value changed.
            boolean clickChanged = composerStartRestartGroup.changedInstance(trainingItem) | onClickChanged;
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (clickChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new SwitchAction2(1, onClick, trainingItem);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            // The click handler is attached outside the layout node, so the whole card is the tap
            // target.
            Modifier modifierClickable = ClickableModifiers.clickable(modifierCard, false, null, null,
                    (Function0) objRememberedValue3, 15);
            Arrangement.Horizontal start = Arrangement.Start;
            BiasAlignment.Vertical top = Alignment.Companion.Top;
            // Arrangement.Start with Alignment.Top makes the card's outer horizontal layout: the
            // image panel, then the details column, both top-aligned.
            ColumnLayoutResult columnLayoutResultCreate = ColumnLayoutFactory.create(start, top, composerStartRestartGroup, 0);
            long keyHash = composerStartRestartGroup.compositeKeyHashCode;
            int currentCompositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalScope localScope = composerStartRestartGroup.currentCompositionLocalScope();
            Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierClickable);
            kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                Composables.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            kotlin.jvm.functions.Function2 density = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composerStartRestartGroup, columnLayoutResultCreate, density);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composerStartRestartGroup, localScope, layoutDirectionAction);
            Integer keyHashValue = currentCompositeKeyHash;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composerStartRestartGroup, keyHashValue, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composerStartRestartGroup, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composerStartRestartGroup, modifierMaterialize, viewConfigurationAction);
            Modifier modifierZeroWidth = PaddingModifier.width(companion, 0.0f);
            if (!(1.0f > 0.0)) {
                Preconditions5.failArgument("invalid weight; must be greater than zero");
            }
            // A zero base width plus weight 1.0 with fill=true makes this panel share the leftover
            // width with the equally weighted details column. In a 312.0f card each gets 156.0f.
            // With the constant 1.0f the check passes and the clamp to Float.MAX_VALUE leaves it
            // unchanged.
            Modifier modifierThen = modifierZeroWidth.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            DpValues.Rectangle rectangle = DpValues.rectangle;
            Modifier modifierImageBox = MatrixUtils.withColorFilter(modifierThen, rectangle);
            BiasAlignment topStart = Alignment.Companion.TopStart;
            // Box policy for the image panel; children without their own align modifier start at
            // its top start.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long keyHash2 = composerStartRestartGroup.compositeKeyHashCode;
            int currentCompositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalScope localScope2 = composerStartRestartGroup.currentCompositionLocalScope();
            Modifier modifierMaterialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierImageBox);
            if (applier == null) {
                Composables.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposerSetters.set(composerStartRestartGroup, boxMeasurePolicy, density);
            ComposerSetters.set(composerStartRestartGroup, localScope2, layoutDirectionAction);
            ComposerSetters.set(composerStartRestartGroup, Integer.valueOf(currentCompositeKeyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerStartRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerStartRestartGroup, modifierMaterialize2, viewConfigurationAction);
            Modifier modifierFillMaxHeight = PaddingModifier.fillMaxHeight(companion, 1.0f);
            // Both painters load the same drawable and are handed as the two painter arguments of
            // AsyncImage.
            ResourcePainter painterLoadPainterResource = PainterFactory.loadPainterResource(2131232672, 0, composerStartRestartGroup);
            ResourcePainter painterLoadPainterResource2 = PainterFactory.loadPainterResource(2131232672, 0, composerStartRestartGroup);
            // Loads trainingItem.illustrationUri to fill the panel's height, scaled with
            // ImageScaling.Companion.illustrationScale.
            IconComposable.AsyncImage(trainingItem.illustrationUri, "", modifierFillMaxHeight, painterLoadPainterResource,
                    painterLoadPainterResource2, null, null, ImageScaling.Companion.illustrationScale,
                    composerStartRestartGroup, 37296, 6, 31712);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The mode label sits at the panel's top start, padded 9.0f, with a 4.0f rounded shape
            // and labelBackground, and wraps its content.
            Modifier modifierLabel = SizeModifiers.wrapContentSize(Backgrounds.background(MatrixUtils.withColorFilter(PaddingModifiers.padAll(boxScope.align(companion, topStart), 9.0f),
                            DpConverter.roundedCornerShape(4.0f)), ColorScheme3.labelBackground, rectangle), null, 3);
            CenterArrangement center = Arrangement.Center;
            BiasAlignment.Vertical centerVertically = Alignment.Companion.CenterVertically;
            // Center arrangement with vertical centering places the mode icon in the middle of the
            // label.
            ColumnLayoutResult columnLayoutResultCreate2 = ColumnLayoutFactory.create(center, centerVertically,
                    composerStartRestartGroup, 54);
            long keyHash3 = composerStartRestartGroup.compositeKeyHashCode;
            int currentCompositeKeyHash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocalScope localScope3 = composerStartRestartGroup.currentCompositionLocalScope();
            Modifier modifierMaterialize3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierLabel);
            if (applier == null) {
                Composables.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposerSetters.set(composerStartRestartGroup, columnLayoutResultCreate2, density);
            ComposerSetters.set(composerStartRestartGroup, localScope3, layoutDirectionAction);
            ComposerSetters.set(composerStartRestartGroup, Integer.valueOf(currentCompositeKeyHash3), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerStartRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerStartRestartGroup, modifierMaterialize3, viewConfigurationAction);
            // The icon comes from trainingItem.trainingMode.iconRes, padded 8.0f and then sized
            // 16.0f.
            IconImage.PainterIcon(PainterFactory.loadPainterResource(trainingItem.trainingMode.iconRes, 0, composerStartRestartGroup),
                    "", PaddingModifier.size(PaddingModifiers.padAll(companion, 8.0f), 16.0f), CompositionLocalMap.iconTint,
                    composerStartRestartGroup, 3512, 0);
            // Closes the label node; the percent badge and the bar below are its siblings inside
            // the image panel.
            composerStartRestartGroup.end(true);
            // Reading the boolean through valueHolder ties recomposition of this card to that
            // state.
            boolean showProgress = (Boolean) valueHolder.getValue();
            BiasAlignment bottomStart = Alignment.Companion.BottomStart;
            if (showProgress) {
                composerStartRestartGroup.startReplaceGroup(-1136039910);
                // Badge at the panel's bottom start, padded 8.0f, with a 4.0f rounded shape on the
                // accent color, wrapping its text.
                Modifier modifierPercentBadge = Backgrounds.background(MatrixUtils.withColorFilter(
                        SizeModifiers.wrapContentSize(PaddingModifiers.padAll(boxScope.align(companion, bottomStart), 8.0f),
                                null, 3),
                        DpConverter.roundedCornerShape(4.0f)), ((AppColors) composerStartRestartGroup.consume(localAppColors)).accent, rectangle);
                MeasurePolicy boxMeasurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false);
                long keyHash4 = composerStartRestartGroup.getCompositeKeyHashCode();
                int currentCompositeKeyHash4 = (int) (keyHash4 ^ keyHash4 >>> 32);
                CompositionLocalScope localScope4 = composerStartRestartGroup.currentCompositionLocalScope();
                Modifier modifierMaterialize4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPercentBadge);
                if (applier == null) {
                    Composables.invalidApplier();
                    throw null;
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.inserting) {
                    composerStartRestartGroup.createNode(nodeConstructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                ComposerSetters.set(composerStartRestartGroup, boxMeasurePolicy2, density);
                ComposerSetters.set(composerStartRestartGroup, localScope4, layoutDirectionAction);
                ComposerSetters.set(composerStartRestartGroup, Integer.valueOf(currentCompositeKeyHash4), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerStartRestartGroup, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(composerStartRestartGroup, modifierMaterialize4, viewConfigurationAction);
                // Shows the stored int with a percent sign, for example 42 as "42%". The value
                // comes from the remembered int state, not straight from trainingItem.
                TextComposable.Text(StringFormats.withSuffix(intValueState.getOffset(), "%"),
                        PaddingModifiers.padAll(companion, 8.0f), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerStartRestartGroup, 48, 0, 262140);
                composerStartRestartGroup.end(true);
                // end(true) closes the badge node and end(false) closes its replace group.
                composerStartRestartGroup.end(false);
            } else {
                composerStartRestartGroup.startReplaceGroup(-1135476764);
                composerStartRestartGroup.end(false);
            }
            // The state is read again for the bar in a separate replace group, so the badge and
            // the bar appear or vanish together.
            if ((Boolean) valueHolder.getValue()) {
                composerStartRestartGroup.startReplaceGroup(-1135409277);
                long accent = ((AppColors) composerStartRestartGroup.consume(localAppColors)).accent;
                long trackColor = PaletteColors.secondaryPalette.trackColor;
                // The bar spans the full panel width at its bottom start, drawn over the
                // illustration.
                Modifier modifierProgress = PaddingModifier.fillMaxWidth(boxScope.align(companion, bottomStart), 1.0f);
                boolean trainingItemChanged = composerStartRestartGroup.changedInstance(trainingItem);
                Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
                // ProgressProvider is the progress lambda handed to LinearProgress. It is rebuilt
                // only when trainingItem is a different instance.
                if (trainingItemChanged || objRememberedValue4 == empty) {
                    objRememberedValue4 = new ProgressProvider(trainingItem, 3);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
                }
                ProgressIndicators.LinearProgress((Function0) objRememberedValue4, modifierProgress, accent, trackColor,
                        0, 0.0f, null, composerStartRestartGroup, 0, 112);
                composerStartRestartGroup.end(false);
            } else {
                composerStartRestartGroup.startReplaceGroup(-1135025404);
                composerStartRestartGroup.end(false);
            }
            // Closes the image panel; the details column that follows is the outer row's second
            // child.
            composerStartRestartGroup.end(true);
            Modifier modifierZeroWidth2 = PaddingModifier.width(companion, 0.0f);
            if (!(1.0f > 0.0)) {
                Preconditions5.failArgument("invalid weight; must be greater than zero");
            }
            // Same weight construction as the image panel, then symmetric padding of 8.0f and
            // 16.0f, and wrapped content.
            Modifier modifierDetails = SizeModifiers.wrapContentDefault(PaddingModifiers.padSymmetric(
                    modifierZeroWidth2.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true)),
                    8.0f, 16.0f), 3);
            // Arrangement.Top with Alignment.Start stacks the details top to bottom, aligned to
            // the start.
            ColumnMeasurePolicy columnMeasurePolicyCreate = BoxLayoutFactory.create(Arrangement.Top,
                    Alignment.Companion.Start, composerStartRestartGroup, 0);
            long keyHash5 = composerStartRestartGroup.getCompositeKeyHashCode();
            int currentCompositeKeyHash5 = (int) (keyHash5 ^ keyHash5 >>> 32);
            CompositionLocalScope localScope5 = composerStartRestartGroup.currentCompositionLocalScope();
            Modifier modifierMaterialize5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierDetails);
            if (applier == null) {
                Composables.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposerSetters.set(composerStartRestartGroup, columnMeasurePolicyCreate, density);
            ComposerSetters.set(composerStartRestartGroup, localScope5, layoutDirectionAction);
            ComposerSetters.set(composerStartRestartGroup, Integer.valueOf(currentCompositeKeyHash5), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerStartRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerStartRestartGroup, modifierMaterialize5, viewConfigurationAction);
            // Row of the equipment icon, a 10.0f spacer and the creation date, vertically
            // centered.
            ColumnLayoutResult columnLayoutResultCreate3 = ColumnLayoutFactory.create(start,
                    Alignment.Companion.CenterVertically, composerStartRestartGroup, 48);
            long keyHash6 = composerStartRestartGroup.getCompositeKeyHashCode();
            int currentCompositeKeyHash6 = (int) (keyHash6 ^ keyHash6 >>> 32);
            CompositionLocalScope localScope6 = composerStartRestartGroup.currentCompositionLocalScope();
            Modifier modifierMaterialize6 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion);
            if (applier == null) {
                Composables.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposerSetters.set(composerStartRestartGroup, columnLayoutResultCreate3, density);
            ComposerSetters.set(composerStartRestartGroup, localScope6, layoutDirectionAction);
            ComposerSetters.set(composerStartRestartGroup, Integer.valueOf(currentCompositeKeyHash6), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerStartRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerStartRestartGroup, modifierMaterialize6, viewConfigurationAction);
            Modifier modifierIconSize = PaddingModifier.size(companion, 16.0f);
            // Equipment icon from trainingItem.equipmentTypeIconRes, sized 16.0f and tinted
            // ColorScheme3.primary.
            IconImage.PainterIcon(PainterFactory.loadPainterResource(trainingItem.equipmentTypeIconRes, 0, composerStartRestartGroup),
                    "", modifierIconSize, ColorScheme3.primary, composerStartRestartGroup, 440, 0);
            DividerComposable.Divider(PaddingModifier.width(companion, 10.0f), composerStartRestartGroup);
            // Formats trainingItem.createdAtDate with AppUtils.formatDateTime, using the Android
            // Context from LocalContext.
            TextComposable.Text(AppUtils.formatDateTime((Context) composerStartRestartGroup.consume(AndroidLocals.LocalContext),
                    trainingItem.createdAtDate), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerStartRestartGroup, 0, 0, 262142);
            // Closes the icon-and-date row.
            composerStartRestartGroup.end(true);
            Modifier modifierPadFourSidesDefault = PaddingModifiers.padFourSidesDefault(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            String subtitle;
            // When isEconnected is set, the subtitle is a fixed string resource read inside its
            // own replace group. Otherwise trainingItem.subtitle is shown, and an empty replace
            // group keeps both branches alike.
            if (trainingItem.isEconnected) {
                subtitle = ReplaceGroupStrings.stringInGroup(composerStartRestartGroup, -1988886286, 2132017973,
                        composerStartRestartGroup, false);
            } else {
                composerStartRestartGroup.startReplaceGroup(-1988784575);
                composerStartRestartGroup.end(false);
                subtitle = trainingItem.subtitle;
            }
            // Subtitle in textPrimary with the bodyMedium style from LocalTypography, spaced by
            // the 8.0f padding built above.
            TextComposable.Text(subtitle, modifierPadFourSidesDefault,
                    ((AppColors) composerStartRestartGroup.consume(localAppColors)).textPrimary, null, 0L, null, null,
                    null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    ((AppTypography) composerStartRestartGroup.consume(LocalTypography.local)).bodyMedium,
                    composerStartRestartGroup, 48, 24960, 110584);
            // The weighted filler pushes the distance and duration row to the bottom of the
            // details column.
            DividerComposable.Divider(new LayoutWeightElement(1.0f, true), composerStartRestartGroup);
            // The stats row places its children 10.0f apart, aligned to the start by StartAligner,
            // and top-aligned.
            ColumnLayoutResult columnLayoutResultCreate4 = ColumnLayoutFactory.create(
                    new Arrangement.SpacedAligned(10.0f, true, new StartAligner()), top, composerStartRestartGroup, 6);
            long keyHash7 = composerStartRestartGroup.getCompositeKeyHashCode();
            int currentCompositeKeyHash7 = (int) (keyHash7 ^ keyHash7 >>> 32);
            CompositionLocalScope localScope7 = composerStartRestartGroup.currentCompositionLocalScope();
            Modifier modifierMaterialize7 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion);
            if (applier == null) {
                Composables.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposerSetters.set(composerStartRestartGroup, columnLayoutResultCreate4, density);
            ComposerSetters.set(composerStartRestartGroup, localScope7, layoutDirectionAction);
            ComposerSetters.set(composerStartRestartGroup, Integer.valueOf(currentCompositeKeyHash7), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composerStartRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerStartRestartGroup, modifierMaterialize7, viewConfigurationAction);
            // Distance first, then duration; trainingItem already combines each one with its unit.
            LottieComponents.LabeledText(null, trainingItem.distanceAndUnit, null, null, 0L, 0L, composerStartRestartGroup, 0, 61);
            LottieComponents.LabeledText(null, trainingItem.durationAndUnit, null, null, 0L, 0L, composerStartRestartGroup, 0, 61);
            // Three nodes are still open here: the stats row, the details column and the card's
            // outer row. The three true flags match them.
            LayoutHelpers.finish(composerStartRestartGroup, true, true, true);
            // Stored so the restart block replays with 312.0f, the width the card actually drew.
            width = 312.0f;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier2 is the resolved modifier, which is the companion when defaults bit 0 was
            // set.
            endRestartGroup.block = new ItemCardUpdate(modifier2, trainingItem, width, height, onClick, changed, defaults);
        }
    }

    /**
     * Draws a full-width skeleton 156.0f tall with the placeholder color and an 8.0f rounded
     * shape, the same height as a default ItemCard. As in the device placeholder, the caller's
     * modifier is replaced with Modifier.Companion.
     */
    public static final void ItemCardPlaceholder(Modifier modifier, Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1449756832);
        int iChanged = changed | 6;
        // As in DeviceItemRowPlaceholder, OR-ing 6 keeps bit 1 set, so the body runs only when the
        // force bit is set.
        if (composerStartRestartGroup.shouldExecute(iChanged & 1, (iChanged & 3) != 2)) {
            long placeholderColor = PlaceholderColor.current(composerStartRestartGroup);
            DpValues.Rectangle rectangle = DpValues.rectangle;
            Modifier.Companion companion = Modifier.Companion;
            // Chain order here: background first, then fillMaxWidth, the rounded shape step and
            // the 156.0f height. The trailing then(companion) adds nothing.
            ColumnMeasurePolicyFactory.Box(PaddingModifier.height(MatrixUtils.withColorFilter(PaddingModifier.fillMaxWidth(Backgrounds.background(companion, placeholderColor, rectangle), 1.0f),
                    DpConverter.roundedCornerShape(8.0f)), 156.0f).then(companion), composerStartRestartGroup, 0);
            modifier = companion;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemCardPlaceholderUpdate(modifier, changed);
        }
    }

    /**
     * Wraps str in an annotated string styled with ColorScheme3.primary and a size built from 14.
     */
    public static final AnnotatedText toPrimaryText(String str) {
        AnnotatedText.Builder builder = new AnnotatedText.Builder((Object) null);
        // In 65532 (0xFFFC) only bits 0 and 1 are clear, so only the color and the size given here
        // are used and every other style field keeps its default.
        int iPushStyle = builder.pushStyle(new SpanStyle(ColorScheme3.primary, TextUnitOps.fromInt(14), null, null, null,
                null, null, 0L, null, null, null, 0L, null, null, 65532));
        // pop in finally closes the pushed style even if append throws, so the builder's style
        // stack stays balanced. The whole string gets the one style.
        try {
            builder.append(str);
        } finally {
            builder.pop(iPushStyle);
        }
        return builder.toAnnotatedString();
    }

    /**
     * Built the same way as toPrimaryText, but with ColorScheme3.secondary and a size built from
     * 12.
     */
    public static final AnnotatedText toSecondaryText(String str) {
        AnnotatedText.Builder builder = new AnnotatedText.Builder((Object) null);
        int iPushStyle = builder.pushStyle(new SpanStyle(ColorScheme3.secondary, TextUnitOps.fromInt(12), null, null, null,
                null, null, 0L, null, null, null, 0L, null, null, 65532));
        // The try/finally pairs each push with its pop, as in toPrimaryText.
        try {
            builder.append(str);
        } finally {
            builder.pop(iPushStyle);
        }
        return builder.toAnnotatedString();
    }
}
