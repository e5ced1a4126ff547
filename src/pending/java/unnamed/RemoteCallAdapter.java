/*
 * Function1 whose behavior depends on variant. Variant 0 sets fields on the given wwe for the
 * MagicLinkEmail destination, calls a(-1), and copies a value from a fresh omh into the options.
 * Every other variant rethrows the RemoteRepositoryException it receives.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;
import com.dalnoren.sdk.ui.OctopusDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteCallAdapter implements Function1 {
    public final int variant;

    public RemoteCallAdapter(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                wwe navOptions = (wwe) obj;
                // getClass() throws NullPointerException when the options object is null.
                navOptions.getClass();
                OctopusDestination.MagicLinkEmail destination = OctopusDestination.MagicLinkEmail.INSTANCE;
                destination.getClass();
                navOptions.h = destination;
                // f is cleared before a(-1) and set again only afterwards, so a(-1) always runs
                // with f false.
                navOptions.f = false;
                navOptions.a(-1);
                omh popUpTo = new omh();
                popUpTo.a = true;
                Unit blockResult = Unit.a;
                navOptions.f = true;
                navOptions.g = popUpTo.b;
                break;
            default:
                // sneakyThrow never returns, and the original exception propagates with its own
                // type and stack trace. The throw keyword is there only so the compiler sees the
                // branch end.
                throw sneakyThrow((RemoteRepositoryException) obj);
        }
        return Unit.a;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the exception object is thrown unchanged
        // while T is inferred as an unchecked type at the call site.
        throw (T) thrown;
    }
}
