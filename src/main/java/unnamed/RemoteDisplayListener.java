package unnamed;

import com.jalrilia.api.helper.model.JalriliaRemoteDevice;
import com.jalrilia.remotedisplay.model.json.CommandResponse;

/**
 * What the old remote display manager (trainingapps/helper/remotedisplay/RemoteDisplayManager.kt)
 * tells the one listener it holds: requests sent, the middleware's answers (pairing, the display's
 * video, disconnection, command answers) and messages for the user. Written from the manager's calls
 * and from the overrides of the classic play activity's RemoteDisplayDelegate, which listens to it
 * through RemoteDisplayController; a listener overrides the events it needs.
 */
public interface RemoteDisplayListener {
    default void onRequestSent() {
    }

    default void onMessage(String message) {
    }

    default void onConnected() {
    }

    default void onDisconnected() {
    }

    default void onDissociated(JalriliaRemoteDevice device) {
    }

    default void onVideoReady() {
    }

    default void onVideoLoadFailed() {
    }

    default void onVideoEndReached() {
    }

    default void onVideoTime(long time) {
    }

    default void onCommandResponse(CommandResponse response) {
    }

    default void onNeedInteract() {
    }

    default void onDeviceConnected(RemoteDeviceInfo device) {
    }

    default void onDeviceDisconnected(RemoteDeviceInfo device) {
    }

    default void onDeviceDissociated(JalriliaRemoteDevice device, String browserId) {
    }

    default void onAssociationChanged(String browserId) {
    }

    default void onScanStarted() {
    }

    default void onScanStopped() {
    }
}
