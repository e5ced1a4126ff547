package unnamed;

import android.app.Service;
import android.content.Intent;

import io.socket.emitter.Emitter;

import java.io.Serializable;

/**
 * The old remote display service's "connect" listener (ServiceSocket): a request that came while the
 * service had no socket opened it; once connected, the request goes to the service again, which now
 * sends it. Written from its caller (ServiceSocket names it ConnectListener, the multiplayer client's
 * listener's name).
 */
public final class ServiceConnectListener implements Emitter.Listener {
    public final MessageType action;
    public final Serializable request;
    public final Service service;

    public ServiceConnectListener(MessageType action, Serializable request, Service service) {
        this.action = action;
        this.request = request;
        this.service = service;
    }

    @Override
    public final void call(Object... args) {
        Intent intent = new Intent(service, service.getClass());
        intent.setAction(action.wireName);
        intent.putExtra("json_data", request);
        service.startService(intent);
    }
}
