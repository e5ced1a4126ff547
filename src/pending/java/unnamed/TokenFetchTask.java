/*
 * Runnable that completes the task source with the result of messaging.a(). If that call throws an
 * Exception, it fails the task source with that exception instead.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenFetchTask implements Runnable {
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource completer;
    public TokenFetchTask(FirebaseMessaging messaging, TaskCompletionSource completer) {
        this.messaging = messaging;
        this.completer = completer;
    }

    @Override
    public final void run() {
        try {
            completer.setResult(messaging.a());
        }
        catch (java.lang.Exception e) {
            completer.setException(e);
        }
    }

}
