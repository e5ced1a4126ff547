/*
 * One-argument function whose kind picks the behavior. Kind 0 throws the RemoteRepositoryException
 * it receives. Any other kind dispatches the ActionEvent to ActionTarget.DEFAULT and returns Unit.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteCallFunction implements Function1 {
    public final int kind;

    public RemoteCallFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object t) {
        int kind = this.kind;
        try {
            switch (kind) {
                case 0:
                    RemoteRepositoryException exception = (RemoteRepositoryException) t;
                    throw exception;
                default:
                    ActionEvent actionEvent = (ActionEvent) t;
                    ActionTarget listener = ActionTarget.DEFAULT;
                    ActionDispatcher5.dispatch(actionEvent, listener);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from invoke, which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
