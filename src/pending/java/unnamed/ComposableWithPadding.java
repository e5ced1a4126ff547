/*
 * A Compose content lambda that draws one clickable text label. The label is clipped to an
 * 8-radius rounded shape, padded by 8 and given a fade highlight. The click handler wraps onClick
 * and is remembered by the composer, so it is rebuilt only when onClick changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

public final class ComposableWithPadding implements Function2 {
    public final Function1 onClick;

    public ComposableWithPadding(Function1 function1) {
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // A value of 2 in the two low bits of the changed mask means nothing changed, and the body
        // is then skipped through G unless bit 0 forces it to run.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            Shape shape = DpConverter.roundedCornerShape(8.0f);
            Modifier base = Modifier.Companion.INSTANCE;
            Modifier clipped = MatrixUtils.withColorFilter(base, shape);
            Function1 function1 = this.onClick;
            boolean changed = composer.M(function1);
            Object remembered = composer.y();
            // A new DismissAction3 is built when onClick changed or the slot still holds the
            // composer's a_2.a value, and it is stored back with s.
            if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new DismissAction3(function1, 0);
                composer.s(remembered);
            }
            Modifier modifier = ComposeButtons.fadeHighlight(0.0f, 7, 0L, ModifiersKt.padAll(ClickableModifiers.clickable(clipped, false, null, null, (Function0) remembered, 15), 8.0f), composer);
            // The label text is a string resource resolved through the composer.
            TextComposable.text(StringResolver.resolve(composer, 2132018382), modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
