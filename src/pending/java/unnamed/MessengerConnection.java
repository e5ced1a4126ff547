/*
 * ServiceConnection for MessengerClient. On connect it wraps the binder in a Messenger stored on
 * the client and passes all queued messages to a SendMessagesTask; on disconnect it sets the
 * messenger back to null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class MessengerConnection implements ServiceConnection {
    public final MessengerClient client;

    public MessengerConnection(MessengerClient client) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        MessengerClient client = this.client;
        LinkedBlockingDeque pending = client.pending;
        pending.size();
        // The messenger is stored before the queue is drained and before the send task is launched
        // with the client.
        client.messenger = new Messenger(binder);
        ArrayList list = new ArrayList<>();
        pending.drainTo(list);
        JobLauncher.launch(Scopes.of(client.context), null, null, new SendMessagesTask(client, list, null), 3);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.client.messenger = null;
    }
}
