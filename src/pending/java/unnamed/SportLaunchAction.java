/*
 * Callback that receives a sport and launches a coroutine in scope running SportLaunchContinuation
 * with that sport, the repository, the session store, the settings and the four value holders. It
 * returns Unit at once, and the launched work runs on its own apart from the caller.
 */
package unnamed;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SportLaunchAction implements Function1 {
    public final TaskScope scope;

    public final FilterViewModel settings;
    public final ValueHolder heartRateFlow;
    public final ValueHolder speedFlow;
    public final ValueHolder distanceFlow;
    public final ValueHolder stateFlow;
    public final MapSearchViewModel sportRepository;
    public final BottomSheetHandle sessionStore;

    public SportLaunchAction(TaskScope scope, FilterViewModel settings, MapSearchViewModel sportRepository, ValueHolder heartRateFlow, ValueHolder speedFlow, ValueHolder distanceFlow, ValueHolder stateFlow, BottomSheetHandle sessionStore) {
        this.scope = scope;

        this.sportRepository = sportRepository;
        this.sessionStore = sessionStore;
        this.settings = settings;
        this.heartRateFlow = heartRateFlow;
        this.speedFlow = speedFlow;
        this.distanceFlow = distanceFlow;
        this.stateFlow = stateFlow;
    }

    @Override
    public Object invoke(Object it) {
        JalriliaSport sport = (JalriliaSport) it;
        // A null sport throws here, before any coroutine is launched.
        sport.getClass();
        // The holders themselves are passed rather than values read from them, so the launched
        // work can read them when it runs.
        SportLaunchContinuation continuation = new SportLaunchContinuation(sport, sportRepository, sessionStore, settings, heartRateFlow, speedFlow, distanceFlow, stateFlow, null);
        CoroutineLauncher3.launch(scope, null, null, continuation, 3);
        return Unit.INSTANCE;
    }
}
