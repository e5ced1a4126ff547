/*
 * Composables that show a Lottie loading animation. lottieLoadingAnimation remembers the
 * composition for R.raw.overlay, then emits two nested box layout nodes. The outer box is sized
 * 152, clipped to a rounded shape of 24, given a surface-colored background at alpha 0.24 and
 * padded by 24. The inner box fills its parent, is clipped, has the same color at alpha 0.48 and
 * hosts LottieAnimation. lottieLoadingAnimationPreview calls it with changed 0, and both register
 * restart lambdas so Compose can re-run them.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class LottieAnimations {
    public static final void lottieLoadingAnimation(Composer composer, int changed) {
        Composer c = composer.startRestartGroup(2123457579);
        ComposeApplier handle = c.getApplier();
        // Adds 4 when the raw resource id differs from the last composition and 2 when it does
        // not, then ORs in the caller's flags. Changed 0 with an unchanged id gives flags 2, which
        // makes hasRemaining false.
        int flags = (c.changed(R.raw.overlay) ? 4 : 2) | changed;
        boolean hasRemaining = (flags & 3) != 2;
        if (c.shouldExecute(hasRemaining, flags & 1)) {
            int rawRes = LottieCompositionSpec.RawRes.constructor_impl(R.raw.overlay);
            LottieCompositionSpec spec = LottieCompositionSpec.RawRes.box_impl(rawRes);
            ValueHolder composition = RememberLottieCompositionKt.rememberLottieComposition(
                    spec, null, null, null, null, null, c, 0, 62);
            Modifier.a companion = Modifier.a.b;
            Modifier sized = PaddingModifier.size(companion, 152.0f);
            Modifier rowSized = MatrixUtils.clip(sized, DpConverter.roundedCornerShape(24.0f));
            Modifier prepared = ComposeModifierKt.decorate(rowSized, null, c, 0, 1);
            long surfaceColor = ColorScheme3.SURFACE;
            Modifier bordered = Backgrounds.background(prepared,
                    Color2.withAlpha(surfaceColor, 14, 0.24f),
                    DpValues.DEFAULT);
            Modifier padded = ModifiersKt.padAll(bordered, 24.0f);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.AlignmentCompanion.DEFAULT, false);
            long stateHash = c.getCompoundKeyHash();
            // Folds the 64-bit key hash into an int by XORing its halves: 0x100000002 gives 1 ^ 2
            // = 3.
            int hashCode = (int) (stateHash ^ (stateHash >>> 32));
            CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
            Modifier combined = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, padded);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier, invalidApplier is called and null is then thrown, so no node is
            // created.
            if (handle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            // When inserting, a fresh node is built with the factory; otherwise the node already
            // at this position is reused.
            if (c.getInserting()) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            kotlin.jvm.functions.Function2 densitySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The outer node receives its measure policy, then its composition locals and key
            // hash, and its modifier last. The setter variables are named differently from the
            // ComposeUiNode getters that supply them.
            ComposerSetters.set(c, columnPolicy, densitySetter);
            kotlin.jvm.functions.Function2 layoutDirectionSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(c, localMap, layoutDirectionSetter);
            kotlin.jvm.functions.Function2 indexSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(c, hashCode, indexSetter);
            DeactivatedNodeCheck applyCheck = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(c, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigSetter = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(c, combined, viewConfigSetter);
            Modifier weighted = PaddingModifier.fill(companion, 1.0f);
            Modifier clipped = MatrixUtils.clip(weighted, DpConverter.DEFAULT_SHAPE);
            Modifier borderedWeighted = Backgrounds.background(clipped,
                    Color2.withAlpha(surfaceColor, 14, 0.48f),
                    DpValues.DEFAULT);
            // The inner box repeats the outer sequence with its own policy, key hash, locals and
            // modifier, read at this deeper position.
            MeasurePolicy columnPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.AlignmentCompanion.DEFAULT, false);
            long stateHash2 = c.getCompoundKeyHash();
            int hashCode2 = (int) (stateHash2 ^ (stateHash2 >>> 32));
            CompositionLocalMap localMap2 = c.getCurrentCompositionLocalMap();
            Modifier combined2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, borderedWeighted);
            if (handle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            ComposerSetters.set(c, columnPolicy2, densitySetter);
            ComposerSetters.set(c, localMap2, layoutDirectionSetter);
            // The inner node's key hash and node check go through ComposeSlotBinder.bind rather
            // than the separate set and reconcile calls used for the outer node.
            ComposeSlotBinder.bind(hashCode2, c, indexSetter, c, applyCheck);
            ComposerSetters.set(c, combined2, viewConfigSetter);
            // The composition is read from the remembered holder at this point and passed as is.
            LottieComposition composition2 = (LottieComposition) composition.getValue();
            LottieAnimationKt.LottieAnimation(composition2, null, false, false, null, 0.0f, 0,
                    false, false, false, null, false, false, null, null, null, false, null, c, 0, 0, 262142);
            // The two endNode calls close the inner box first and then the outer one, matching the
            // two startReusableNode calls.
            c.endNode();
            c.endNode();
        } else {
            // When skipped, the whole group, including both nodes, keeps its previous content.
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the caller's original changed value, not the computed
            // flags.
            scope.updateScope(new SwitchableComposable(changed));
        }
    }

    public static final void lottieLoadingAnimationPreview(Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-713137384);
        // Any nonzero changed value counts as a change; with 0 the preview body may be skipped.
        boolean hasRemaining = changed != 0;
        if (c.shouldExecute(hasRemaining, changed & 1)) {
            // Passes 0 so the inner composable decides from its own resource-id check.
            lottieLoadingAnimation(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PreviewComposable(changed));
        }
    }
}
