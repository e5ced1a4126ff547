/*
 * Runs one of three actions on its argument, chosen by mode: 0 returns the identity hash of a
 * PlatformInfo, 1 throws the argument as a RemoteRepositoryException, and any other mode
 * dispatches an ActionEvent and returns Unit.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {
    public final int mode;

    public ActionFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    PlatformInfo snapshot = (PlatformInfo) obj;
                    // Dereferences snapshot so a null argument throws NullPointerException instead
                    // of hashing to 0.
                    snapshot.getClass();
                    return System.identityHashCode(snapshot);
                case 1:
                    throw (RemoteRepositoryException) obj;
                default:
                    ActionDispatcher5.dispatch((ActionEvent) obj);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, including a ClassCastException from a wrong argument type,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
