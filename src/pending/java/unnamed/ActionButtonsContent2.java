/*
 * Compose UI that emits a column on the theme background containing a weighted spacer, a title and
 * a message from string resources, a second weighted spacer, then a full-width text button and a
 * chip button wired to the two click lambdas. It follows the Compose restart-group pattern: it
 * records which lambdas changed, skips the body when neither did, and stores a restart lambda at
 * the end. The column node is emitted by hand between startReusableNode and endNode, with its
 * measure policy, composition locals, key hash and modifier set in between.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;

public final class ActionButtonsContent2 {
    public static final void ActionButtonsContent(Function0<Unit> onChipClick, Function0<Unit> onTextButtonClick,
            Composer composer, int changed) {
        onChipClick.getClass();
        onTextButtonClick.getClass();
        Composer restartComposer = composer.startRestartGroup(549037569);
        // Bits 1-3 describe onChipClick and bits 4-6 onTextButtonClick; 4 or 32 marks a lambda
        // that changed, 2 or 16 one that stayed the same.
        int dirty = changed | (restartComposer.changedInstance(onChipClick) ? 4 : 2) | (restartComposer.changedInstance(onTextButtonClick) ? 32 : 16);
        // Mask 0x13 keeps bits 0, 1 and 4; the body is skipped only when that gives 18 (16 + 2),
        // i.e. both lambdas the same and bit 0 clear, so dirty 0x12 skips while 0x24 runs.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long backgroundColor = ((Spacing) restartComposer.consume(ThemeKeys.localColors)).background;
            ShapeDefaults.Rectangle shape = ShapeDefaults.RECTANGLE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The background comes before the padding in the chain, so it covers the padded area
            // as well as the content.
            Modifier modifier = ModifiersKt.padFourSides(
                    Backgrounds.background(modifierCompanion, backgroundColor, shape), 16.0F, 52.0F, 16.0F, 16.0F);
            BiasAlignment.HorizontalBias horizontalBias = Alignment2.AlignmentCompanion.columnAlignment;
            ColumnMeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementSpec.columnArrangement, horizontalBias, restartComposer, 48);
            long compoundKey = restartComposer.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XOR-ing its high and low halves;
            // 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted with an applier; without one, invalidApplier reports the
            // error.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the column node, then apply its measure policy, locals, key hash and modifier
            restartComposer.startReusableNode();
            // On first insertion a new node is built from the constructor; on recomposition the
            // existing node is reused and the setters below only update it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The weight 1.0 passes this check and the clamp below unchanged, so the two weighted
            // spacers split the leftover height equally and the title and message sit midway above
            // the buttons.
            if (!(1.0F > 0.0)) {
                Preconditions5.failArgument("invalid weight; must be greater than zero");
            }
            androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), restartComposer, 0);
            String title = StringResolver.stringResource(restartComposer, 2132017558);
            StateFactory typographyLocal = LocalTypography.local;
            TextStyle2 titleStyle = ((Typography) restartComposer.consume(typographyLocal)).displaySmall;
            IntWrapper titleWeight = IntWrapper.titleWeight;
            TextComposable.text(title, null, 0L, null, 0L, new FontStyle2(1), titleWeight, null, 0L, null,
                    TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 1572864, 0, 129950);
            // Fixed 24 gap between title and message; the buttons further down are separated by 4.
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(modifierCompanion, 24.0F), restartComposer, 0);
            String message = StringResolver.stringResource(restartComposer, 2132017557);
            TextStyle2 messageStyle = ((Typography) restartComposer.consume(typographyLocal)).bodyMedium;
            TextComposable.text(message, null, 0L, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0,
                    false, 0, 0, null, messageStyle, restartComposer, 0, 0, 130046);
            if (!(1.0F > 0.0)) {
                Preconditions5.failArgument("invalid weight; must be greater than zero");
            }
            androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), restartComposer, 0);
            // dirty << 21 & 0xe000000 moves onTextButtonClick's bits 4-6 to bits 25-27, the slot
            // of TextButton's ninth argument, and 6 fills the first argument's slot in bits 1-3.
            ButtonComponents.TextButton(PaddingModifier.fillMaxWidth(modifierCompanion, 1.0F),
                    StringResolver.stringResource(restartComposer, 2132018491), null, false, null, null, 0L, 0L,
                    onTextButtonClick, restartComposer, dirty << 21 & 0xe000000 | 6, 252);
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(modifierCompanion, 4.0F), restartComposer, 0);
            // dirty << 18 & 0x380000 moves onChipClick's bits 1-3 to bits 19-21, the slot of
            // ChipButton's seventh argument, which is the click lambda.
            ButtonComponents.ChipButton(null, StringResolver.stringResource(restartComposer, 2132018494), false, 0L, 0L,
                    null, onChipClick, false, restartComposer, dirty << 18 & 0x380000, 189);
            restartComposer.endNode();
        } else {
            // Skipping keeps the previously emitted content; the restart group is still closed
            // below.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A non-null scope gets a lambda holding both click lambdas and the caller's original
        // changed value, not dirty.
        if (scope != null) {
            scope.updateScope(new ActionButtonsContentRestart(onChipClick, onTextButtonClick, changed));
        }
    }
}
