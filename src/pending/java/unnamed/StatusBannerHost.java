/*
 * Composable banner that lays out a full-width header row: an optional back icon button, then a
 * weighted inner node holding a title from a string resource and caller-supplied trailing content.
 * It folds the caller's change flags into mask0 and resolves defaults for the back icon and
 * trailing content. It then emits the outer and inner nodes through the Composer and registers a
 * restart with the resolved values. When the Composer decides not to execute, the group is skipped
 * and the previous output stays.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;

public final class StatusBannerHost {
    public static final void showStatusBanner(
        final int textRes,
        final ImageVector onBack,
        final Function0<Unit> onAction,
        final Function3<? super LayoutScope, ? super Composer, ? super Integer, Unit> buttonContent,
        Composer composer1,
        final int changed,
        final int changed1
    ) {
        Composer composer2 = composer1.startRestartGroup(-1434058916);
        final androidx.compose.runtime.Applier handle = composer2.getApplier();

        int mask0 = changed;
        // Each parameter owns a bit slot in mask0; an empty slot is filled by asking the Composer,
        // with 4 for changed and 2 for unchanged in the textRes slot.
        if ((mask0 & 6) == 0) {
            mask0 |= (composer2.changed(textRes) ? 4 : 2);
        }
        if ((mask0 & 48) == 0) {
            // onBack is compared unless the caller left it unset.
            mask0 |= ((changed1 & 2) == 0 && composer2.changed(onBack)) ? 32 : 16;
        }
        if ((mask0 & 384) == 0) {
            mask0 |= (composer2.changedInstance(onAction)) ? 256 : 128;
        }

        Function3 effectiveButton = buttonContent;
        // Bit 8 of changed1 marks buttonContent as defaulted, so both slot bits (3072) are set
        // without comparing.
        if ((changed1 & 8) != 0) {
            mask0 |= 3072;
        } else if ((mask0 & 3072) == 0) {
            mask0 |= (composer2.changedInstance(buttonContent)) ? 2048 : 1024;
        }

        ImageVector resolvedBack;
        // The first argument is false only when all four slots carry their unchanged bit
        // (2+16+128+1024 = 1170) and bit 1 is clear.
        if (composer2.shouldExecute((mask0 & 1171) != 1170, mask0 & 1)) {
            composer2.startDefaults();
            // Defaults apply unless this is a skipped recomposition.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                // -113 is the complement of 112, clearing the three onBack bits.
                mask0 &= -113;
                resolvedBack = onBack;
            } else {
                // Bit 2 of changed1 means onBack was left unset, so BackIcon.arrowBack() is used;
                // an explicit null still hides the back button.
                resolvedBack = ((changed1 & 2) != 0) ? BackIcon.arrowBack() : onBack;
                mask0 &= -113;
                if ((changed1 & 8) != 0) {
                    // A defaulted trailing slot is filled with DispatchModeDefault.EAGERLY,
                    // invoked later like caller content.
                    effectiveButton = DispatchModeDefault.EAGERLY;
                }
            }
            composer2.endDefaults();

            Modifier fillMax = PaddingModifier.fillMaxWidth(Modifier.Modifier.Companion, 1.0f);
            Modifier bg = Backgrounds.background(fillMax, ((AppColors) composer2.consume(AppColorsLocals.LocalAppColors)).headerBackground, BannerShape.shape);
            Modifier padded = PaddingModifiers.padFourSides(bg, 16.0f, 64.0f, 16.0f, 20.0f);

            Alignments.AlignmentVertical centerV = AlignmentHolder.AlignmentCompanion.centerVertically;
            ArrangementSpecs.ArrangementSpacing spacing = new ArrangementSpecs.ArrangementSpacing(16.0f, true, new HorizontalRowSpec());
            ColumnLayoutResult layout = ColumnLayoutFactory.rememberStyle(spacing, centerV, composer2, 54);

            long stateBits = composer2.getCompoundKeyHash();
            // The 64-bit key hash is folded to an int by XOR of its halves, e.g.
            // 0x0000000100000002 gives 3.
            int stateKey = (int)(stateBits ^ (stateBits >>> 32));
            CompositionLocalMap capturedComposer = composer2.getCurrentCompositionLocalMap();
            Modifier finalMod = LocalDensity.materialize(padded, composer2);

            // Outer row node: optional back button, then title and trailing content.
            final kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (handle == null) androidx.compose.runtime.ComposablesKt.invalidApplier();
            composer2.startReusableNode();
            // On first composition the node is built with the layout node constructor; on
            // recomposition the existing node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }

            // These setters are kept in locals because the inner node reuses them.
            final kotlin.jvm.functions.Function2 setDensity = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer2, layout, setDensity);
            final kotlin.jvm.functions.Function2 setLayout = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer2, capturedComposer, setLayout);
            final kotlin.jvm.functions.Function2 setStateKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Integer stateKeyObj = stateKey;
            ComposerSetters.set(composer2, stateKeyObj, setStateKey);
            final DeactivatedNodeCheck setResetUpdate = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            final kotlin.jvm.functions.Function2 setLayoutConfig = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer2, finalMod, setLayoutConfig);

            // A null resolvedBack still opens and closes an empty replace group with its own key,
            // so both branches leave one group behind.
            if (resolvedBack != null) {
                composer2.startReplaceGroup(-1218128931);
                // 896 masks the onAction slot; it equals 256 only when onAction was reported
                // changed, which forces a new click action.
                boolean shouldCreate = (mask0 & 896) == 256;
                Object remembered = composer2.rememberedValue();
                if (shouldCreate || remembered == Composer.Companion.getEmpty()) {
                    remembered = new OptionalInvokeAction(1, onAction);
                    composer2.updateRememberedValue(remembered);
                }
                IconButtonKt.IconButton(
                    (Function0)remembered,
                    null, false, null, null,
                    ComposableLambdaKt.composableLambda(composer2, -39551969, true, new AppStoreLambda(resolvedBack)),
                    composer2,
                    1572864,
                    62
                );
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1217839670);
                composer2.endReplaceGroup();
            }

            ColumnScopeInstance colMod = ColumnScopeInstance.INSTANCE;
            // The inner node takes weight 1 of the outer row and holds the title and trailing
            // content until the second endNode.
            Modifier weightMod = colMod.weight(1.0f, Modifier.Modifier.Companion, true);
            ColumnLayoutResult innerLayout = ColumnLayoutFactory.rememberStyle(
                ArrangementSpecs.defaultArrangement, centerV, composer2, 54
            );

            long innerBits = composer2.getCompoundKeyHash();
            int innerKey = (int)(innerBits ^ (innerBits >>> 32));
            CompositionLocalMap c2 = composer2.getCurrentCompositionLocalMap();
            Modifier m2 = LocalDensity.materialize(weightMod, composer2);
            if (handle == null) androidx.compose.runtime.ComposablesKt.invalidApplier();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, innerLayout, setDensity);
            ComposerSetters.set(composer2, c2, setLayout);
            // The key hash and DeactivatedNodeCheck are passed together here with the outer node's
            // setters.
            ComposeGroupBinder.bindKey(innerKey, composer2, setStateKey, composer2, setResetUpdate);
            ComposerSetters.set(composer2, m2, setLayoutConfig);

            Modifier textWeightMod = colMod.weight(1.0f, Modifier.Modifier.Companion, true);
            // The title is looked up from textRes on each execution and styled with titleMedium
            // and headerText.
            String text = StringResolver.stringResource(composer2, textRes);
            final TextStyle style = ((Typography) composer2.consume(LocalTypography.local)).titleMedium;
            TextComposable.text(
                text, textWeightMod,
                ((AppColors) composer2.consume(AppColorsLocals.LocalAppColors)).headerText,
                null, 0L, null, null, null, 0L, null,
                new ProfileRecord(5),
                0L, 2, false, 1, 0, null, style,
                composer2, (0 << 6), 0x6180, 0x1ABF8
            );

            // Slot flags for the trailing content come from mask0 shifted down six bits, e.g. 2048
            // becomes 32, then OR 6 gives 38.
            effectiveButton.invoke(colMod, composer2, ((mask0 >> 6) & 112) | 6);
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
            // When skipped, onBack passes through unchanged.
            resolvedBack = onBack;
        }

        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        // A non-null scope is given a StatusBannerRestart built from the resolved back icon,
        // trailing content and the original flag words.
        if (updateScope != null) {
            updateScope.updateScope(new StatusBannerRestart(textRes, resolvedBack, onAction, effectiveButton, changed, changed1));
        }
    }
}
