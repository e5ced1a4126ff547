package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The remote display's link to the backend: whether it is connected, the events it receives, and
 * the commands it sends.
 */
public interface BackendConnection {
    StateFlow<Boolean> getConnectedState();

    void connect(String wsUrl);

    void sendCommand(RemoteCommand command);

    Flow<DeviceInfo2> getCommandFlow();

    void disconnect();
}
