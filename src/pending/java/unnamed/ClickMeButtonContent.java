/*
 * Compose content lambda that draws a caption text and a "Click me!" text button with an icon,
 * whose click action is a PreviewAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickMeButtonContent implements Function3 {
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        MaeTransformer scope = (MaeTransformer) o;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o2;
        int changed = ((Integer) o3).intValue();
        scope.getClass();
        // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear, for example
        // when changed is 16.
        if (composer.r(changed & 1, (changed & 17) != 16)) {
            TextComposable.Text("Button with text in string", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            Integer iconId = 2131231726;
            Object remembered = composer.y();
            Object empty = androidx.compose.runtime.a.a_2.a;
            // A new PreviewAction(0) is created and handed to s only when the value read back is
            // the empty marker; otherwise the earlier value is passed to the button.
            if (remembered == empty) {
                remembered = new PreviewAction(0);
                composer.s(remembered);
            }
            ButtonComponents.TextButton(null, "Click me!", null, false, iconId, null, 0L, 0L, (Function0) remembered, composer, 100663344, 237);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
