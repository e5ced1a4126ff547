/*
 * Client side of a Messenger link to a service. Outgoing message codes are collected into a list
 * together with anything already waiting in the bounded pending deque, and that list is handed to
 * a coroutine SendMessagesTask. MessengerConnection sets the messenger field when the service
 * binds and clears it on disconnect, draining the deque on connect as well. IncomingHandler runs
 * on the main looper and turns code-3 messages into a SessionUpdateTask that carries the bundle's
 * session string.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingDeque;

import kotlin.coroutines.CoroutineContext;

public final class MessengerClient {
    public Messenger messenger;
    public final CoroutineContext context;
    public final LinkedBlockingDeque<Message> pending;
    public final MessengerConnection connection;

    public MessengerClient(CoroutineContext context) {
        this.context = context;
        // The pending deque is capped at 20 entries.
        this.pending = new LinkedBlockingDeque<>(20);
        connection = new MessengerConnection(this);
    }

    // Returns the most recent message with the given code, or null.
    public static final Message latestWithWhat(MessengerClient client, ArrayList list, int what) {
        ArrayList matching = new ArrayList<>();
        for (Object o : list) {
            if (((Message) o).what == what) {
                matching.add(o);
            }
        }
        // Picks the match with the greatest getWhen. On a tie the earlier entry in list order
        // wins, because only a strictly later time replaces it; for example, whens 5, 9, 9 return
        // the second message.
        Iterator iterator = matching.iterator();
        Object latest;
        if (!iterator.hasNext()) {
            latest = null;
        } else {
            latest = iterator.next();
            if (iterator.hasNext()) {
                long when = ((Message) latest).getWhen();
                do {
                    Object next = iterator.next();
                    long nextWhen = ((Message) next).getWhen();
                    if (when < nextWhen) {
                        latest = next;
                        when = nextWhen;
                    }
                } while (iterator.hasNext());
            }
        }
        return (Message) latest;
    }

    public final void send(int what) {
        ArrayList list = new ArrayList<>();
        // Draining first puts every queued message ahead of the new one in the list passed to the
        // task.
        this.pending.drainTo(list);
        // The message has a null target handler and both args set to zero, so only the what code
        // carries information.
        Message message = Message.obtain(null, what, 0, 0);
        list.add(message);
        JobLauncher.launch(Scopes.of(context), null, null, new SendMessagesTask(this, list, null), 3);
    }

    public static final class IncomingHandler extends Handler {
        public final CoroutineContext context;

        public IncomingHandler(CoroutineContext context) {
            super(Looper.getMainLooper());
            this.context = context;
        }

        @Override
        public final void handleMessage(Message message) {
            if (message.what == 3) {
                BaseBundle data = message.getData();
                String string;
                // A missing bundle and a missing SessionUpdateExtra key both become an empty
                // string.
                if (data == null || (string = data.getString("SessionUpdateExtra")) == null) {
                    string = "";
                }
                JobLauncher.launch(Scopes.of(context), null, null, new SessionUpdateTask(string, null), 3);
                return;
            }
            // Every other code falls through to the default Handler behaviour.
            message.toString();
            super.handleMessage(message);
        }
    }
}
