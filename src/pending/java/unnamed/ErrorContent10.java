/*
 * Composable slot lambda that shows the view model's error message together with the stored
 * throwable, or skips the group when r reports nothing to do.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorContent10 implements Function3 {
    public final TrainingContentViewModel messageHolder;
    public final Throwable error;

    public ErrorContent10(TrainingContentViewModel trainingContentViewModel, Throwable error) {
        this.messageHolder = trainingContentViewModel;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeState composeState = (ComposeState) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = (Integer) obj3;
        composeState.getClass();
        // r decides from the low bit and from whether changed & 0x11 differs from 16; when it
        // returns false, G is called instead. The scope argument is only null-checked.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            ErrorComposables.errorContent(this.messageHolder.errorMessage, this.error, null, composer, 0, 4);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
