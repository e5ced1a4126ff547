package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.Dispatchers;

public final class NetworkScopes {
    public static final IntRange SUCCESS_CODES;
    public static final CoroutineScopeImpl scope;
    public static final ArrayList listenersA;
    public static final ArrayList listenersB;
    static {
        // Covers 200 through 299 inclusive, step 1.
        SUCCESS_CODES = new IntRange(200, 299, 1);
        listenersA = new ArrayList();
        listenersB = new ArrayList();
        CompletableJobImpl job = SupervisorJobs.create();
        Scope2 default2 = Dispatchers.Default;
        // Combines the job with the IO dispatcher into the single context behind the shared scope.
        CoroutineContext combined = CoroutineContext.Element.DefaultImpls.d(job, IoDispatchers.IO);
        CoroutineScopeImpl scope2 = CoroutineScopes.toCoroutineScope(combined);
        scope = scope2;
    }
}
