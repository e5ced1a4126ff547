package unnamed;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Base of the app's socket.io room clients: the server URL a subclass sets, the socket made from it
 * on connect and whether it is connected. The system property {@code jalrilia.multiplayer.url}, where
 * set, points the client at that server (such as the stand-in on this machine) instead of the one the
 * subclass names.
 */
public abstract class SocketClientBase {
    public static final String URL_SETTING = "jalrilia.multiplayer.url";

    /** Told when the client itself closes its connection. */
    public interface ServiceCallback {
        void onDisconnected();
    }

    public final PlayEventCallbacks listener;
    public final String logTag = getClass().getSimpleName();
    public String url;
    public Socket socket;
    public ServiceCallback callback;
    public boolean connected;

    protected SocketClientBase(PlayEventCallbacks listener) {
        this.listener = listener;
    }

    /** Makes the socket for the server's URL; the subclass registers its listeners and opens it. */
    public void connect() {
        try {
            this.socket = IO.socket(new URI(System.getProperty(URL_SETTING, this.url)));
        } catch (URISyntaxException e) {
            AppLogger.error(e, "Multi Socket - bad server URL " + this.url);
        }
    }

    /** The socket is connected: the client introduces itself to the room. */
    public void onConnected() {
        this.connected = true;
        emitHandshake();
    }

    public abstract void emitHandshake();
}
