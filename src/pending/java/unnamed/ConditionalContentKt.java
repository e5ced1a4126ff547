package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionalContentKt {
    public static final void ConditionalContent(boolean z, Function0 function0, androidx.compose.runtime.a composer, int i) {
        function0.getClass();
        androidx.compose.runtime.c composerImpl = composer.j(-1564261243);
        // Changed flags: 4 or 2 for z, 32 or 16 for function0, OR'd with caller bits. The body may
        // be skipped only when both are unchanged and bit 0 is clear.
        int i2 = (composerImpl.b(z) ? 4 : 2) | i | (composerImpl.z(function0) ? 32 : 16);
        if (composerImpl.r(i2 & 1, (i2 & 19) != 18)) {
            // The dialog is shown only while z reads true.
            if (((Boolean) androidx.compose.runtime.i.j(z, composerImpl).getValue()).booleanValue()) {
                composerImpl.N(-511282130);
                ComposeLambda composable = ComposeLambdas.rememberComposableLambda(1672068397, new CallbackContentLambda(function0, 1), composerImpl);
                ComposeViewUtils.ComposeDialogDefault(null, null, composable, composerImpl, 24576, 15);
                composerImpl.Z(false);
            } else {
                composerImpl.N(-508653795);
                composerImpl.Z(false);
            }
        } else {
            composerImpl.G();
        }
        androidx.compose.runtime.f scopeUpdateScope = composerImpl.b0();
        if (scopeUpdateScope != null) {
            // On recomposition this function reruns with the same z, function0 and flags.
            scopeUpdateScope.d = new ConditionalContentRestart(z, function0, i);
        }
    }
}
