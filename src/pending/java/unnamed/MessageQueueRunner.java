/*
 * Drains a connection's queue of pending requests. Under the connection's lock it takes the next
 * request, records it as in flight and schedules its timeout; then, outside the lock, it packs the
 * request into a Message and sends it through the primary messenger or else the fallback. The loop
 * returns when the state is not 2, and stops the connection once the queue is empty.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class MessageQueueRunner implements Runnable {
    public final MessengerConnection connection;

    public MessageQueueRunner(MessengerConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        PendingRequest request;
        while (true) {
            // The state check, the queue poll and the in-flight entry all happen under one
            // monitor. The send below runs after the monitor is released, so the lock isn't held
            // during the binder call.
            synchronized (this.connection) {
                if (this.connection.state == 2) {
                    if (this.connection.pending.isEmpty()) {
                        this.connection.stop();
                        return;
                    }
                    request = (PendingRequest) this.connection.pending.poll();
                    // The entry is keyed by request.id, the same value sent as arg1 below.
                    this.connection.inFlight.put(request.id, request);
                    // Times the request out if no reply arrives within 30 seconds.
                    this.connection.client.executor.schedule(new RequestTimeout(this.connection, request), 30L, TimeUnit.SECONDS);
                } else {
                    return;
                }
            }
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                "Sending ".concat(String.valueOf(request));
            }
            IpcClient ipcClient = this.connection.client;
            Messenger messenger = this.connection.replyTo;
            Message messageObtain = Message.obtain();
            messageObtain.what = request.what;
            messageObtain.arg1 = request.id;
            messageObtain.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", ipcClient.context.getPackageName());
            bundle.putBundle("data", request.data);
            messageObtain.setData(bundle);
            try {
                MessengerPair messengerPair = this.connection.messengers;
                Messenger messenger2 = messengerPair.primary;
                // The primary messenger is tried first. If both it and the fallback are null, the
                // IllegalStateException escapes run, since only RemoteException is caught.
                if (messenger2 != null) {
                    messenger2.send(messageObtain);
                } else {
                    com.google.android.gms.cloudmessaging.zzd fallback = messengerPair.fallback;
                    if (fallback != null) {
                        Messenger messenger3 = fallback.b;
                        messenger3.getClass();
                        messenger3.send(messageObtain);
                    } else {
                        throw new IllegalStateException("Both messengers are null");
                    }
                }
            } catch (RemoteException e) {
                // A failed send passes its message to connection.fail, and the loop goes on to
                // recheck the state before taking another request.
                this.connection.fail(e.getMessage());
            }
        }
    }
}
