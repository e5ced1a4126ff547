package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * kind picks the content: 0 draws a primary button calling target, 1 an empty state wired to the
 * navigator, others set the state to LOADING.
 */
public final class ScreenContent8 implements Function2 {
    public final Object target;
    public final int kind;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean shouldCompose = true;
        Object target = this.target;
        switch (kind) {
            case 0:
                Function0 onClick = (Function0) target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int changed = (Integer) changedArg;
                // shouldCompose is false only when the low two bits equal 2, e.g. changed 6 gives
                // false and changed 1 gives true.
                if ((changed & 3) == 2) {
                    shouldCompose = false;
                }
                if (composer.r(changed & 1, shouldCompose)) {
                    String label = StringResolver.stringResource(composer, 2132018361);
                    Spacing spacing = (Spacing) composer.O(SpacingLocals.LocalSpacing);
                    ButtonComposables.PrimaryButton(null, label, false, spacing.medium, 0L, null, onClick, false, composer, 0, 181);
                } else {
                    composer.G();
                }
                return Unit.INSTANCE;
            case 1:
                AppNavigator navigator = (AppNavigator) target;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composerArg;
                int changed2 = (Integer) changedArg;
                if ((changed2 & 3) == 2) {
                    shouldCompose = false;
                }
                if (composer2.r(changed2 & 1, shouldCompose)) {
                    Modifier paddedModifier = ModifiersKt.padSymmetricDefault(Modifier.Companion, 16.0f, 0.0f, 2);
                    LayoutMeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.create(Alignment.Companion.getTopStart(), false);
                    // Example for the fold below: key 0x100000002 gives 0x100000003, cast to int
                    // as 3.
                    long compoundKey = composer2.n();
                    // Fold the 64-bit key into an int hash.
                    int compoundKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    CompositionLocalMap colorHolder = composer2.p();
                    Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    UiNode.Factory nodeFactory = NodeApplier.Companion.nodeFactory;
                    if (composer2.l() == null) {
                        // invalidApplier is expected to throw; the throw null ensures no node is
                        // ever emitted without an applier.
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.C();
                    if (composer2.g()) {
                        composer2.F(nodeFactory);
                    } else {
                        composer2.q();
                    }
                    ComposerSetters.update(composer2, measurePolicy, NodeApplier.Companion.densityAction);
                    ComposerSetters.update(composer2, colorHolder, NodeApplier.Companion.layoutDirectionAction);
                    ComposerSetters.updateInt(composer2, compoundKeyHash, NodeApplier.Companion.indexAction);
                    ComposerSetters.applyAction(composer2, NodeApplier.Companion.applyCheckAction);
                    ComposerSetters.update(composer2, resolvedModifier, NodeApplier.Companion.viewConfigurationAction);
                    // A new action is built and stored only when the navigator changed or the slot
                    // equals the compared constant; otherwise the stored action is reused.
                    boolean navigatorChanged = composer2.M(navigator);
                    Object onAction = composer2.y();
                    if (navigatorChanged || onAction == androidx.compose.runtime.a.a_2.a) {
                        onAction = new NavigatorAction(navigator, 2);
                        composer2.s(onAction);
                    }
                    EmptyStateComposables.EmptyState(2131232224, 2131231366, 0, 2132017963, 384, 16, composer2, (Function0) onAction, false);
                    composer2.t();
                } else {
                    composer2.G();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.a composer3 = (androidx.compose.runtime.a) composerArg;
                int changed3 = (Integer) changedArg;
                if ((changed3 & 3) == 2) {
                    shouldCompose = false;
                }
                if (composer3.r(changed3 & 1, shouldCompose)) {
                    ((MutableValueState) target).setValue(ErrorState.LOADING);
                } else {
                    composer3.G();
                }
                return Unit.INSTANCE;
        }
    }

    public ScreenContent8(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
