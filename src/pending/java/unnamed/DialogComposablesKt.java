/*
 * Two composables that place a remembered body, built from the confirm and cancel callbacks,
 * inside a Container; they differ only in group key and body class. Each one starts a restart
 * group, merges change bits, and runs or skips the body. It then registers a restart lambda
 * carrying the original arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogComposablesKt {

    public static final void ConfirmationContent(Modifier modifier, Function0 onConfirm, Function0 onCancel,
                                                 Composer composer, int i) {
        onConfirm.getClass();
        onCancel.getClass();

        Composer s = composer.startRestartGroup(-1750378456);
        // Each parameter owns its own bits: the modifier uses 4 for changed and 2 for unchanged,
        // onConfirm uses 32 or 16, and onCancel uses 256 or 128. The OR keeps the caller's bits
        // from i.
        int modifierChanged = (s.changed(modifier) ? 4 : 2) | i;
        int confirmModifier = modifierChanged | (s.changedInstance(onConfirm) ? 32 : 16) | (s.changedInstance(onCancel) ? 256 : 128);

        // Mask 0x93 keeps bit 0 plus each parameter's unchanged bit, and 146 means all three are
        // unchanged with no force bit. Example with no bits from i: a changed modifier sets 4
        // instead of 2, so the masked value is 144, not 146, and the body runs.
        if (s.shouldExecute((confirmModifier & 0x93) != 146, confirmModifier & 1)) {
            Function2 content = ComposeLambdas.rememberLambda(-1627790490, new ConfirmationContentBody(onConfirm, onCancel), s);
            ContainerKt.Container(modifier, content, s, (confirmModifier & 14) | 48, 0);
        } else {
            s.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = s.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ConfirmationContentRestart(modifier, onConfirm, onCancel, i));
        }
    }

    public static final void CancelContent(Modifier modifier, Function0 onConfirm, Function0 onCancel,
                                           Composer composer, int i) {
        onConfirm.getClass();
        onCancel.getClass();

        Composer s = composer.startRestartGroup(-264733355);
        int modifierChanged = (s.changed(modifier) ? 4 : 2) | i;
        int confirmModifier = modifierChanged | (s.changedInstance(onConfirm) ? 32 : 16) | (s.changedInstance(onCancel) ? 256 : 128);

        if (s.shouldExecute((confirmModifier & 0x93) != 146, confirmModifier & 1)) {
            Function2 content = ComposeLambdas.rememberLambda(-814968233, new CancelContentBody(onConfirm, onCancel), s);
            ContainerKt.Container(modifier, content, s, (confirmModifier & 14) | 48, 0);
        } else {
            s.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = s.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CancelContentRestart(modifier, onConfirm, onCancel, i));
        }
    }
}
