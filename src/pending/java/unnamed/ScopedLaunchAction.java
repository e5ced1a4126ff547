package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each call builds a SectionLaunch from target, request and navigator, then hands it to
 * CoroutineLauncher.launch in the captured scope.
 */
public final class ScopedLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final LaunchTarget target;
    public final LaunchRequest request;
    public final Navigator navigator;

    public ScopedLaunchAction(CoroutineScope scope, LaunchTarget target, LaunchRequest request, Navigator navigator) {
        this.scope = scope;
        this.target = target;
        this.request = request;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        ContentSectionsKt.SectionLaunch block = new ContentSectionsKt.SectionLaunch(target, request, navigator, null);
        CoroutineLauncher.launch(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
