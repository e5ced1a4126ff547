/*
 * Composable slot for a failed load. It logs a fixed message, then renders
 * ErrorComposables.errorContent for the given Throwable using the view model's appContext.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorDialogHandler implements Function3 {
    public final TrainingDevicesViewModel viewModel;

    public ErrorDialogHandler(TrainingDevicesViewModel trainingDevicesViewModel) {
        this.viewModel = trainingDevicesViewModel;
    }

    @Override
    public final Object invoke(final Object throwableArg, final Object composerArg, final Object changedArg) {
        Throwable error = (Throwable) throwableArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        AppLog.TREE.error("An error occurred when trying to fetch in the database the list of remote devices");
        // Shifting left by 3 and masking with 0x70 moves the caller's flag bits 1 to 3 into bits 4
        // to 6 for errorContent. For example, changed 2 becomes 16 and changed 1 becomes 0.
        ErrorComposables.errorContent(this.viewModel.appContext, error, null, composer, changed << 3 & 0x70, 4);
        return Unit.INSTANCE;
    }
}
