/*
 * Logs under tag "ct0" which remote user changed audio mute state, then runs the default handler.
 */
package unnamed;

import io.agora.rtc2.IRtcEngineEventHandler;

public final class RtcEventHandler extends IRtcEngineEventHandler
{
    public final void onUserMuteAudio(final int n, final boolean b) {
        AppLogger.tag("ct0");
        AppLogger.log("%s has mute his micro.", "User " + n);
        super.onUserMuteAudio(n, b);
    }
}
