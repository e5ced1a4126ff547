/*
 * Composable slot content that shows an error message for the captured throwable, using the
 * captured slot's content. Its first argument is only null-checked and plays no part in what is
 * drawn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorContent7 implements Function3 {
    public final ContentSlot3 slot;
    public final Throwable error;

    public ErrorContent7(ContentSlot3 contentSlot3, Throwable th) {
        this.slot = contentSlot3;
        this.error = th;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((ComposeState) obj).getClass();
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The flags arrive in the third argument. The mask 17 is tested here, unlike the mask 3
        // used by the two-argument lambdas.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            ErrorViews.ErrorMessage(this.slot.content, this.error, null, composer, 0, 4);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
