/*
 * One-argument callback whose mode picks the action. Mode 0 copies the captured
 * MultiplayerPlanningState with the given Boolean and an empty list, and writes the copy into a
 * MutableState. Any other mode stores or removes a ComposeResult in a locked handler, keyed by the
 * captured ComposeState3.
 */
package unnamed;

import com.jalrilia.contentdetails.trainingConfiguration.multiplayer.MultiplayerPlanningState;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class PlanningStateFunction implements Function1 {

    public final int mode;
    public final Object first;
    public final Object second;

    public PlanningStateFunction(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object first = this.first;
        Object second = this.second;
        switch (i) {
            case 0:
                MultiplayerPlanningState multiplayerPlanningState = (MultiplayerPlanningState) first;
                ((MutableState) second).setValue(MultiplayerPlanningState.copy$default(multiplayerPlanningState, false, null, false, null, null, false, false, (Boolean) obj, EmptyList.INSTANCE, false, false, null, 7231));
                return Unit.INSTANCE;
            default:
                GuardedStore guardedStore = (GuardedStore) first;
                ComposeState3 composeState3 = (ComposeState3) second;
                ComposeResult composeResult = (ComposeResult) obj;
                SyncLock lock = (SyncLock) guardedStore.lock;
                // The validity check and the put or remove run together under the store's lock, so
                // other holders of that lock never see one without the other.
                synchronized (lock) {
                    boolean valid = composeResult.isValid();
                    BaseHandler baseHandler = (BaseHandler) guardedStore.handler;
                    // Valid results are stored, others drop the entry for this key.
                    if (valid) {
                        ComposeResult previous = (ComposeResult) baseHandler.put(composeState3, composeResult);
                    } else {
                        ComposeResult removed = (ComposeResult) baseHandler.remove(composeState3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
