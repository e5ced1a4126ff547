/*
 * Contract for a device link: connection control, session clearing, command and request sending,
 * and status reporting.
 */
package unnamed;

public interface DeviceConnection {
    void connect();

    void disconnect();

    void clearSession();

    Object sendCommand(String command, CallContinuation request);

    ConnectionStatus getConnectionState();

    Object sendRequest(CallContinuation request);
}
