// Stand-in for the voice SDK's engine (a voice service that can't be had here): it keeps the
// channel and mute state it is given and reports joining to its handler; no audio is sent or
// received, so no one else is ever heard.
package io.agora.rtc2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * create replaces any earlier engine, and the audio, route and mute calls only set public fields.
 */
public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    public final List<IRtcEngineEventHandler> addedHandlers = new ArrayList<>();
    public boolean audioEnabled;
    public boolean speakerphone;
    public boolean localAudioMuted;
    public boolean remoteAudioMuted;
    public final Set<Integer> mutedRemoteUsers = new HashSet<>();
    public String channelId;
    public int uid;

    private RtcEngine(RtcEngineConfig config) {
        this.handler = config.mEventHandler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) {
        if (config == null || config.mContext == null) {
            throw new IllegalArgumentException("the engine needs a context");
        }
        instance = new RtcEngine(config);
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public int disableAudio() {
        audioEnabled = false;
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        speakerphone = defaultToSpeaker;
        return 0;
    }

    /**
     * The arguments are ignored and no volume callback ever comes.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) {
            mutedRemoteUsers.add(uid);
        } else {
            mutedRemoteUsers.remove(uid);
        }
        return 0;
    }

    public void addHandler(IRtcEngineEventHandler extraHandler) {
        if (extraHandler != null && !addedHandlers.contains(extraHandler)) {
            addedHandlers.add(extraHandler);
        }
    }

    public void removeHandler(IRtcEngineEventHandler extraHandler) {
        addedHandlers.remove(extraHandler);
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) {
            return -2;
        }
        this.channelId = channelId;
        this.uid = uid;
        // The join is reported at once on the caller's thread with elapsed 0, unlike the SDK,
        // which reports it later from its own thread.
        if (handler != null) {
            handler.onJoinChannelSuccess(channelId, uid, 0);
        }
        for (IRtcEngineEventHandler extra : new ArrayList<>(addedHandlers)) {
            extra.onJoinChannelSuccess(channelId, uid, 0);
        }
        return 0;
    }

    public int leaveChannel() {
        channelId = null;
        return 0;
    }
}
