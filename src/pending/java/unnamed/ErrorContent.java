/*
 * Three-argument composable body that shows an error view using the view model's errorTitle and
 * the captured throwable. composer.shouldExecute decides from the change bits in the third
 * argument whether it runs; otherwise the group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorContent implements Function3 {
    public final TrainingContentViewModel title;
    public final Throwable error;

    public ErrorContent(TrainingContentViewModel trainingContentViewModel, Throwable th) {
        this.title = trainingContentViewModel;
        this.error = th;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The first test is false only when bit 16 is set and bit 1 is clear. For example, 16
        // gives false and 17 gives true.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            ErrorComposables.errorContent(title.errorTitle, error, null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
