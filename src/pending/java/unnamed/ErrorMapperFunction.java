/*
 * Single-argument function whose kind, fixed at construction, selects one of five conversions:
 * mapping a repository error to an authentication exception, setting a scroll range on an action
 * event, building a content transition, wrapping a server error as an invalid-arguments failure,
 * or negating an integer. Any throwable raised inside, including a failed cast of the argument, is
 * rethrown unchanged.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;
import com.jalrilia.authentication.AuthenticationException;
import com.dalnoren.sdk.domain.network.OctopusResult;
import com.dalnoren.sdk.domain.network.ServerError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorMapperFunction implements Function1 {

    public final int kind;

    public ErrorMapperFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            AuthenticationError error = null;
            switch (this.kind) {
                case 0:
                    RemoteRepositoryException remoteRepositoryException = (RemoteRepositoryException) obj;
                    AuthenticationError.Companion.getClass();
                    int i = remoteRepositoryException.statusCode;
                    // Candidates are tried in declaration order, and the first for which the check
                    // on its statusCodes and the response code passes is chosen; if none passes,
                    // error stays null.
                    for (AuthenticationError candidate : AuthenticationError.values()) {
                        if (kotlin.collections.a.t(candidate.statusCodes, i)) {
                            error = candidate;
                            break;
                        }
                    }
                    // This kind never returns a value; it always throws, carrying either the
                    // chosen error or null.
                    throw new AuthenticationException(error, remoteRepositoryException);
                case 1:
                    ActionEvent actionEvent = (ActionEvent) obj;
                    SubtypeListSerializerFactory subtypeListSerializerFactory = new SubtypeListSerializerFactory(1);
                    // Both axis components are built the same way, each from a new factory created
                    // with argument 1.
                    ScrollAxisRange scrollAxisRange = new ScrollAxisRange(subtypeListSerializerFactory, new SubtypeListSerializerFactory(1));
                    ActionDispatcher5.setScrollAxisRange(actionEvent, scrollAxisRange);
                    return Unit.INSTANCE;
                case 2:
                    TransitionScope transitionScope = (TransitionScope) obj;
                    transitionScope.getClass();
                    StateHolder4 enter = ComposeStateFactory.enterState(null, 3);
                    // The enter and exit states are both created with null and 3.
                    return new ContentTransition(enter, ComposeStateFactory.exitState(null, 3));
                case 3:
                    ServerError serverError = (ServerError) obj;
                    return OctopusResult.Failure.InvalidArguments.a(serverError);
                default:
                    // Any other kind negates the boxed Integer, so 5 gives -5; Integer.MIN_VALUE
                    // negates to itself through overflow.
                    return Integer.valueOf(-((Integer) obj).intValue());
            }
        } catch (Throwable thrown) {
            // Thrown values pass through without wrapping, so callers catch
            // AuthenticationException or ClassCastException directly rather than a wrapper
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates.
        throw (T) thrown;
    }
}
