// Stand-in for the voice SDK's event handler (the SDK is served by no registry here): the
// callbacks the app overrides, doing nothing by default.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    /** One speaker's volume; uid 0 is the local user. */
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }
}
