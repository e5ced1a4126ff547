/*
 * Boolean hooks for a request, a name and a status event, plus a SocketListener factory.
 */
package unnamed;

public interface Listener {

    interface Factory {
        SocketListener create(CallRequest call, ListenerOptions listener);
    }

    boolean onRequest(RequestInfo request);

    boolean onName(String name);

    boolean onEvent(int status, String message);
}
