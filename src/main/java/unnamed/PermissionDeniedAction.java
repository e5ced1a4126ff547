/*
 * Handles a permission result. On NOT_GRANTED it logs the dismissal under a fixed tag and launches
 * a coroutine in the stored scope that runs EmitStateLambda around the onDismiss collector. Any
 * other result does nothing, and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class PermissionDeniedAction implements Function1 {
    public final CoroutineScope coroutineScope;
    public final FlowCollector onDismiss;

    public PermissionDeniedAction(CoroutineScope coroutineScope, FlowCollector onDismiss) {
        this.coroutineScope = coroutineScope;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object result) {
        FlowItem permission = (FlowItem) result;
        // A null result fails here with a NullPointerException before the comparison.
        permission.getClass();
        if (permission == FlowItem.NOT_GRANTED) {
            AppLogger logger = AppLogger.logger;
            logger.tag("OnboardingConnexionStepBitGym");
            logger.log("OnDismissGotoSettingsRequest");
            EmitStateLambda emitState = new EmitStateLambda(this.onDismiss);

            CoroutineLauncher3.launch(this.coroutineScope, null, null, emitState, 3);
        }

        return Unit.INSTANCE;
    }
}
