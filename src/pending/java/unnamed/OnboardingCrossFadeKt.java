package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

public final class OnboardingCrossFadeKt {
    /**
     * Fills the available space and cross-fades a background picked by backgroundIndex. It can
     * layer an overlay and a gradient, then calls the caller's content with BoxScope.
     */
    public static final void OnboardingCrossFade(boolean showOverlay, boolean showGradient, int backgroundIndex, ComposableLambda composableLambda, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.j(2145744866);
        // Only showGradient and backgroundIndex are compared. showGradient gets 16 or 32, and only
        // when the caller left bits 48 clear; backgroundIndex gets 128 or 256. showOverlay gets no
        // slot.
        int dirty = ((changed & 48) == 0 ? changed | (restartComposer.b(showGradient) ? 32 : 16) : changed) | (restartComposer.e(backgroundIndex) ? 256 : 128);
        // The second argument is false only when dirty & 1171 is 1170, meaning bits 2, 16, 128 and
        // 1024 are set and bit 1 is clear.
        if (restartComposer.r(dirty & 1, (dirty & 1171) != 1170)) {
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            Modifier fillModifier = SizeModifiers.fillMaxSize(modifierCompanion, 1.0F);
            MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.measurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = restartComposer.T;
            // Folds the 64-bit key into an int by XOR of its two halves; for example, 0x100000002
            // gives 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            ComposeLocalScope localScope = restartComposer.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, fillModifier);
            NodeApplier.Companion.getClass();
            LayoutNode.DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            // With a_4 null nothing below runs. If invalidApplier() returns, throw null raises
            // NullPointerException.
            if (restartComposer.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(nodeFactory);
            } else {
                restartComposer.q();
            }
            ComposerSetters.set(restartComposer, measurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(restartComposer, localScope, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setKeyHash(restartComposer, compositeKeyHash, NodeApplier.Companion.indexAction);
            ComposerSetters.init(restartComposer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(restartComposer, materialized, NodeApplier.Companion.viewConfigurationAction);
            TweenSpec tweenSpec = AnimationSpecs.tween(2000, 0, null, 6);
            // 2000 is the tween duration. dirty >> 6 & 14 shifts backgroundIndex's bits from
            // 128/256 down to 2/4 for Crossfade's first slot.
            ComposableContent4Fade.Crossfade(backgroundIndex, null, tweenSpec, "CrossFadeBackgroundOnBoarding", ComposableLambdaKt.composableLambda(restartComposer, 1500417750, true, new CrossFadeBackgroundContent(0)), restartComposer, (dirty >> 6 & 14) | 28032, 2);
            BiasAlignment topCenter = Alignment.Companion.getTopCenter();
            BoxScope boxScope = BoxScope.INSTANCE;
            if (showOverlay) {
                // Each branch pairs one N key with Z(false), so both branches leave the same
                // nesting.
                restartComposer.N(-1896638588);
                SpacerComposable.Spacer(BackgroundModifier.background(SizeModifiers.fillMaxSize(boxScope.align(modifierCompanion, topCenter), 1.0F), Color2.copy(ColorScheme3.overlay, 14, 0.3F), DividerComposable.defaultShape), restartComposer);
                restartComposer.Z(false);
            } else {
                restartComposer.N(-1896359898);
                restartComposer.Z(false);
            }
            if (showGradient) {
                restartComposer.N(-1896319195);
                Modifier gradientModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(RotationModifiers.rotate(boxScope.align(modifierCompanion, topCenter), -180.0F), 1.0F), 344.0F);
                BrushBackground.INSTANCE.Content(0.5F, 432, gradientModifier, restartComposer);
                restartComposer.Z(false);
            } else {
                restartComposer.N(-1896041466);
                restartComposer.Z(false);
            }
            composableLambda.invoke(boxScope, restartComposer, Integer.valueOf(54));
            restartComposer.Z(true);
        } else {
            restartComposer.G();
        }
        // The update is built from changed, not dirty, along with the same four arguments.
        RecomposeScopeImpl scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new OnboardingCrossFadeUpdate(showOverlay, showGradient, backgroundIndex, composableLambda, changed);
        }
    }
}
