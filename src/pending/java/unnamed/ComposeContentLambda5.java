/*
 * Holds two composable bodies chosen by variant, each given a scope, a composer and change flags.
 * Variant 0 treats the captured value as a Throwable and builds a padded, rounded, full-width box
 * 200 high, emitting a layout node step by step with error content for that throwable inside. Any
 * other variant treats it as a state holding a SnackbarMessage and shows the message when one is
 * present. Both return Unit, and when composer.r returns false they call composer.G and draw
 * nothing.
 */
package unnamed;

import com.jalrilia.screen.TrainingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ComposeContentLambda5 implements Function3 {
    public final int variant;
    public final Object captured;

    public ComposeContentLambda5(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                {
                    Throwable error = (Throwable) captured;
                    LayoutScope scope = (LayoutScope) scopeArg;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // The second argument is true unless the 0x11 bits of changed are exactly 16:
                    // changed 16 gives false, while 17 or 0 give true.
                    if (composer.r(changed & 1, (changed & 0x11) != 16)) {
                        // The box gets padSymmetricDefault with 16 and 0, fills the width at
                        // height 200, and has corners of radius 8 and a background from the medium
                        // value of the Spacing read through composer.O from
                        // ThemeKeys.LocalAppColors.
                        Modifier modifier = BackgroundModifier.background(
                                SizeModifiers.height(SizeModifiers.fillMaxWidth(
                                        ModifiersKt.padSymmetricDefault(Modifier.Companion.Default, 16.0F, 0.0F, 2), 1.0F), 200.0F),
                                ((Spacing) composer.O(ThemeKeys.LocalAppColors)).medium, CornerShapes.rounded(8.0F));
                        NodeMeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.create(Alignment.Companion.getCenter(), false);
                        long keyHash = composer.n();
                        // Folds the 64-bit key into 32 bits by XOR of its two halves; for example
                        // 0x0000000100000002 becomes 3.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocals localMap = composer.p();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        UiNodeFactory.COMPANION.getClass();
                        LayoutNodeConstructor constructor = UiNodeFactory.Companion.nodeConstructor;
                        // With a null from composer.l, the invalid-applier error is raised before
                        // any node is emitted.
                        if (composer.l() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.C();
                        // Depending on composer.g, the constructor goes to composer.F or
                        // composer.q is called; the setters then run in this order, modifier last,
                        // before the error content goes inside.
                        if (composer.g()) {
                            composer.F(constructor);
                        } else {
                            composer.q();
                        }
                        ComposerSetters.set(composer, measurePolicy, UiNodeFactory.Companion.measurePolicySetter);
                        ComposerSetters.set(composer, localMap, UiNodeFactory.Companion.localMapSetter);
                        ComposerSetters.setIndex(composer, compositeKeyHash, UiNodeFactory.Companion.keyHashSetter);
                        ComposerSetters.initApply(composer, UiNodeFactory.Companion.applyCheckAction);
                        ComposerSetters.set(composer, materialized, UiNodeFactory.Companion.modifierSetter);
                        ErrorComposables.errorContent(null, error, null, composer, 6, 4);
                        composer.t();
                    } else {
                        composer.G();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ValueState state = (MutableValueState) captured;
                    Cancelable2 scope = (Cancelable2) scopeArg;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultValue = TrainingActivity.DEFAULT_VALUE;
                    scope.getClass();
                    if (composer.r(changed & 1, (changed & 0x11) != 16)) {
                        // The state is read inside the body, so it must hold a SnackbarMessage or
                        // null.
                        SnackbarMessage value = (SnackbarMessage) state.getValue();
                        if (value == null) {
                            // The empty branch and the message branch pass different keys,
                            // 128149104 and 128149105, to composer.N, and each closes with
                            // composer.H.
                            composer.N(128149104);
                            composer.H();
                        } else {
                            composer.N(128149105);
                            SnackbarMessages.ShowMessage(value, composer, 0);
                            composer.H();
                        }
                    } else {
                        composer.G();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
