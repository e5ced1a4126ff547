/*
 * Draws a user header column: a full-width, padded box with a background that holds an optional
 * badge, an optional clickable progress chip and the user's description when present. The column
 * and the chip row follow one node sequence: check the applier, start a reusable node, create or
 * reuse it, set measure policy, composition locals, key hash and modifier, emit children, then end
 * the node. Each optional part sits in its own replace group, with an empty group when hidden.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class UserHeaderLambda implements Function3 {
    public final HeaderActions callback;
    public final UserObject user;
    public final ValueHolder viewState;

    public UserHeaderLambda(HeaderActions callback, UserObject user, ValueHolder viewState) {
        this.callback = callback;
        this.user = user;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Skipping is possible only when bit 4 of changed is set and bit 0 is clear; the scope
        // itself is not checked.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = AppColors.localColors;
            long headerColor = ((ColorPalette) composer.consume(colorsLocal)).headerBackground;
            ShapeValues.Rectangle rectangle = ShapeValues.rectangle;
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier columnModifier = Paddings.padding(Sizes.fillWidth(Backgrounds.background(baseModifier, headerColor, rectangle), 1.0F), 16.0F, 65.0F, 16.0F, 12.0F);
            ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.top, PlacementAlignment.Defaults.start, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit hash into an int by XOR of its halves: 0x0000000100000002 gives 1 ^
            // 2 = 3.
            int compositeKey = (int) ((keyHash >>> 32) ^ keyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifiers.materialize(columnModifier, composer);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 createNode = ComposeUiNode.Companion.getConstructor();
            // If invalidApplier returns, throw null raises a NullPointerException, so no node is
            // started without an applier.
            if (composer.getApplier() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created only while the composer is inserting; otherwise the existing node
            // is reused in place.
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer, columnPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer, locals, setLocals);
            Integer keyHashValue = compositeKey;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer, keyHashValue, setKeyHash);
            UiNode.Setters.NodeApplier applyNode = UiNode.Setters.applyNode;
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer, materializedColumn, setModifier);
            ValueHolder state = this.viewState;
            // The status is read from the state holder on each use, and the badge shows only when
            // the status is active and not paused.
            if (((HeaderUiState) state.getValue()).status.isActive() && !((HeaderUiState) state.getValue()).status.isPaused()) {
                // Distinct group keys for the shown and hidden branches keep the composer from
                // matching one branch's slots against the other's.
                composer.startReplaceGroup(1358681313);
                HeaderViews.badge(HeaderStates.toBadge((HeaderUiState) state.getValue()), 0, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1358803360);
                composer.endReplaceGroup();
            }
            // getClass on the instance throws if getInstance returns null, before the static flag
            // is read.
            AppSettings.getInstance().getClass();
            // The chip depends only on the settings flag and the pause state, so an inactive
            // status still shows it.
            if (AppSettings.isProgressChipEnabled() && !((HeaderUiState) state.getValue()).status.isPaused()) {
                composer.startReplaceGroup(1359058242);
                Spacers.spacer(Paddings.paddingAll(baseModifier, 4.0F), composer);
                Modifier chipModifier = Paddings.paddingAll(Backgrounds.background(baseModifier, ((ColorPalette) composer.consume(colorsLocal)).chipBackground, RoundedShapes.rounded(8.0F)), 8.0F);
                HeaderActions actions = callback;
                boolean actionsChanged = composer.changed(actions);
                Object onClick = composer.rememberedValue();
                // A new ActionRunner is built only when the callbacks changed or the stored value
                // is Composer.Companion.getEmpty(). Otherwise the stored runner is reused.
                if (actionsChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ActionRunner(actions, 1);
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickableChip = Clickables.clickable(chipModifier, false, null, null, (Function0) onClick, 15);
                // Row children are spaced by 4 and aligned with
                // PlacementAlignment.Defaults.centerVertically.
                RowPolicy rowPolicy = Rows.rowPolicy(new Arrangements.SpacedAligned(4.0F, true, new CenterPlacement()), PlacementAlignment.Defaults.centerVertically, composer, 54);
                long rowKeyHash = composer.getCompositeKeyHashCode();
                int rowKey = (int) ((rowKeyHash >>> 32) ^ rowKeyHash);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedRow = ComposedModifiers.materialize(clickableChip, composer);
                if (composer.getApplier() == null) {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    // The row reuses the node constructor taken for the column.
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, rowPolicy, setPolicy);
                ComposerSetters.set(composer, rowLocals, setLocals);
                // NodeHelpers.setHashAndApply takes rowKey together with setKeyHash and applyNode,
                // in place of the separate key-hash set used for the column.
                NodeHelpers.setHashAndApply(rowKey, composer, setKeyHash, composer, applyNode);
                ComposerSetters.set(composer, materializedRow, setModifier);
                String label = StringResolver.stringResource(composer, 2132017952);
                TextStyleSpec labelStyle = ((TypeScale) composer.consume(TypeScaleLocal.localTypeScale)).label;
                TextViews.text(label, null, ((ColorPalette) composer.consume(colorsLocal)).chipContent, null, 0L, null, null, null, 0L, null, new TextAlignValue(5), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 130042);
                // Progress comes from the same status that gated the chip, read once more here.
                HeaderViews.progress(((HeaderUiState) state.getValue()).status.getProgress(), composer, 0);
                // Closes the row node opened above; the column's node stays open until the final
                // endNode.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1360563168);
                composer.endReplaceGroup();
            }
            String description = user.getDescription();
            // A null description emits an empty group; otherwise the text is shown in a group
            // whose key differs by one.
            if (description == null) {
                composer.startReplaceGroup(1360625570);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1360625571);
                ExpandableTexts.expandableText(Paddings.paddingWithDefaults(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0, description, 0L, 0L, 0, 3, null, null, true, false, false, composer, 1572870, 6, 7098);
                Unit result = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            // Ends the column node, pairing with its startReusableNode after all children are
            // emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
