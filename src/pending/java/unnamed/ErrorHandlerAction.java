/*
 * Error callback run in composition. For any Throwable it reads a fixed string resource through
 * the Composer, wraps it as an error snackbar message, shows it on the settings view model, then
 * navigates up. The throwable's own details are not shown, so every error yields the same text.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorHandlerAction implements Function3 {
    public final SettingsViewModel2 viewModel;
    public final AppNavigator navigator;

    public ErrorHandlerAction(SettingsViewModel2 settingsViewModel2, AppNavigator navigator) {
        this.viewModel = settingsViewModel2;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable throwable = (Throwable) obj;
        Composer modifier = (Composer) obj2;
        int i = ((Integer) obj3).intValue();
        UiMessage message = SnackbarMessages.errorText(StringResources.stringResource(modifier, 2132017401));
        this.viewModel.showMessage(message);
        this.navigator.navigateUp();
        return Unit.INSTANCE;
    }
}
