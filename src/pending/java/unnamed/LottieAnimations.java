package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class LottieAnimations {
    public static final void lottieLoadingAnimation(androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c c = composer.j(2123457579);
        ComposeApplier handle = c.a_4;
        int flags = (c.e(R.raw.overlay) ? 4 : 2) | changed;
        boolean hasRemaining = (flags & 3) != 2;
        if (c.r(flags & 1, hasRemaining)) {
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
            MeasurePolicy columnPolicy = ColumnMeasurePolicyFactory.create(Alignment2.AlignmentCompanion.DEFAULT, false);
            long stateHash = c.T;
            int hashCode = (int) (stateHash ^ (stateHash >>> 32));
            CompositionLocalMap localMap = c.U();
            Modifier combined = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, padded);
            NodeApplier.COMPANION.getClass();
            UiNodes.Constructor nodeFactory = NodeApplier.Companion.nodeComposer;
            if (handle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            c.C();
            if (c.S) {
                c.F(nodeFactory);
            } else {
                c.q();
            }
            NodeApplier.Companion.DensityAction densitySetter = NodeApplier.Companion.densityAction;
            ComposerSetters.set(c, columnPolicy, densitySetter);
            NodeApplier.Companion.LayoutDirectionAction layoutDirectionSetter = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(c, localMap, layoutDirectionSetter);
            NodeApplier.Companion.IndexAction indexSetter = NodeApplier.Companion.indexAction;
            ComposerSetters.setCompositeHash(c, hashCode, indexSetter);
            NodeApplier.Companion.ApplyCheckAction applyCheck = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.runCheck(c, applyCheck);
            NodeApplier.Companion.ViewConfigurationAction viewConfigSetter = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(c, combined, viewConfigSetter);
            Modifier weighted = PaddingModifier.fill(companion, 1.0f);
            Modifier clipped = MatrixUtils.clip(weighted, DpConverter.DEFAULT_SHAPE);
            Modifier borderedWeighted = Backgrounds.background(clipped,
                    Color2.withAlpha(surfaceColor, 14, 0.48f),
                    DpValues.DEFAULT);
            MeasurePolicy columnPolicy2 = ColumnMeasurePolicyFactory.create(Alignment2.AlignmentCompanion.DEFAULT, false);
            long stateHash2 = c.T;
            int hashCode2 = (int) (stateHash2 ^ (stateHash2 >>> 32));
            CompositionLocalMap localMap2 = c.U();
            Modifier combined2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, borderedWeighted);
            if (handle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            c.C();
            if (c.S) {
                c.F(nodeFactory);
            } else {
                c.q();
            }
            ComposerSetters.set(c, columnPolicy2, densitySetter);
            ComposerSetters.set(c, localMap2, layoutDirectionSetter);
            ComposeSlotBinder.bind(hashCode2, c, indexSetter, c, applyCheck);
            ComposerSetters.set(c, combined2, viewConfigSetter);
            LottieComposition composition2 = (LottieComposition) composition.getValue();
            LottieAnimationKt.LottieAnimation(composition2, null, false, false, null, 0.0f, 0,
                    false, false, false, null, false, false, null, null, null, false, null, c, 0, 0, 262142);
            c.Z(true);
            c.Z(true);
        } else {
            c.G();
        }
        androidx.compose.runtime.f scope = c.b0();
        if (scope != null) {
            scope.d = new SwitchableComposable(changed);
        }
    }

    public static final void lottieLoadingAnimationPreview(androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c c = composer.j(-713137384);
        boolean hasRemaining = changed != 0;
        if (c.r(changed & 1, hasRemaining)) {
            lottieLoadingAnimation(c, 0);
        } else {
            c.G();
        }
        androidx.compose.runtime.f scope = c.b0();
        if (scope != null) {
            scope.d = new PreviewComposable(changed);
        }
    }
}
