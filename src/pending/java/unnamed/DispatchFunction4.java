/*
 * The kind value selects the behaviour. Kind 0 configures the ViewCallbacks argument through
 * ComposeHelper.configure. Kind 2 rethrows the RemoteRepositoryException argument unchanged. Kind
 * 1 and every other kind only cast the argument. Every branch that returns gives Unit.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction4 implements Function1 {

    public final int kind;

    public DispatchFunction4(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ViewCallbacks viewCallbacks = (ViewCallbacks) obj;
                viewCallbacks.getClass();
                ComposeHelper.configure(viewCallbacks, 4, new ResultMapper5(0), DefaultAction.INSTANCE, 4);
                return Unit.INSTANCE;
            case 1:
                y4h.a scope = (y4h.a) obj;
                return Unit.INSTANCE;
            case 2:
                // sneakyThrow never returns; writing throw lets this branch end without a return
                // value.
                throw sneakyThrow((RemoteRepositoryException) obj);
            default:
                l90 animation = (l90) obj;
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
