/*
 * Kotlin one-argument function whose mode chooses between returning its argument unchanged and
 * throwing it.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.receipt.MessageReceiptView;

public final class ErrorPassthrough implements Function1 {
    public final int mode;

    public ErrorPassthrough(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Mode 0 casts the argument to ConfigHolder6 and returns it. Any other mode throws the
            // argument as a RemoteRepositoryException, and an argument of the wrong type surfaces
            // as a ClassCastException.
            switch (mode) {
                case 0:
                    ConfigHolder6 holder = (ConfigHolder6) obj;
                    int receiptField = MessageReceiptView.f;
                    return holder;
                default:
                    RemoteRepositoryException throwable = (RemoteRepositoryException) obj;
                    throw throwable;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow as the same object, so
            // callers see the original exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
