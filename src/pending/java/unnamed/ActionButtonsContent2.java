package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Column with a title and a message between two flexible spacers, followed by a text button and a
 * chip.
 */
public final class ActionButtonsContent2 {
    public static final void ActionButtonsContent(Function0<Unit> onChipClick, Function0<Unit> onTextButtonClick,
            Composer composer, int changed) {
        // getClass() acts as a null check, so a null callback throws NullPointerException here.
        onChipClick.getClass();
        onTextButtonClick.getClass();
        ComposerImpl restartComposer = composer.j(549037569);
        // Each callback gets a bit group: 4 or 2 for onChipClick, and 32 or 16 for
        // onTextButtonClick. The higher value is used when the composer reports the callback as
        // changed.
        int dirty = changed | (restartComposer.z(onChipClick) ? 4 : 2) | (restartComposer.z(onTextButtonClick) ? 32 : 16);
        // The body is skipped only when dirty masked with 0x13 equals 18, meaning bit 0 is clear
        // and both callbacks report 2 and 16.
        if (restartComposer.r(dirty & 1, (dirty & 0x13) != 18)) {
            long backgroundColor = ((Spacing) restartComposer.O(ThemeKeys.localColors)).background;
            ShapeDefaults.Rectangle shape = ShapeDefaults.RECTANGLE;
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            // The background is applied before the padding, so it also covers the padded area.
            Modifier modifier = ModifiersKt.padFourSides(
                    Backgrounds.background(modifierCompanion, backgroundColor, shape), 16.0F, 52.0F, 16.0F, 16.0F);
            BiasAlignment.HorizontalBias horizontalBias = Alignment2.AlignmentCompanion.columnAlignment;
            ColumnMeasurePolicy measurePolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.columnArrangement,
                    horizontalBias, restartComposer, 48);
            long compoundKey = restartComposer.T;
            // Folds the 64-bit key to an int the way Long.hashCode does. For example, key
            // 0x100000002 gives 3.
            int compositeKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = restartComposer.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, modifier);
            NodeApplier.Companion.getClass();
            LayoutNodeCreator.Constructor nodeConstructor = NodeApplier.Companion.nodeComposer;
            // Without an applier the node cannot be emitted, so the call fails here.
            if (restartComposer.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the column node, then apply its measure policy, locals, key hash and modifier
            restartComposer.C();
            // While inserting, a new node is created. Otherwise the existing node is reused.
            if (restartComposer.S) {
                restartComposer.F(nodeConstructor);
            } else {
                restartComposer.q();
            }
            ComposerSetters.set(restartComposer, measurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(restartComposer, localMap, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(restartComposer, compositeKeyHash, NodeApplier.Companion.indexAction);
            ComposerSetters.applyCheck(restartComposer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(restartComposer, materialized, NodeApplier.Companion.viewConfigurationAction);
            // Weight 1 passes both the check and the clamp. The two weighted spacers split the
            // leftover height equally.
            if (!(1.0F > 0.0)) {
                Preconditions5.failArgument("invalid weight; must be greater than zero");
            }
            SpacerComposable.spacer(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), restartComposer);
            String title = StringResolver.stringResource(restartComposer, 2132017558);
            StateFactory typographyLocal = LocalTypography.local;
            TextStyle2 titleStyle = ((Typography) restartComposer.O(typographyLocal)).displaySmall;
            IntWrapper titleWeight = IntWrapper.titleWeight;
            TextComposable.text(title, null, 0L, null, 0L, new FontStyle2(1), titleWeight, null, 0L, null,
                    TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 1572864, 0, 129950);
            SpacerComposable.spacer(PaddingModifier.height(modifierCompanion, 24.0F), restartComposer);
            String message = StringResolver.stringResource(restartComposer, 2132017557);
            TextStyle2 messageStyle = ((Typography) restartComposer.O(typographyLocal)).bodyMedium;
            TextComposable.text(message, null, 0L, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0,
                    false, 0, 0, null, messageStyle, restartComposer, 0, 0, 130046);
            if (!(1.0F > 0.0)) {
                Preconditions5.failArgument("invalid weight; must be greater than zero");
            }
            SpacerComposable.spacer(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), restartComposer);
            // Shifting by 21 moves onTextButtonClick's bits 4-6 to bits 25-27. That is the slot of
            // the ninth argument, where the callback is passed.
            ButtonComponents.TextButton(PaddingModifier.fillMaxWidth(modifierCompanion, 1.0F),
                    StringResolver.stringResource(restartComposer, 2132018491), null, false, null, null, 0L, 0L,
                    onTextButtonClick, restartComposer, dirty << 21 & 0xe000000 | 6, 252);
            SpacerComposable.spacer(PaddingModifier.height(modifierCompanion, 4.0F), restartComposer);
            // Shifting by 18 moves onChipClick's bits 1-3 to bits 19-21, the slot of the seventh
            // argument.
            ButtonComponents.ChipButton(null, StringResolver.stringResource(restartComposer, 2132018494), false, 0L, 0L,
                    null, onChipClick, false, restartComposer, dirty << 18 & 0x380000, 189);
            restartComposer.Z(true);
        } else {
            restartComposer.G();
        }
        // On invalidation the scope re-invokes this composable with the same callbacks and the
        // original changed flags.
        RecomposeScopeImpl scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new ActionButtonsContentRestart(onChipClick, onTextButtonClick, changed);
        }
    }
}
