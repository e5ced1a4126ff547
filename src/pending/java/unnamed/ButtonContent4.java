/*
 * Composable content lambda that draws a chip button from the held icon, tint and click handler,
 * labeled with a string resource.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent4 implements Function2 {
    public final FilterResult icon;
    public final long tint;
    public final Function0 onClick;

    public ButtonContent4(FilterResult icon, long tint, Function0 onClick) {
        this.icon = icon;
        this.tint = tint;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int newFlags = (Integer) obj2;
        // When the low two flag bits equal 2, the inputs are unchanged, so the composer may skip
        // to the group end. The low bit, which forces execution, is passed along as well.
        if (composer.shouldExecute((newFlags & 3) != 2, newFlags & 1)) {
            Modifier mod = Modifier.Companion.INSTANCE;
            // The icon is applied to a bare modifier, and that modifier is the chip button's first
            // argument.
            Modifier chipIcon = CommentMapper.withIcon(mod, this.icon);
            String text = StringResolver.resolve(composer, 2132018399);
            ButtonComponents.INSTANCE.ChipButton(chipIcon, text, false, this.tint, 0L, null, this.onClick, false, composer, 0, 180);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
