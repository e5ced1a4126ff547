/*
 * Draws a full-screen confirmation panel in Jetpack Compose: a title bar, a title, two import
 * choices in one row, a hint row with an icon and body text, and a primary confirm button. One
 * saveable boolean state holds the choice. Clicking either option runs an action built from that
 * state, and the confirm button runs a ValueForwarder built from the state and onResult. Every
 * layout node is emitted by hand with the same call sequence, and remembered values are read from
 * the slot table in a fixed order that must stay the same on every composition.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

public final class ConfirmationPanel {
    /**
     * onResult must be non-null, because the getClass call throws before any group starts. changed
     * carries the caller's change bits and is handed unchanged to the restart scope at the end.
     */
    public static final void Content(Function1<? super Boolean, Unit> onResult, Composer composer, int changed) {
        onResult.getClass();
        Composer group = composer.startRestartGroup(-704173100);
        // The applier is read once here and checked before each node is emitted; a null applier
        // ends composition through ComposeCrash.invalidApplier followed by throw null.
        androidx.compose.runtime.Applier applier = group.getApplier();
        // Bit 2 marks onResult as a new instance and bit 1 as the same one. Example: changed 0
        // with the same lambda gives dirty 2, so dirty & 3 is 2 and the group may skip; with a new
        // lambda dirty is 4, dirty & 3 is 0, and the body runs.
        int dirty = changed | (group.changedInstance(onResult) ? 4 : 2);
        if (!group.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Skipping keeps every slot and node from the last composition, including the
            // selection state and the remembered actions.
            group.skipToGroupEnd();
        } else {
            Object[] inputs = new Object[0];
            // The initial-value supplier is remembered, so the same FrameDefaultSupplier instance
            // is reused on later compositions; it is created only while the slot still holds the
            // empty marker.
            Object initialValue = group.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initialValue == empty) {
                initialValue = new FrameDefaultSupplier(1);
                group.updateRememberedValue(initialValue);
            }
            // The empty inputs array means no input change resets the saved selection. The boolean
            // it holds drives both options and the confirm action.
            ObservableState selection = (ObservableState) SaveableStates.rememberState(inputs, (Function0) initialValue, group, 48);
            ModifierElement.BackgroundModifier base = ModifierElement.BackgroundModifier.INSTANCE;
            // base is the starting modifier reused for every child below; the root adds
            // fillMaxSize and the theme's background color drawn in CardSpecs.SHAPE.
            ModifierElement rootSize = PaddingModifier.fillMaxSize(base, 1.0f);
            StateFactory stateFactory = ThemeKeys.LocalAppColors;
            ModifierElement modifierBackground = Backgrounds.background(rootSize, ((Spacing) group.consume(stateFactory)).backgroundColor, CardSpecs.SHAPE);
            // The root is a box that aligns its children to the top center.
            Layout2 rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            long rootKeyHash = group.getCompoundKeyHash();
            // The 64-bit compound key hash is folded into an int by XORing its two halves.
            // Example: 0x0000000100000002 gives 1 ^ 2 = 3. Each node below repeats this fold.
            int rootHash = (int) ((rootKeyHash >>> 32) ^ rootKeyHash);
            CompositionLocalMap rootLocals = group.getCurrentCompositionLocalMap();
            ModifierElement rootModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, modifierBackground);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            // Each node follows the same order: start a reusable node, create it while inserting
            // or reuse the existing one otherwise, then apply the measure policy, composition
            // locals, key hash and modifier. This sequence is repeated for every node below and
            // must keep that order.
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeConstructor);
            } else {
                group.useNode();
            }
            // The setters are read once from ComposeUiNode.Companion and reused for all nodes.
            // nodeSetterDensity sets the measure policy, nodeSetterLayout the resolved composition
            // locals, nodeSetterMeasure the composite key hash and nodeSetterDraw the modifier.
            kotlin.jvm.functions.Function2 nodeSetterDensity = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(group, rootPolicy, nodeSetterDensity);
            kotlin.jvm.functions.Function2 nodeSetterLayout = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(group, rootLocals, nodeSetterLayout);
            Integer rootHashValue = Integer.valueOf(rootHash);
            kotlin.jvm.functions.Function2 nodeSetterMeasure = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(group, rootHashValue, nodeSetterMeasure);
            DeactivatedNodeCheck nodeSetterApply = DeactivatedNodeCheck.INSTANCE;
            // DeactivatedNodeCheck is reconciled after the key hash and before the modifier;
            // bindSlots receives this same pair for the nested nodes.
            ComposerSetters.reconcile(group, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 nodeSetterDraw = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(group, rootModifier, nodeSetterDraw);
            // The second node is a column that scrolls vertically with a remembered scroll state,
            // stacks its children from the top and aligns them to the start.
            ModifierElement scrollModifier = TouchTargetModifiers.scroll(base, TouchTargetModifiers.rememberScrollState(group), true, true);
            ArrangementSpec.ArrangementVertical arrangementVertical = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            AlignmentBias.HorizontalBias horizontalBias = Alignment.Companion.getStart();
            ColumnMeasurePolicy scrollColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangementVertical, horizontalBias, group, 0);
            long scrollKeyHash = group.getCompoundKeyHash();
            int scrollHash = (int) ((scrollKeyHash >>> 32) ^ scrollKeyHash);
            CompositionLocalMap scrollLocals = group.getCurrentCompositionLocalMap();
            ModifierElement scrollColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, scrollModifier);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeConstructor);
            } else {
                group.useNode();
            }
            ComposerSetters.set(group, scrollColumnPolicy, nodeSetterDensity);
            ComposerSetters.set(group, scrollLocals, nodeSetterLayout);
            // bindSlots gets the key hash, the key-hash setter and DeactivatedNodeCheck, in place
            // of the separate set and reconcile calls used for the root.
            ComposeSlotBinder.bindSlots(scrollHash, group, nodeSetterMeasure, group, nodeSetterApply);
            ComposerSetters.set(group, scrollColumnModifier, nodeSetterDraw);
            AlignmentBias topStart = Alignment.Companion.getTopStart();
            // The header box aligns its children to the top start; both option boxes below reuse
            // the same alignment.
            Layout2 headerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long headerKeyHash = group.getCompoundKeyHash();
            int headerHash = (int) ((headerKeyHash >>> 32) ^ headerKeyHash);
            CompositionLocalMap headerLocals = group.getCurrentCompositionLocalMap();
            ModifierElement headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, base);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeConstructor);
            } else {
                group.useNode();
            }
            ComposerSetters.set(group, headerPolicy, nodeSetterDensity);
            ComposerSetters.set(group, headerLocals, nodeSetterLayout);
            ComposeSlotBinder.bindSlots(headerHash, group, nodeSetterMeasure, group, nodeSetterApply);
            ComposerSetters.set(group, headerModifier, nodeSetterDraw);
            // The title bar receives an empty title string.
            SpeedSettingsKt.TitleBar("", false, group, 6, 2);
            // The content column fills the box inside padding from padFourSidesDefault, with 32
            // and 84 as its second and fourth values.
            ModifierElement contentSize = PaddingModifier.fillMaxSize(ModifiersKt.padFourSidesDefault(base, 0.0f, 32.0f, 0.0f, 84.0f, 5), 1.0f);
            ColumnMeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangementVertical, horizontalBias, group, 0);
            long contentKeyHash = group.getCompoundKeyHash();
            int contentHash = (int) ((contentKeyHash >>> 32) ^ contentKeyHash);
            CompositionLocalMap contentLocals = group.getCurrentCompositionLocalMap();
            ModifierElement contentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, contentSize);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeConstructor);
            } else {
                group.useNode();
            }
            ComposerSetters.set(group, contentPolicy, nodeSetterDensity);
            ComposerSetters.set(group, contentLocals, nodeSetterLayout);
            ComposeSlotBinder.bindSlots(contentHash, group, nodeSetterMeasure, group, nodeSetterApply);
            ComposerSetters.set(group, contentModifier, nodeSetterDraw);
            // The title is a localized string that fills the width inside 16 of padding and is
            // styled with the theme's titleMedium and text color.
            String title = StringResolver.getString(group, R.string.dialog_confirm_title);
            ModifierElement titleModifier = PaddingModifier.fillMaxWidth(ModifiersKt.padAll(base, 16.0f), 1.0f);
            StateFactory typographyKey = LocalTypography.local;
            TextStyle2 titleStyle = ((AppTypography) group.consume(typographyKey)).titleMedium;
            TextComposable.Text(title, titleModifier, ((Spacing) group.consume(stateFactory)).textColor, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 2, false, 1, 0, null, titleStyle, group, 48, 24960, 109560);
            ModifierElement optionsRowPadding = ModifiersKt.padAll(base, 16.0f);
            // The options row spaces its two children 16 apart and aligns them to the top.
            ArrangementSpec.ArrangementSpacing arrangementSpacing = new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec());
            RowPolicy optionsPolicy = ComposeStyleCache.rememberStyle(arrangementSpacing, Alignment.Companion.getTop(), group, 6);
            long optionsKeyHash = group.getCompoundKeyHash();
            int optionsHash = (int) ((optionsKeyHash >>> 32) ^ optionsKeyHash);
            CompositionLocalMap optionsLocals = group.getCurrentCompositionLocalMap();
            ModifierElement optionsModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, optionsRowPadding);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeConstructor);
            } else {
                group.useNode();
            }
            ComposerSetters.set(group, optionsPolicy, nodeSetterDensity);
            ComposerSetters.set(group, optionsLocals, nodeSetterLayout);
            ComposeSlotBinder.bindSlots(optionsHash, group, nodeSetterMeasure, group, nodeSetterApply);
            ComposerSetters.set(group, optionsModifier, nodeSetterDraw);
            // Each option is 500 tall and weighted 1.0, so the two options split the row's width
            // equally.
            ModifierElement firstOptionHeight = PaddingModifier.height(base, 500.0f);
            // The weight must be above zero; the fixed 1.0 passes this check, and the
            // Float.MAX_VALUE clamp leaves it at 1.0.
            if (1.0f <= 0.0d) {
                Preconditions5.failArgument("invalid weight; must be greater than zero");
            }
            ModifierElement firstOptionWeighted = firstOptionHeight.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            Layout2 firstOptionPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long firstOptionKeyHash = group.getCompoundKeyHash();
            int firstOptionHash = (int) ((firstOptionKeyHash >>> 32) ^ firstOptionKeyHash);
            CompositionLocalMap firstOptionLocals = group.getCurrentCompositionLocalMap();
            ModifierElement firstOptionModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, firstOptionWeighted);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeConstructor);
            } else {
                group.useNode();
            }
            ComposerSetters.set(group, firstOptionPolicy, nodeSetterDensity);
            ComposerSetters.set(group, firstOptionLocals, nodeSetterLayout);
            ComposeSlotBinder.bindSlots(firstOptionHash, group, nodeSetterMeasure, group, nodeSetterApply);
            ComposerSetters.set(group, firstOptionModifier, nodeSetterDraw);
            ImportMode oldImport = ImportMode.OLD_IMPORT;
            // changed(selection) is read before the remembered slot on every composition, which
            // keeps the slot reads in a fixed order. The action is rebuilt when the state object
            // changes or on first composition.
            boolean oldSelectionChanged = group.changed(selection);
            Object selectOldAction = group.rememberedValue();
            if (oldSelectionChanged || selectOldAction == empty) {
                selectOldAction = new StateToggleAction(selection, 2);
                group.updateRememberedValue(selectOldAction);
            }
            // The first option shows OLD_IMPORT and gets the negated selection; the second shows
            // OLD_AND_NEW_IMPORT and gets the value itself, so exactly one of the two is passed
            // true.
            SpeedSettingsKt.ImportOption(3078, PaddingModifier.fillMaxHeight(ClickableModifiers.clickable(base, false, null, null, (Function0) selectOldAction, 15), 1.0f), oldImport, group, !(Boolean) selection.getValue());
            // Closes the first option's box; the two closes after the second option end its box
            // and then the options row.
            group.endNode();
            ModifierElement secondOptionHeight = PaddingModifier.height(base, 500.0f);
            if (1.0f <= 0.0d) {
                Preconditions5.failArgument("invalid weight; must be greater than zero");
            }
            ModifierElement secondOptionWeighted = secondOptionHeight.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            Layout2 secondOptionPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long secondOptionKeyHash = group.getCompoundKeyHash();
            int secondOptionHash = (int) ((secondOptionKeyHash >>> 32) ^ secondOptionKeyHash);
            CompositionLocalMap secondOptionLocals = group.getCurrentCompositionLocalMap();
            ModifierElement secondOptionModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, secondOptionWeighted);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeConstructor);
            } else {
                group.useNode();
            }
            ComposerSetters.set(group, secondOptionPolicy, nodeSetterDensity);
            ComposerSetters.set(group, secondOptionLocals, nodeSetterLayout);
            ComposeSlotBinder.bindSlots(secondOptionHash, group, nodeSetterMeasure, group, nodeSetterApply);
            ComposerSetters.set(group, secondOptionModifier, nodeSetterDraw);
            ImportMode oldAndNewImport = ImportMode.OLD_AND_NEW_IMPORT;
            boolean newSelectionChanged = group.changed(selection);
            Object selectBothAction = group.rememberedValue();
            if (newSelectionChanged || selectBothAction == empty) {
                selectBothAction = new ImportChoiceAction(selection, 0);
                group.updateRememberedValue(selectBothAction);
            }
            SpeedSettingsKt.ImportOption(3078, PaddingModifier.fillMaxHeight(ClickableModifiers.clickable(base, false, null, null, (Function0) selectBothAction, 15), 1.0f), oldAndNewImport, group, (Boolean) selection.getValue());
            group.endNode();
            group.endNode();
            // A 16-high spacer separates the options from the hint row.
            DividerComposable.Spacer(PaddingModifier.height(base, 16.0f), group);
            ArrangementSpec.ArrangementSpacing arrangementSpacing2 = new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec());
            ModifierElement hintRowPadding = ModifiersKt.padSymmetricDefault(base, 16.0f, 0.0f, 2);
            // The hint row centers an icon and the body text vertically, 8 apart, with 16 of
            // horizontal padding.
            RowPolicy hintPolicy = ComposeStyleCache.rememberStyle(arrangementSpacing2, Alignment.Companion.getCenterVertically(), group, 54);
            long hintKeyHash = group.getCompoundKeyHash();
            int hintHash = (int) ((hintKeyHash >>> 32) ^ hintKeyHash);
            CompositionLocalMap hintLocals = group.getCurrentCompositionLocalMap();
            ModifierElement hintModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, hintRowPadding);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeConstructor);
            } else {
                group.useNode();
            }
            ComposerSetters.set(group, hintPolicy, nodeSetterDensity);
            ComposerSetters.set(group, hintLocals, nodeSetterLayout);
            ComposeSlotBinder.bindSlots(hintHash, group, nodeSetterMeasure, group, nodeSetterApply);
            ComposerSetters.set(group, hintModifier, nodeSetterDraw);
            IconImage hintIcon = PainterLoader.load(2131231742, 6, group);
            ModifierElement iconModifier = PaddingModifier.size(base, 24.0f);
            long iconTint = ColorScheme3.iconTint;
            // The icon and the body text use the same iconTint color.
            PainterImages.IconImage(hintIcon, null, iconModifier, iconTint, group, 432, 0);
            TextComposable.Text(StringResolver.getString(group, R.string.dialog_confirm_body), null, iconTint, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) group.consume(typographyKey)).bodyMedium, group, 0, 0, 131066);
            GroupCloser.endNodes(group, true, true, true);
            DividerComposable.Spacer(PaddingModifier.height(base, 48.0f), group);
            group.endNode();
            ModifierElement buttonWidth = PaddingModifier.fillMaxWidth(base, 1.0f);
            AlignmentBias bottomCenter = Alignment.Companion.getBottomCenter();
            // The confirm button fills the width, is aligned to the bottom center and is padded 16
            // on every side.
            ModifierElement buttonModifier = ModifiersKt.padAll(BoxAlign.INSTANCE.align(buttonWidth, bottomCenter), 16.0f);
            String buttonText = StringResolver.getString(group, R.string.dialog_confirm_button);
            Integer buttonIcon = 2131232033;
            // The | operator evaluates changed(selection) even when onResult changed, which keeps
            // the slot reads in step. (dirty & 14) == 4 holds when bit 2 alone is set among bits 1
            // to 3: dirty 4 gives true, dirty 2 gives false.
            boolean shouldUpdate = group.changed(selection) | ((dirty & 14) == 4);
            Object confirmAction = group.rememberedValue();
            if (shouldUpdate || confirmAction == empty) {
                // The confirm action captures both the selection state and onResult, so it is
                // rebuilt when either of them changes.
                confirmAction = new ValueForwarder(selection, onResult);
                group.updateRememberedValue(confirmAction);
            }
            ButtonComponents.PrimaryButton(buttonModifier, buttonText, null, false, buttonIcon, null, 0L, 0L, (Function0) confirmAction, group, 0, 236);
            group.endNode();
        }
        // endRestartGroup runs even after a skip. A non-null scope is given a
        // ConfirmationPanelRestart holding the original changed flags and onResult, for use on
        // recomposition.
        ScopeUpdateScope restartScope = group.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ConfirmationPanelRestart(changed, onResult));
        }
    }
}
