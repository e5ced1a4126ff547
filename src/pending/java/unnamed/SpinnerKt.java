/*
 * Draws a horizontal divider with a label in the middle: a weighted line, a 16 gap, the text,
 * another gap and a second weighted line. These sit in a full-width row padded by padSymmetric
 * with 8 and 16. It follows the restart-group pattern with a defaults mask, where bit 4 of
 * defaults means textColor takes its value from the theme.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.unit.TextUnitKt;

public final class SpinnerKt {
    public static final void showSpinner(Modifier modifier, int textRes, long textColor, long dividerColor, Composer composer, int changed, int defaults) {
        Composer composer2 = composer.startRestartGroup(1377722956);
        // 0x16 here, and 0x400 below, set fixed bits in the modifier, textRes and dividerColor
        // slots, including their unchanged bits 0x2, 0x10 and 0x400. This leaves only textColor's
        // slot able to block skipping.
        int flags = changed | 0x16;
        if ((changed & 0x180) == 0) {
            int colorFlag;
            // A defaulted textColor is never compared and counts as unchanged (128). Otherwise the
            // composer decides between 256 and 128.
            if ((defaults & 4) == 0 && composer2.changed(textColor)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            flags |= colorFlag;
        }
        int allFlags = flags | 0x400;
        Modifier resultModifier;
        // Example: changed 0, defaults 0 and an unchanged textColor give flags 0x496. Masked with
        // 0x493 that is 0x492, which is 1170, so the call may skip. A changed color sets 256
        // instead of 128, and the masked value no longer matches.
        if (composer2.shouldExecute((allFlags & 0x493) != 1170, allFlags & 1)) {
            composer2.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            int dirty;
            // On a restart with valid defaults the passed arguments stand, and dirty drops the
            // slot bits that are cleared for defaulted parameters.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                dirty = ((defaults & 4) != 0 ? allFlags & ~0x3f0 : allFlags & ~0x70) & ~0x1c00;
                resultModifier = modifier;
            } else {
                // First composition: apply the default parameter values
                int defaultFlags = allFlags & ~0x70;
                if ((defaults & 4) != 0) {
                    // textColor comes from the theme's local colors only when bit 4 is set. In
                    // this branch, modifier, dividerColor and textRes take their fixed values
                    // whatever was passed.
                    textColor = ((Spacing) composer2.consume(ThemeKeys.localColors)).textColor;
                    defaultFlags = allFlags & ~0x3f0;
                }
                dividerColor = ThemeColors.divider;
                textRes = 2132019376;
                dirty = defaultFlags & ~0x1c00;
                resultModifier = companion;
            }
            composer2.endDefaults();
            // The caller's modifier is padded first, then stretched to full width with wrapped
            // height.
            Modifier rowModifier = PaddingModifier.wrapContentHeight(PaddingModifier.fillMaxWidth(ModifiersKt.padSymmetric(resultModifier, 8.0F, 16.0F), 1.0F), 3);
            Alignments.Vertical verticalAlignment = Alignment2.AlignmentCompanion.rowAlignment;
            LayoutCache rowPolicy = ComposeStyleCache.rememberStyle(Arrangement.defaultArrangement, verticalAlignment, composer2, 48);
            long keyHash = composer2.getCompoundKeyHash();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            PersistentCompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer2.getApplier() == null) {
                JvmPlatformKt.invalidApplier();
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
            ComposerSetters.set(composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The two spacers carry equal weight and share the width left after the text and gaps,
            // which keeps the label centered.
            SpacerKt.SpacerWithDraw(1.0F, 48, 0, dividerColor, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer2);
            CanvasControllerKt.space(PaddingModifier.width(companion, 16.0F), composer2);
            // textColor is the third argument here, in the same slot as in this function, so dirty
            // & 0x380 passes its change bits through unshifted.
            TextComposable.Text(StringResolver.string(composer2, textRes), null, textColor, null, TextUnitKt.getSp(14), new FontStyleValue(0), FontWeights.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer2, dirty & 0x380 | 0x186000, 0, 262026);
            CanvasControllerKt.space(PaddingModifier.width(companion, 16.0F), composer2);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            SpacerKt.SpacerWithDraw(1.0F, 48, 0, dividerColor, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer2);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the possibly defaulted values together with the original
            // changed and defaults.
            scope.updateScope(new ModifierLambda3(resultModifier, textRes, textColor, dividerColor, changed, defaults));
        }
    }
}
