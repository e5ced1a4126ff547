/*
 * Composable button-row content that shows a text label followed by a TextButton, whose label
 * comes from a string resource and whose icon is a drawable; the click handler is kept in the
 * composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ResStringButtonContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonRowScope buttonRowScope = (ButtonRowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // The body may be skipped only when (changed & 17) is 16, meaning bit 16 is set and bit 0
        // is clear.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            TextComponents.Text("Button with resString", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 262142);
            String label = StringResolver.stringResource(composer, R.string.my);
            Integer icon = R.drawable.ic_books_24dp;
            // A new ClickAction(0) is built only when y returns Composer.Companion.getEmpty(). Otherwise
            // the value y returned becomes the click handler.
            Object remembered = composer.rememberedValue();
            // Because the handler is stored once and read back afterwards, TextButton gets the
            // same ClickAction instance on each recomposition instead of a new one.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickAction(0);
                composer.updateRememberedValue(remembered);
            }
            ButtonComponents.TextButton(null, label, null, false, icon, null, 0L, 0L, (Function0) remembered, composer, 100663296, 237);
        }
        return Unit.INSTANCE;
    }
}
