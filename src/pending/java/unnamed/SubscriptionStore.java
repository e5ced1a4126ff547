/*
 * Synchronized store of pending operations kept in shared preferences through a PrefsStringSaver
 * queue. initQueue must run before peekOperation or removeOperation, since queue stays null until
 * then.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class SubscriptionStore {
    public static WeakReference<SubscriptionStore> instance;
    public PrefsStringSaver queue;
    public final ScheduledThreadPoolExecutor executor;
    public final SharedPreferences preferences;

    public SubscriptionStore(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        this.executor = executor;
        this.preferences = preferences;
    }

    public final synchronized PendingOperation peekOperation() {
        PendingOperation operation;
        String serialized = this.queue.peek();
        Pattern pattern = PendingOperation.FORMAT;
        operation = null;
        // A null or empty head of the queue yields null.
        if (!TextUtils.isEmpty(serialized)) {
            // Stored entries have the form "<first>!<second>".
            String[] parts = serialized.split("!", -1);
            // Splitting with limit -1 keeps trailing empty parts, so "a!" gives a pair with an
            // empty second part, while "a!b!c" gives three parts and yields null.
            if (parts.length == 2) {
                operation = new PendingOperation(parts[0], parts[1]);
            }
        }
        return operation;
    }

    public final synchronized void initQueue() {
        this.queue = PrefsStringSaver.create(this.preferences, this.executor);
    }

    public final synchronized void removeOperation(PendingOperation operation) {
        // Removal goes by the operation's serialized string.
        this.queue.remove(operation.serialized);
    }
}
