/*
 * Composable lambda that draws the stored content filling the full width, padded by the values
 * passed as its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PaddedContent2 implements Function3 {
    public final ContextHolder4 content;

    public PaddedContent2(ContextHolder4 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        ButtonColors3 padding = (ButtonColors3)paddingArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        padding.getClass();
        // Padding's change bit is computed only when the caller left bits 2 and 4 clear: 4 means
        // changed, 2 unchanged.
        changed = (changed & 6) == 0 ? changed | (composer.M(padding) ? 4 : 2) : changed;
        // The body is bypassed only when the masked bits equal 18, meaning padding is reported
        // unchanged, and k() returns true; otherwise it composes.
        if ((changed & 0x13) == 18 && composer.k()) {
            composer.G();
        } else {
            Modifier modifier = ModifiersKt.paddingModifier(PaddingModifier.fillWidth(Modifier.Companion.INSTANCE, 1.0f), padding);
            ContextContent.Content(this.content, modifier, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
