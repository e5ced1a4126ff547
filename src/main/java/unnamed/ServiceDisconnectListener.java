package unnamed;

import android.app.Service;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.socket.emitter.Emitter;

import java.util.Arrays;

/**
 * The old remote display service's "disconnect" listener (ServiceSocket): the socket's reason goes out
 * as a local "internal_disconnect" broadcast (RemoteDisplayManager's Receiver reads it as a String)
 * and the service stops, as on a connection error (SocketErrorListener). Written from its caller
 * (ServiceSocket names it DisconnectListener, the multiplayer client's listener's name).
 */
public final class ServiceDisconnectListener implements Emitter.Listener {
    public final Service service;
    public final LocalBroadcastManager broadcaster;

    public ServiceDisconnectListener(Service service, LocalBroadcastManager broadcaster) {
        this.service = service;
        this.broadcaster = broadcaster;
    }

    @Override
    public final void call(Object... args) {
        System.out.println("ListenerDisconnect: " + Arrays.toString(args));
        Intent intent = new Intent(MessageType.INTERNAL_DISCONNECT.wireName);
        intent.putExtra("json_data", args.length > 0 ? String.valueOf(args[0]) : "");
        this.broadcaster.sendBroadcast(intent);
        this.service.stopSelf();
    }
}
