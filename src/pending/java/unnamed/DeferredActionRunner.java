/*
 * A no-argument callback that passes its captured coroutine scope, state and snapshot list to
 * PendingActionsKt.runPending on each invocation. It computes nothing itself. The three references
 * are fixed at construction, so every call acts on the same objects.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredActionRunner
implements Function0 {
    public final CoroutineScope scope;
    public final MutableState state;
    public final SnapshotStateList items;

    public DeferredActionRunner(CoroutineScope coroutineScope, MutableState mutableState, SnapshotStateList snapshotStateList) {
        this.scope = coroutineScope;
        this.state = mutableState;
        this.items = snapshotStateList;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        SnapshotStateList snapshotStateList = this.items;
        PendingActionsKt.runPending(this.scope, mutableState, snapshotStateList);
        return Unit.INSTANCE;
    }
}
