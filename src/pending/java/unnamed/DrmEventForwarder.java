/*
 * MediaDrm event listener that forwards each event to a Handler read from the captured listener's
 * outer instance. The message carries the event code as its what and the session ID as its obj.
 * The extra and data arguments are not forwarded.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Handler;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;

public final class DrmEventForwarder implements MediaDrm.OnEventListener {

    public final DefaultDrmSessionManager.a listener;

    public DrmEventForwarder(androidx.media3.exoplayer.drm.g mediaDrm, DefaultDrmSessionManager.a listener) {
        this.listener = listener;
    }

    @Override // android.media.MediaDrm.OnEventListener
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        Handler handler = this.listener.this$0.x;
        // getClass works as a null check, so a missing Handler fails here before any message is
        // built.
        handler.getClass();
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}
