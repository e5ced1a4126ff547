/*
 * Holds process-wide networking state that is built once, when the class loads: an inclusive 200
 * to 299 range of success status codes, two empty listener lists and a coroutine scope.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class NetworkScopes {
    public static final IntRange SUCCESS_CODES;
    public static final CoroutineScopeImpl scope;
    public static final ArrayList listenersA;
    public static final ArrayList listenersB;
    static {
        SUCCESS_CODES = new IntRange(200, 299);
        listenersA = new ArrayList();
        listenersB = new ArrayList();
        // A supervisor job keeps one failing child coroutine from cancelling the scope or its
        // siblings, and joining it with the IO dispatcher makes launches run on IO threads by
        // default.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher default2 = Dispatchers.getDefault();
        CoroutineContext combined = CoroutineContext.Element.DefaultImpls.plus(job, Dispatchers.getIO());
        CoroutineScopeImpl scope2 = CoroutineScopes.toCoroutineScope(combined);
        scope = scope2;
    }
}
