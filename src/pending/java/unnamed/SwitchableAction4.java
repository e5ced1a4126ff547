/*
 * Two no-argument actions chosen by kind. Kind 0 reads application state from a MutableState and
 * returns its allCheckpointsCompleted result. Any other kind resets a training view model's
 * session, flips its isActive flag and reports the change to analytics.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SwitchableAction4 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchableAction4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((ApplicationState) ((MutableState) obj).getValue()).allCheckpointsCompleted();
            default:
                TrainingViewModel4 trainingViewModel4 = (TrainingViewModel4) obj;
                // The session is reset before isActive is read, so the toggle starts from the
                // reset state.
                trainingViewModel4.resetSessionState();
                AtomicState sessionState = trainingViewModel4.sessionState;
                boolean z = ((SessionState) sessionState.getValue()).isActive;
                boolean z2 = !z;
                Object value = sessionState.getValue();
                // A compare-and-set retry loop. If another writer replaces the state between the
                // read and the write, the copy is rebuilt from the newer value, so that writer's
                // other field changes are kept.
                while (!sessionState.compareAndSet(value, SessionState.copy((SessionState) value, z2, null, null, 0, null, null, null, 126))) {
                    value = sessionState.getValue();
                }
                // Analytics receives z, the value from before the toggle, not the new one.
                TrainingAnalytics.trackModeValue(trainingViewModel4.analytics, trainingViewModel4.appContext, DeviceInfo3.Factory.create(trainingViewModel4.mode), z, UiEvent2.TRAINING_RANKING_HIDDEN);
                return Unit.INSTANCE;
        }
    }
}
