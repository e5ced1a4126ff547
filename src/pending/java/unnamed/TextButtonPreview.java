/*
 * A preview lambda for a button row scope. It shows a text label and a TextButton whose click
 * callback is a remembered NoOpCallback.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TextButtonPreview implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonRowScope scope = (ButtonRowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        scope.getClass();
        // The false condition arises only when bit 16 is set and bit 1 is clear. Example: changed
        // = 16 gives 16 & 17 = 16, so false is passed.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextComposable.text("Button without icon but with text", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            Object remembered = composer.rememberedValue();
            // A new NoOpCallback is created and stored only when rememberedValue returns
            // Composer.Companion.a. Later passes reuse the same instance.
            if (remembered == Composer.Companion.a) {
                remembered = new NoOpCallback(0);
                composer.updateRememberedValue(remembered);
            }
            ButtonComposable.TextButton(null, "My text here", null, false, null, null, 0L, 0L, (Function0) remembered, composer, 100663344, 253);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
