/*
 * On success of a task yielding a TopicsSyncer, starts an immediate topic sync. It does so only
 * when messaging.f.b() is true, the syncer's store has a next operation and no sync is already
 * scheduled.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TopicsSyncStarter implements SuccessListener {
    public final FirebaseMessaging messaging;

    public TopicsSyncStarter(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object obj) {
        TopicsSyncer syncer = (TopicsSyncer) obj;
        if (this.messaging.f.b() && syncer.store.nextOperation() != null) {
            boolean syncScheduled;
            // The scheduled flag is read while holding the syncer's monitor.
            synchronized (syncer) {
                syncScheduled = syncer.syncScheduled;
            }
            if (!syncScheduled) {
                syncer.syncWithDelay(0L);
            }
        }
    }
}
