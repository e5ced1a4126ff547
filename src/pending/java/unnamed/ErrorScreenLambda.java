package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ErrorScreenLambda implements Function3 {
    public ErrorScreenLambda() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object errorArg, Object composerArg, Object flagsArg) {
        String message;
        Throwable th = (Throwable) errorArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Number) flagsArg).intValue();
        Modifier.Companion companion = Modifier.Companion;
        Modifier background = TextStyleProvider2.apply(PaddingModifier.fill(companion, 1.0f), ColorScheme3.DEFAULT, DpValues.DEFAULT);
        AxisAlignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
        LayoutPolicy policy = LayoutPolicies.column(ArrangementSpec.CENTER, alignment, composer, 54);
        long keyHash = composer.n();
        int hash = (int) (keyHash ^ keyHash >>> 32);
        CompositionLocals locals = composer.p();
        Modifier materialized = ModifierMaterializer.materialize(background, composer);
        ComposeNodeScope.COMPANION.getClass();
        NodeCreator.Factory constructor = ComposeNodeScope.Companion.constructor;
        if (composer.l() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.C();
        if (composer.g()) {
            composer.F(constructor);
        } else {
            composer.q();
        }
        ComposerSetters.set(composer, policy, ComposeNodeScope.Companion.setMeasurePolicy);
        ComposerSetters.set(composer, locals, ComposeNodeScope.Companion.setLocals);
        ComposerSetters.setInt(composer, hash, ComposeNodeScope.Companion.setKeyHash);
        ComposerSetters.apply(composer, ComposeNodeScope.Companion.updateNode);
        ComposerSetters.set(composer, materialized, ComposeNodeScope.Companion.setModifier);
        if (th == null || (message = th.getMessage()) == null) {
            message = "Unknown error";
        }
        TextComposable.text(message, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        SpacerComposable.spacer(PaddingModifier.height(companion, 8.0f), composer);
        String label = StringResolver.resolve(composer, 2132019832);
        Object remembered = composer.y();
        if (remembered == androidx.compose.runtime.a.a_2.a) {
            remembered = new EmptyClickCallback();
            composer.s(remembered);
        }
        ButtonComponents.button(null, label, null, false, null, null, 0L, 0L, (Function0) remembered, composer, 100663296, 253);
        composer.t();
        return Unit.INSTANCE;
    }
}
