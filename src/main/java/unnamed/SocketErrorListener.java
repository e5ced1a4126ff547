/*
 * Handles a socket error event. It prints the arguments and turns the first one, an exception,
 * into a message. It then broadcasts that message locally under the action internal_disconnect and
 * stops the owning service.
 */
package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.socket.emitter.Emitter;

import com.jalrilia.remotedisplay.service.ServiceSocket;

import io.socket.engineio.client.EngineIOException;

import java.util.Arrays;

public final class SocketErrorListener implements Emitter.Listener {
    public final LocalBroadcastManager broadcaster;
    public final ServiceSocket service;

    public SocketErrorListener(ServiceSocket service, LocalBroadcastManager broadcaster) {
        // Fails at construction with NullPointerException if no broadcaster is given.
        broadcaster.getClass();
        this.service = service;
        this.broadcaster = broadcaster;
    }

    @Override
    public void call(Object... args) {
        String str = "ListenerError: " + Arrays.toString(args);
        System.out.println(str);
        // args must have at least one element and the first must be an Exception. An empty array,
        // a wrong type or a null first element throws before any broadcast.
        Object first = args[0];
        Exception exc = (Exception) first;
        // This stays empty when the exception carries no message.
        String message = "";
        if (exc instanceof EngineIOException) {
            // The engine.io poll failure text is matched case-insensitively and replaced with a
            // connectivity hint. Any other engine.io message is passed through unchanged.
            if ("xhr poll error".equalsIgnoreCase(exc.getMessage())) {
                message = "Check your Internet connection";
            } else {
                String msg = exc.getMessage();
                if (msg != null) {
                    message = msg;
                }
            }
        } else {
            String msg2 = exc.getMessage();
            if (msg2 != null) {
                message = msg2;
            }
        }
        MessageType.Companion companion = MessageType.Companion;
        Intent intent = new android.content.Intent("internal_disconnect");
        intent.putExtra("json_data", message);
        this.broadcaster.sendBroadcast(intent);
        // The broadcast goes out before the service is stopped, so receivers get the reason while
        // the service is still running.
        this.service.stopSelf();
    }
}
