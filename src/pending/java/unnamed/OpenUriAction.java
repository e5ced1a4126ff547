/*
 * Click action that sets loading, opens a URL built from the SDK environment's base URL and the
 * profile's language with the app's package name appended, and on any failure logs it and shows an
 * error message. Afterwards it always sets the last action to "like" and navigates back.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenUriAction implements Function0 {
    public final UriLauncher browser;
    public final ReminderState profileViewModel;
    public final Context context;
    public final Navigator onDone;
    public final MutableState loading;

    public OpenUriAction(UriLauncher browser, ReminderState profileViewModel, Context context, Navigator onDone, MutableState loading) {
        this.browser = browser;
        this.profileViewModel = profileViewModel;
        this.context = context;
        this.onDone = onDone;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        UriLauncher urlLauncher = this.browser;
        ReminderState profileViewModel = this.profileViewModel;
        Context context = this.context;

        this.loading.setValue(true);

        // Any exception while building or opening the URL is caught here, so the steps after the
        // catch run in both cases.
        try {
            UrlFactory urlFactory = UrlFactory.DEFAULT;
            String baseUrl = SdkCompat.impl.getEnvironment().getBaseUrl();
            String language = profileViewModel.getLanguage();

            String url = urlFactory.build(baseUrl, language);
            // The package name is concatenated directly onto the built URL with no separator added
            // here.
            urlLauncher.open(url + context.getPackageName());
        } catch (Exception e) {
            AppLogger.shared.logError(e);
            profileViewModel.showError(
                SnackbarMessages.errorFrom(ErrorType.ERROR_ON_OPENING_URI)
            );
        }

        // This runs whether or not opening succeeded, and before navigating back.
        profileViewModel.lastAction = "like";

        this.onDone.navigateBack();

        return Unit.INSTANCE;
    }
}
