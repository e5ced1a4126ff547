/*
 * Column content lambda that either emits one layout node or skips the group. The node uses a
 * column measure policy and holds two slider items bound to the settings view model and the
 * training parameters. The steps follow Compose's inline layout order: start a reusable node,
 * create or reuse it, set the policy, locals, key hash and modifier, emit the children, then end
 * the node.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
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
        // Under mask 0x11, only the pattern 0x10 lets the composer skip, and bit 0 is passed as
        // the second argument.
        if (composer2.shouldExecute((n & 0x11) != 0x10, n & 0x1)) {
            final kj3 columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementSpec.verticalDefault, Alignment2.AlignmentCompanion.horizontalDefault, composer2, 0);
            final long keyHash = composer2.getCompositeKeyHashCode();
            // Folds the 64-bit hash into an int by XORing its high and low halves, so
            // 0x0000000100000002 becomes 3.
            final int n2 = (int) (keyHash ^ keyHash >>> 32);
            final CompositionLocalMap localValues = composer2.getCurrentCompositionLocalMap();
            final Modifier c = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
            NodeApplier.instance.getClass();
            final kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // If invalidApplier returns, throw null raises a NullPointerException, so no node is
            // ever started without an applier.
            if (composer2.getApplier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // During first composition the node is built from the factory, and on recomposition
            // the existing node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, n2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, c, ComposeUiNode.Companion.getSetModifier());
            final ParametersModel parameters = this.parameters;
            // k() is called again for the second slider instead of reusing model.
            final TrainingParametersModel model = parameters.k();
            ParametersUiHelper.HalfScaleSliderItem(bcnState, model, composer2, 8);
            ParametersUiHelper.PercentSliderItem(bcnState, parameters.k(), composer2, 8);
            // This closes the node opened by startReusableNode, and the sliders emitted in between
            // become its children.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
