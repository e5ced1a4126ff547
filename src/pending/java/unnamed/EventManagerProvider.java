package unnamed;

import io.fenteno.managers.PLYEventManager;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument supplier that returns the result of PLYEventManager.h() on each call.
 */
public final class EventManagerProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PLYEventManager.h();
    }
}
