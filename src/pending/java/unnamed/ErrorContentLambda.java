/*
 * Composable content lambda that shows the shared error content for a stored Throwable, passing
 * the view model's app context along with it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorContentLambda implements kotlin.jvm.functions.Function3 {
    public final TrainingContentViewModel viewModel;
    public final Throwable error;

    public ErrorContentLambda(final TrainingContentViewModel viewModel, final Throwable error) {
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Object invoke(final Object a, final Object b, final Object b2) {
        final MaeTransformer scaffold = (MaeTransformer) a;
        Composer composer = (Composer) b;
        final int iIntValue = (Integer) b2;
        // getClass acts as a null check on the scaffold argument before anything else runs.
        scaffold.getClass();
        // Bits 16 and 1 of the change flags decide whether the group runs; only when the flags
        // mask with 17 to exactly 16 is false passed, which lets the Composer skip.
        if (!composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            ErrorComposables.errorContent(this.viewModel.appContext, this.error, null, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
