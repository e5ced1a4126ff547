/*
 * Socket event listener that shuts the service down when the web side disconnects. It logs the
 * event arguments, sends a local broadcast with the web_disconnect action and then asks the
 * ServiceSocket to stop itself.
 */
package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.socket.emitter.Emitter;

import com.jalrilia.remotedisplay.service.ServiceSocket;

import java.util.Arrays;

public final class WebDisconnectListener implements Emitter.Listener {
    public final ServiceSocket serviceSocket;
    public final LocalBroadcastManager localBroadcastManager;

    public WebDisconnectListener(ServiceSocket serviceSocket, LocalBroadcastManager localBroadcastManager) {
        // getClass throws NullPointerException at construction when no broadcast manager is given,
        // instead of failing later inside call.
        localBroadcastManager.getClass();
        this.serviceSocket = serviceSocket;
        this.localBroadcastManager = localBroadcastManager;
    }

    @Override 
    public final void call(Object... objArr) {

        // A null argument array throws NullPointerException here, before anything is logged,
        // broadcast or stopped.
        objArr.getClass();
        System.out.println((Object)"ListenerWebDisconnect: ".concat(Arrays.toString(objArr)));

        MessageType.Companion companion = MessageType.Companion;
        this.localBroadcastManager.sendBroadcast(new Intent("web_disconnect"));
        this.serviceSocket.stopSelf();

    }
}
