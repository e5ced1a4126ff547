/*
 * Callback taking a Throwable, a Composer and flags. It resolves a string resource through the
 * composer, shows it on the host as an error snackbar message, and then calls a on the stored zy6
 * value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorDialogLambda2 implements Function3 {
    public final MessageHost host;
    public final zy6 onDismiss;

    public ErrorDialogLambda2(MessageHost messageHost, zy6 navigator) {
        this.host = messageHost;
        this.onDismiss = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        SnackbarMessage message = SnackbarMessages.errorText(StringResolver.getString(composer, 2132017401));
        this.host.showMessage(message);
        this.onDismiss.a();
        return Unit.INSTANCE;
    }
}
