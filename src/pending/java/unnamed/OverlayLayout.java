/*
 * Composes an overlay through LottieComponents.ShowOctopusUi, giving its OverlayContent lambda the
 * enabled flag, callback, modifier, context holder and colors. It then stores an ActionRow holding
 * the resolved arguments on the scope from composer.b0.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;

public final class OverlayLayout {
    public static final void showOverlay(ContextHolder4 contextHolder4, Modifier modifier, boolean z, ButtonColors3 buttonColors3, Function0 function0, androidx.compose.runtime.a parentComposer, int i) {
        contextHolder4.getClass();
        androidx.compose.runtime.c composer = parentComposer.j(-855818377);
        Modifier modifier2;
        ButtonColors3 buttonColors2;
        // 0x2493 keeps bits 0, 1, 4, 7, 10 and 13, and 0x5b0 always sets 4, 7 and 10; with i of 0
        // and both z checks false, 2 and 8192 complete 9362.
        if ((((composer.z(contextHolder4) ? 4 : 2) | i | 0x5b0 | (composer.z(function0) ? 16384 : 8192)) & 0x2493) == 9362 && composer.k()) {
            composer.G();
            modifier2 = modifier;
            buttonColors2 = buttonColors3;
        } else {
            composer.B0();
            // Unless bit 0 of i is set and h0 returns false, the modifier, colors and z become the
            // Modifier companion, all-zero padding and true.
            if ((i & 1) != 0 && !composer.h0()) {
                composer.G();
                modifier2 = modifier;
                buttonColors2 = buttonColors3;
            } else {
                PaddingValuesImpl paddingValues = new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f);
                Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
                buttonColors2 = paddingValues;
                z = true;
                modifier2 = modifierCompanion;
            }
            composer.a0();
            LottieComponents.ShowOctopusUi(6, ComposableLambdaKt.rememberComposableLambda(-95286992, true, new OverlayContent(z, function0, modifier2, contextHolder4, buttonColors2), composer, 54), composer);
        }
        androidx.compose.runtime.f scope = composer.b0();
        if (scope != null) {
            scope.d = new ActionRow(contextHolder4, modifier2, z, buttonColors2, function0, i);
        }
    }
}
