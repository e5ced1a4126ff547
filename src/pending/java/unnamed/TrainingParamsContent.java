package unnamed;

import com.jalrilia.api.helper.model.me.ParametersModel;
import com.jalrilia.api.helper.model.me.TrainingParametersModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;

public final class TrainingParamsContent implements Function3 {

    public final ParametersModel parameters;

    public final SettingsViewModel bcnState;

    public TrainingParamsContent(final SettingsViewModel bcnS, final ParametersModel params) {
        this.bcnState = bcnS;
        this.parameters = params;
    }

    @Override
    public final Object invoke(final Object composeModifierFactory, final Object composer, final Object o2) {
        final ComposeModifierFactory2 columnScope = (ComposeModifierFactory2) composeModifierFactory;
        final Composer composer2 = (Composer) composer;
        final int n = (int) o2;
        columnScope.getClass();
        if (composer2.r(n & 0x1, (n & 0x11) != 0x10)) {
            final kj3 columnMeasurePolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.verticalDefault, Alignment2.AlignmentCompanion.horizontalDefault, composer2, 0);
            final long keyHash = composer2.n();
            final int n2 = (int) (keyHash ^ keyHash >>> 32);
            final CompositionLocalMap localValues = composer2.p();
            final mae c = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, mae.a.b);
            NodeApplier.instance.getClass();
            final NodeFactory factory = NodeApplier.Companion.nodeComposer;
            if (composer2.l() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.g()) {
                composer2.F(factory);
            } else {
                composer2.q();
            }
            ComposerSetters.set(composer2, columnMeasurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composer2, localValues, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(composer2, n2, NodeApplier.Companion.indexAction);
            ComposerSetters.update(composer2, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composer2, c, NodeApplier.Companion.viewConfigurationAction);
            final ParametersModel parameters = this.parameters;
            final TrainingParametersModel model = parameters.k();
            ParametersUiHelper.HalfScaleSliderItem(bcnState, model, composer2, 8);
            ParametersUiHelper.PercentSliderItem(bcnState, parameters.k(), composer2, 8);
            composer2.t();
        } else {
            composer2.G();
        }
        return Unit.a;
    }
}
