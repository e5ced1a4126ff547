/*
 * Composes the onboarding backdrop as one full-size box node built by hand through the composer.
 * Inside it, Crossfade switches the background by backgroundIndex; then an overlay spacer and a
 * rotated 344-tall gradient are added when their flags are set; last, the caller's lambda runs in
 * BoxScope. The node sequence is fixed: start a reusable node, create or reuse it, set the measure
 * policy, locals, key hash, check and modifier, emit the children, end the node. A restart scope
 * stores the original arguments so the call can recompose.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

public final class OnboardingCrossFadeKt {
    public static final void OnboardingCrossFade(boolean showOverlay, boolean showGradient, int backgroundIndex, ComposableLambda composableLambda, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(2145744866);
        // showGradient is compared only when its slot (mask 48) is clear. backgroundIndex is
        // always compared and ORed in as 256 or 128, and showOverlay's slot is never compared
        // here.
        int dirty = ((changed & 48) == 0 ? changed | (restartComposer.changed(showGradient) ? 32 : 16) : changed) | (restartComposer.changed(backgroundIndex) ? 256 : 128);
        // 1171 is 1+2+16+128+1024 and 1170 drops bit 0. If the slots hold exactly 2, 16, 128 and
        // 1024 with bit 0 clear, the body is skipped.
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = PaddingModifier.fillMaxSize(modifierCompanion, 1.0F);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = restartComposer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XOR of its halves. For example,
            // 0x0000000500000003 gives 6.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            ComposeLocalScope localScope = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, fillModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // With no applier, invalidApplier is called and throw null ends the method.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // getInserting is true when this node is composed for the first time, so createNode
            // builds it from the factory; otherwise useNode reuses the existing node.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // The setters follow the fixed order: measure policy, composition locals, key hash,
            // the DeactivatedNodeCheck reconcile, then the materialized modifier.
            ComposerSetters.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            TweenSpec tweenSpec = AnimationSpecs.tween(2000, 0, null, 6);
            // (dirty >> 6 & 14) moves backgroundIndex's slot (256/128) down to the first slot for
            // Crossfade. For example, 256 becomes 4. 28032 fills the rest of Crossfade's changed
            // bits.
            ComposableContent4Fade.Crossfade(backgroundIndex, null, tweenSpec, "CrossFadeBackgroundOnBoarding", ComposableLambdaKt.composableLambda(restartComposer, 1500417750, true, new CrossFadeBackgroundContent(0)), restartComposer, (dirty >> 6 & 14) | 28032, 2);
            BiasAlignment topCenter = Alignment.Companion.getTopCenter();
            BoxScope boxScope = BoxScope.INSTANCE;
            // Each flag branch opens and closes a replace group with its own key, even when it
            // emits nothing, so the two states keep distinct group structures.
            if (showOverlay) {
                restartComposer.startReplaceGroup(-1896638588);
                androidx.compose.foundation.layout.SpacerKt.Spacer(Backgrounds.background(PaddingModifier.fillMaxSize(boxScope.align(modifierCompanion, topCenter), 1.0F), Color2.copy(ColorScheme3.overlay, 14, 0.3F), DividerComposable.defaultShape), restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1896359898);
                restartComposer.endReplaceGroup();
            }
            if (showGradient) {
                restartComposer.startReplaceGroup(-1896319195);
                // The gradient area is aligned top center, rotated by -180, and spans the full
                // width at a height of 344.
                Modifier gradientModifier = PaddingModifier.height(PaddingModifier.fillMaxWidth(RotationModifiers.rotate(boxScope.align(modifierCompanion, topCenter), -180.0F), 1.0F), 344.0F);
                BrushBackground.INSTANCE.Content(0.5F, 432, gradientModifier, restartComposer);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1896041466);
                restartComposer.endReplaceGroup();
            }
            // The caller's content is the last child of the same box, after the backdrop layers,
            // and gets 54 as its changed value.
            composableLambda.invoke(boxScope, restartComposer, Integer.valueOf(54));
            // endNode closes the node opened by startReusableNode and must come before
            // endRestartGroup.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The update receives the caller's changed, not dirty, so a replay repeats the
            // parameter comparisons.
            scope.updateScope(new OnboardingCrossFadeUpdate(showOverlay, showGradient, backgroundIndex, composableLambda, changed));
        }
    }
}
