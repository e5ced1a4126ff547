/*
 * Composable lambda that shows its fixed string through ComposeDialogsKt.text, or calls
 * skipToGroupEnd when shouldExecute declines.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentComposable implements Function2 {
    public final String text;

    public TextContentComposable(String text) {
        this.text = text;
    }

    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int flags = (Integer) object2;
        if (composer.shouldExecute((flags & 0x3) != 2, flags & 1)) {
            ComposeDialogsKt.text(text, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
