/*
 * Builds a screen from a navigator: a full-width column whose modifier goes through
 * applySystemInsets, holding a scaffold with a remembered initializer and two slot lambdas that
 * capture the navigator. When the guard check fails, the body is skipped. Either way, a
 * ContentScreenLambda with the navigator and the caller's flags is attached to the returned scope
 * if one exists.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class ContentScreenKt {
    public static final void ContentScreen(Navigator navigator, androidx.compose.runtime.a composer, int i) {
        navigator.getClass();
        androidx.compose.runtime.c composerStartRestartGroup = composer.j(557684748);
        // The flags are 4 when the navigator check is true and 2 otherwise, ORed with the caller's
        // flags. With a caller value of 0, true gives 4, whose low two bits are 0, not 2, so the
        // body runs. False gives 2, so the second check argument is false.
        int iChanged = (composerStartRestartGroup.M(navigator) ? 4 : 2) | i;
        if (composerStartRestartGroup.r(iChanged & 1, (iChanged & 3) != 2)) {
            Modifier modifierFillMaxSize = PaddingModifier.fillMaxWidth(Modifier.Companion.INSTANCE, 1.0f);
            MeasurePolicy measurePolicyD = ColumnMeasurePolicyFactory.measurePolicy(Alignment.Companion.getTopStart(), false);
            long j = composerStartRestartGroup.T;
            // Folds the 64-bit value into an int by XORing its halves, as Long.hashCode does. The
            // result is then set on the node through indexAction.
            int i2 = (int) (j ^ (j >>> 32));
            CompositionLocalMap colorHolderU = composerStartRestartGroup.U();
            Modifier modifierApplySystemInsets = ModifierPaddingUtils.applySystemInsets(modifierFillMaxSize, composerStartRestartGroup);
            NodeApplier.companion.getClass();
            NodeFactories.DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            // Without a value in a_4, the path ends in invalidApplier, and the throw marks that
            // nothing after it runs.
            if (composerStartRestartGroup.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.C();
            // The default node factory fetched above is used only when S is set.
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.F(defaultNodeFactory);
            } else {
                composerStartRestartGroup.q();
            }
            // Each setter pairs a value with an action from NodeApplier.Companion that applies it
            // to the emitted node.
            ComposerSetters.set(composerStartRestartGroup, measurePolicyD, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composerStartRestartGroup, colorHolderU, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(composerStartRestartGroup, i2, NodeApplier.Companion.indexAction);
            ComposerSetters.setApply(composerStartRestartGroup, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composerStartRestartGroup, modifierApplySystemInsets, NodeApplier.Companion.viewConfigurationAction);
            Object objRememberedValue = composerStartRestartGroup.y();
            // When the remembered value is the sentinel a_2.a, a new ContentInitializer(1) is
            // created and stored, so later passes reuse the same instance.
            if (objRememberedValue == androidx.compose.runtime.a.a_2.a) {
                objRememberedValue = new ContentInitializer(1);
                composerStartRestartGroup.s(objRememberedValue);
            }
            // The integer keys identify the two slot lambdas across passes. The trailing integers
            // are flag and default masks handed to Scaffold unchanged.
            ContentScaffold.Scaffold((Function0) objRememberedValue, ComposeLambdas.composableLambda(2101155914, new ContentTitle(navigator), composerStartRestartGroup), null, ComposeLambdas.composableLambda(26922760, new ActionContent(navigator), composerStartRestartGroup), MatrixUtils2.containerColor, MatrixUtils2.contentColor, null, 0L, 0L, 0L, 0L, null, composerStartRestartGroup, 1772598, 0, 16276);
            composerStartRestartGroup.Z(true);
        } else {
            composerStartRestartGroup.G();
        }
        // The lambda is attached after both branches, and only when the scope is non-null. It
        // keeps the original caller flags, not the computed ones.
        androidx.compose.runtime.f scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.b0();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.d = new ContentScreenLambda(navigator, i);
        }
    }
}
