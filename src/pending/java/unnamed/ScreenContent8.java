/*
 * Draws one of three composable bodies, chosen by kind, with target cast to the type that branch
 * needs. Every branch first runs the same skip test on the low bits of changed and calls
 * skipToGroupEnd when composition may be skipped. Branch 0 shows a primary button with a resolved
 * label and the ambient medium spacing. Branch 1 emits a top-start box layout node and places the
 * empty state inside it, with a remembered action tied to the navigator. Any other kind writes a
 * state value while composing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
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
    /**
     * Untyped because each branch casts it differently: Function0 for kind 0, AppNavigator for
     * kind 1, MutableValueState for any other kind; a mismatched pair fails with
     * ClassCastException on invoke.
     */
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
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // shouldCompose is false only when the low two bits equal 2, e.g. changed 6 gives
                // false and changed 1 gives true.
                if ((changed & 3) == 2) {
                    shouldCompose = false;
                }
                // shouldExecute gets the skip decision and bit 0 of changed; when it returns
                // false, the output from the previous composition is kept through skipToGroupEnd.
                if (composer.shouldExecute(shouldCompose, changed & 1)) {
                    String label = StringResolver.stringResource(composer, 2132018361);
                    // Spacing comes from the LocalSpacing composition local, so the button's
                    // medium spacing follows whatever Spacing an ancestor provides.
                    Spacing spacing = (Spacing) composer.consume(SpacingLocals.LocalSpacing);
                    ButtonComposables.PrimaryButton(null, label, false, spacing.medium, 0L, null, onClick, false, composer, 0, 181);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                AppNavigator navigator = (AppNavigator) target;
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if ((changed2 & 3) == 2) {
                    shouldCompose = false;
                }
                if (composer2.shouldExecute(shouldCompose, changed2 & 1)) {
                    Modifier paddedModifier = ModifiersKt.padSymmetricDefault(Modifier.Companion, 16.0f, 0.0f, 2);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Example for the fold below: key 0x100000002 gives 0x100000003, cast to int
                    // as 3.
                    long compoundKey = composer2.getCompositeKeyHashCode();
                    // Fold the 64-bit key into an int hash.
                    int compoundKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    CompositionLocalMap colorHolder = composer2.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Node emission needs an applier, so this check must come before
                    // startReusableNode below.
                    if (composer2.getApplier() == null) {
                        // invalidApplier is expected to throw; the throw null ensures no node is
                        // ever emitted without an applier.
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // A new layout node is created only while inserting; on recomposition useNode
                    // takes the existing one, and endNode further down must close this same node.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy, local map, key hash and modifier computed above are each
                    // written to the current node through the matching ComposeUiNode setter.
                    ComposerSetters.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerSetters.set(composer2, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerSetters.set(composer2, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
                    ComposerSetters.set(composer2, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
                    // A new action is built and stored only when the navigator changed or the slot
                    // equals the compared constant; otherwise the stored action is reused.
                    boolean navigatorChanged = composer2.changed(navigator);
                    Object onAction = composer2.rememberedValue();
                    if (navigatorChanged || onAction == Composer.Companion.getEmpty()) {
                        onAction = new NavigatorAction(navigator, 2);
                        composer2.updateRememberedValue(onAction);
                    }
                    // Called between startReusableNode and endNode, so the empty state becomes the
                    // child of the box node built above.
                    EmptyStateComposables.EmptyState(2131232224, 2131231366, 0, 2132017963, 384, 16, composer2, (Function0) onAction, false);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                if ((changed3 & 3) == 2) {
                    shouldCompose = false;
                }
                if (composer3.shouldExecute(shouldCompose, changed3 & 1)) {
                    ((MutableValueState) target).setValue(ErrorState.LOADING);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The constructor only stores the pair; nothing checks that target suits kind until invoke
     * casts it.
     */
    public ScreenContent8(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
