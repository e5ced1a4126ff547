package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;

public final class LabelContent5 implements Function3 {

    public final upe textResState;

    public LabelContent5(upe textRes) {

        this.textResState = textRes;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int changedValue = ((Integer) changed).intValue();

        if (composer.r(changedValue & 1, (changedValue & 0x11) != 16)) {
            float vertical = SpacingTokens.getSpacing(composer, 16);
            float horizontal = SpacingTokens.getSpacing(composer, 16);

            mae spacedModifier = ModifiersKt.padSymmetric(
                    mae.a.b,
                    horizontal,
                    vertical
            );

            LayoutCache columnMeasurePolicy = ComposeStyleCache.rememberStyle(
                    ArrangementSpec.vertical,
                    AlignmentSpec.Defaults.horizontal,
                    composer,
                    48
            );

            long currentIndex = composer.n();
            int indexInt = (int) (currentIndex ^ (currentIndex >>> 32));
            CompositionLocalMap density = composer.p();

            mae layoutModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, spacedModifier);

            DefaultNodeFactory factory = NodeApplier.Companion.nodeComposer;
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer.C();
            if (composer.g()) {
                composer.F(factory);
            } else {
                composer.q();
            }

            ComposerSetters.set(composer, columnMeasurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composer, density, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(composer, indexInt, NodeApplier.Companion.indexAction);
            ComposerSetters.update(composer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composer, layoutModifier, NodeApplier.Companion.viewConfigurationAction);

            int resId = ((Number) this.textResState.getValue()).intValue();
            String label = StringResolver.getString(composer, resId);

            TextStyle2 bodyStyle = ((fln) composer.O(LocalTypography.local)).c;
            TextComposable.Text(
                    label,
                    null,
                    Color2.labelColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composer,
                    384,
                    0,
                    131066
            );

            composer.t();
        } else {
            composer.G();
        }

        return Unit.INSTANCE;
    }
}
