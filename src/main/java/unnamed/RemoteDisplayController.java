/*
 * Drives a remote display through a BackendConnection. It exposes the connection's connected state
 * and command flow, and keeps its own state flows for the current browser id, video status, remote
 * configuration and device list. Its calls become RemoteCommand messages sent over the connection.
 * connectToBrowser disconnects any current browser first, and disconnect clears the stored id,
 * sends DisconnectMe and then closes the connection. changeVideoStatus and updateConfig send
 * nothing unless isConnected is true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class RemoteDisplayController {

    public final BackendConnection connection;
    public final RemoteDeviceStore deviceSource;
    public final CoroutineDispatcher logger;

    public final StateFlow<Boolean> isConnected;

    /**
     * connectingState is the same flow object, so a write through either name changes both;
     * currentBrowser, remoteConfigState and deviceListState alias their partners in the same way.
     */
    public final MutableStateFlow<Boolean> connectingFlag;

    public final MutableStateFlow<Boolean> connectingState;
    public final Flow<DeviceInfo2> devicesFlow;

    public final MutableStateFlow<String> currentBrowserId;

    public final MutableStateFlow<String> currentBrowser;
    public final MutableStateFlow<MediaType2> videoStatus;

    public final MutableStateFlow<RemoteConfigState> remoteConfig;

    public final MutableStateFlow<RemoteConfigState> remoteConfigState;
    public final MutableStateFlow deviceList;

    public final MutableStateFlow deviceListState;

    /**
     * Whether the display says it is ready to play (TrainingViewModel2 starts playback only then,
     * while a display is connected). Written: nothing in the build reads the display's answer yet.
     */
    public final MutableStateFlow<Boolean> ready = StateMarkers.wrap(Boolean.FALSE);

    
    public RemoteDisplayController(
            BackendConnection connection,
            RemoteDeviceStore deviceSource,
            CoroutineDispatcher logger) {

        // Only connection is null-checked, because its state and command flow are read below;
        // deviceSource and logger are stored as given.
        connection.getClass();

        this.connection = connection;
        this.deviceSource = deviceSource;
        this.logger = logger;

        this.isConnected = connection.getConnectedState();

        this.connectingFlag = StateMarkers.wrap(Boolean.FALSE);
        this.connectingState = connectingFlag;

        this.devicesFlow = connection.getCommandFlow();

        // The browser id starts as null, which connectToBrowser and isCurrentDevice both treat as
        // no current browser.
        this.currentBrowserId = StateMarkers.wrap((String) null);
        this.currentBrowser = currentBrowserId;

        this.videoStatus = StateMarkers.wrap(MediaType2.VIDEO);

        this.remoteConfig = StateMarkers.wrap(new RemoteConfigState());
        this.remoteConfigState = remoteConfig;

        this.deviceList = StateMarkers.wrap(EmptyList.INSTANCE);
        this.deviceListState = deviceList;
    }

    public final void connectToBrowser(String url) {

        AppLogger.logger.log("connectToBrowser url:" + url);

        // A non-null stored id makes disconnect() run first, which also clears the id, before
        // connect(url) is called.
        if (currentBrowser.getValue() != null) {
            disconnect();
        }

        connection.connect(url);
    }

    public final void disconnect() {

        AppLogger.logger.log("disconnect");

        setCurrentBrowserId(null);

        // DisconnectMe is sent before connection.disconnect() is called, while the connection has
        // not yet been told to close.
        connection.sendCommand(RemoteCommand.DisconnectMe.INSTANCE);
        connection.disconnect();
    }

    public final void sendHandshake(
            String deviceId,
            String connectionCode,
            String browserId,
            RemoteUser user,
            String connectionMode) {

        // deviceId and connectionMode are checked here, and user is dereferenced for its country
        // code, so a null user also fails; connectionCode and browserId are not checked.
        deviceId.getClass();
        connectionMode.getClass();

        AppLogger.logger.log(
                "sendHandshake unit: " + connectionMode +
                        " deviceId:" + deviceId +
                        " connectionCode:" + connectionCode +
                        " browerId:" + browserId +
                        " user:" + user
        );

        HandshakePayload payload = new HandshakePayload(
                deviceId,
                connectionCode,
                browserId,
                user.getCountryCode(),
                connectionMode,
                user
        );

        connection.sendCommand(new RemoteCommand.Handshake(payload));
    }

    public final void changeVideoStatus(ServiceState status) {

        // Returns silently when not connected, whereas updateConfig logs a warning in the same
        // case.
        if (!isConnected.getValue()) return;

        AppLogger.logger.log("changeVideoStatus status:" + status);

        connection.sendCommand(
                new RemoteCommand.VideoStatus(
                        new PlaybackStatus(status.value)
                )
        );
    }

    public final void updateConfig(
            Function1<? super RemoteConfigState, RemoteConfigState> transform) {

        if (!isConnected.getValue()) {
            AppLogger.logger.warn("Cannot send config, remote display is not connected");
            return;
        }

        // Compare-and-set loop: transform runs on the current value, the result is sent, and
        // remoteConfig is replaced only if it still equals prev. Example: two callers both read A,
        // and one stores B first; the other's compareAndSet then fails, so it reruns transform on
        // B and sends a second SendConfig. One call can therefore run transform and send a config
        // more than once.
        MutableStateFlow<RemoteConfigState> current = this.remoteConfig;

        while (true) {

            RemoteConfigState prev = current.getValue();
            RemoteConfigState next = transform.invoke(prev);

            AppLogger.logger.log("updateConfig next:" + next);

            Iterable<DataBlockTemplate> template = next.blocksTemplate;
            // collectionSizeOrDefault sizes the list to the template's size when the template is a
            // Collection, and to 10 otherwise; the blocks keep the template's order.
            List<DataBlockConfig> blocks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(template, 10));
            for (DataBlockTemplate item : template) {
                blocks.add(new DataBlockConfig(
                        item.key.key,
                        item.value.label,
                        item.enabled
                ));
            }

            // Each setting is sent as its value or label field, not as the option object itself.
            RemoteUiConfig remoteConfig = new RemoteUiConfig(
                    blocks,
                    next.blocks.value,
                    next.rank.value,
                    next.map.value,
                    next.chart.value,
                    next.resistance.value,
                    next.uiSize.label,
                    next.mute,
                    next.mapType.value,
                    // The video quality is left at RemoteUiConfig's default, as the call names none.
                    new RemoteUiConfig().getVideoQuality(),
                    next.immersion
            );

            connection.sendCommand(new RemoteCommand.SendConfig(remoteConfig));

            if (current.compareAndSet(prev, next)) break;
        }
    }

    public final void setCurrentBrowserId(String id) {
        AppLogger.logger.log(
                HealthConnectUtils2.concatStrings(
                        "setCurrentBrowserId: ",
                        id
                )
        );

        // Writes the flow that currentBrowser also names, so connectToBrowser and isCurrentDevice
        // see the new id.
        currentBrowserId.setValue(id);
    }

    public final boolean isCurrentDevice(String deviceId) {

        deviceId.getClass();

        // Returns false when no id is stored, because a non-null string never equals null.
        boolean same = deviceId.equals(currentBrowser.getValue());

        AppLogger.logger.log(
                "isTheCurrentDeviceConnected: " + deviceId +
                        " isCurrent:" + currentBrowser.getValue() +
                        " same:" + same
        );

        return same;
    }
}
