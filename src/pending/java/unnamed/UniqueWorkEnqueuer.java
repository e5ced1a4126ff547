/*
 * Starts a unique work chain from one request with the KEEP policy. It casts itself to
 * WorkEnqueuerImpl and wraps a one-element list in UniqueWorkContinuation.
 */
package unnamed;

import java.util.List;

public abstract class UniqueWorkEnqueuer {
    public final WorkChain enqueueUniqueWork(String uniqueWorkName, OneTimeRequest startingWorkRequest) {
        // A null request throws NullPointerException here.
        startingWorkRequest.getClass();
        List list = ListUtils.listOf(startingWorkRequest);
        WorkEnqueuerImpl enqueuer = (WorkEnqueuerImpl) this;
        if (!list.isEmpty()) {
            return new UniqueWorkContinuation(enqueuer, uniqueWorkName, WorkPolicy.KEEP, list);
        }
        // This branch runs only if the list is empty.
        ArgumentErrors.fail("beginUniqueWork needs at least one OneTimeWorkRequest.");
        return null;
    }
}
