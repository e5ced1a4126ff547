package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogComposablesKt {

    /**
     * A changed-flags bitset is built with one slot per argument: 4/2 for modifier, 32/16 for
     * onConfirm, 256/128 for onCancel.
     */
    public static final void ConfirmationContent(mae modifier, Function0 onConfirm, Function0 onCancel,
                                                 Composer composer, int i) {
        onConfirm.getClass();
        onCancel.getClass();

        androidx.compose.runtime.c s = composer.j(-1750378456);
        int modifierChanged = (s.M(modifier) ? 4 : 2) | i;
        int confirmModifier = modifierChanged | (s.z(onConfirm) ? 32 : 16) | (s.z(onCancel) ? 256 : 128);

        // 0x93 keeps bit 0 and the three low "same" bits; equal to 146 means all three arguments
        // reported unchanged.
        if (s.r(confirmModifier & 1, (confirmModifier & 0x93) != 146)) {
            Function2 content = ComposeLambdas.rememberLambda(-1627790490, new ConfirmationContentBody(onConfirm, onCancel), s);
            // Only the modifier's bits (mask 14) are forwarded; the content lambda's slot gets the
            // constant 48.
            ContainerKt.Container(modifier, content, s, (confirmModifier & 14) | 48, 0);
        } else {
            s.G();
        }

        androidx.compose.runtime.f endRestartGroup = s.b0();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original i, so recomposition starts from the caller's
            // flags.
            endRestartGroup.d = new ConfirmationContentRestart(modifier, onConfirm, onCancel, i);
        }
    }

    /**
     * Same flag handling as ConfirmationContent; only the group keys and the body differ.
     */
    public static final void CancelContent(mae modifier, Function0 onConfirm, Function0 onCancel,
                                           Composer composer, int i) {
        onConfirm.getClass();
        onCancel.getClass();

        androidx.compose.runtime.c s = composer.j(-264733355);
        int modifierChanged = (s.M(modifier) ? 4 : 2) | i;
        int confirmModifier = modifierChanged | (s.z(onConfirm) ? 32 : 16) | (s.z(onCancel) ? 256 : 128);

        if (s.r(confirmModifier & 1, (confirmModifier & 0x93) != 146)) {
            Function2 content = ComposeLambdas.rememberLambda(-814968233, new CancelContentBody(onConfirm, onCancel), s);
            ContainerKt.Container(modifier, content, s, (confirmModifier & 14) | 48, 0);
        } else {
            s.G();
        }

        androidx.compose.runtime.f endRestartGroup = s.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CancelContentRestart(modifier, onConfirm, onCancel, i);
        }
    }
}
