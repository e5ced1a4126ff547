package unnamed;

import com.jalrilia.training.Hilt_Jalrilia;
import com.jalrilia.training.Keys;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * The engine is created lazily. Mute and speaking state are published as flows whose initial
 * values are false and empty.
 */
public final class AgoraVoiceManager implements AgoraVoiceHost {
    public RtcEngine rtcEngine;
    public Integer userId;
    public final Hilt_Jalrilia context;
    public final EventChannel eventChannel;
    public final DelegatingFlow eventFlow;
    public final MutableValueFlow muteMeState;
    public final ValueFlow muteMeFlow;
    public final MutableValueFlow muteAllState;
    public final ValueFlow muteAllFlow;
    public final MutableValueFlow speakingUsersState;
    public final ValueFlow speakingUsersFlow;
    public final MutableValueFlow mutedUsersState;
    public final ValueFlow mutedUsersFlow;
    public final ConcurrentHashMap<Integer, Long> lastSpeakingTime;
    public final String logTag;
    public final SpeakingIndicatorHandler eventHandler;

    public AgoraVoiceManager(Hilt_Jalrilia jalrilia) {
        this.context = jalrilia;
        this.eventChannel = ChannelFactory.create(0, 10, null, 5);
        this.eventFlow = FlowUtils.asSharedFlow(this.eventChannel);
        Boolean initial = Boolean.FALSE;
        this.muteMeState = StateMarkers.wrap(initial);
        this.muteMeFlow = FlowUtils.asStateFlow(this.muteMeState);
        this.muteAllState = StateMarkers.wrap(initial);
        this.muteAllFlow = FlowUtils.asStateFlow(this.muteAllState);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.speakingUsersState = StateMarkers.wrap(emptySet);
        this.speakingUsersFlow = FlowUtils.asStateFlow(this.speakingUsersState);
        this.mutedUsersState = StateMarkers.wrap(emptySet);
        this.mutedUsersFlow = FlowUtils.asStateFlow(this.mutedUsersState);
        this.lastSpeakingTime = new ConcurrentHashMap<>();
        this.logTag = "AUDIO_MIC_EVENT";
        this.eventHandler = new SpeakingIndicatorHandler(this);
    }

    @Override
    public final void initEngine() {
        if (rtcEngine == null) {
            AppLog.Tree log = AppLog.tree;
            log.tag(logTag);
            log.debug("init RtcEngine");
            try {
                RtcEngineConfig config = new RtcEngineConfig();
                config.mContext = this.context;
                config.mAppId = Keys.INSTANCE.agoraAppId();
                config.mEventHandler = eventHandler;
                RtcEngine engine = RtcEngine.create(config);
                engine.enableAudio();
                engine.setDefaultAudioRoutetoSpeakerphone(true);
                // Volume is reported every 1000 ms with smoothing 3, and local voice activity
                // detection is on.
                engine.enableAudioVolumeIndication(1000, 3, true);
                // The engine is stored only after full configuration, so a half-set-up engine is
                // never kept.
                rtcEngine = engine;
            } catch (Exception e) {
                AppLog.tree.error(e, "Error init Agora");
            }
        }
    }

    @Override
    public final void toggleMuteAll() {
        MutableValueFlow muteAllState = this.muteAllState;
        boolean muted = !(Boolean) muteAllState.getValue();
        AppLog.Tree log = AppLog.tree;
        log.tag(logTag);
        log.debug("toggleMuteAll to: " + muted);
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.muteAllRemoteAudioStreams(muted);
        }
        RtcEngine localEngine = rtcEngine;
        if (localEngine != null) {
            localEngine.muteLocalAudioStream(muted);
        }
        muteAllState.replace(null, Boolean.valueOf(muted));
        this.muteMeState.replace(null, Boolean.valueOf(muted));
    }

    @Override
    public final DelegatingFlow getEvents() {
        return eventFlow;
    }

    @Override
    public final void joinChannel(int userId, String roomId) {
        // A null room id does nothing. Otherwise state is reset before joining, so mute and
        // speaking data from a previous channel are dropped.
        if (roomId != null) {
            initEngine();
            AppLog.Tree log = AppLog.tree;
            log.tag(logTag);
            log.debug("joinChannel: roomId=" + roomId + ", userId=" + userId);
            this.userId = userId;
            Boolean unmuted = Boolean.FALSE;
            this.muteAllState.replace(null, unmuted);
            this.muteMeState.replace(null, unmuted);
            EmptySet emptySet = EmptySet.INSTANCE;
            this.speakingUsersState.setValue(emptySet);
            this.mutedUsersState.setValue(emptySet);
            ChannelMediaOptions options = new ChannelMediaOptions();
            // Role 1 is broadcaster and profile 0 is communication, so the local user can both
            // send and receive audio.
            options.clientRoleType = 1;
            options.channelProfile = 0;
            options.autoSubscribeAudio = Boolean.TRUE;
            RtcEngine engine = rtcEngine;
            if (engine != null) {
                // If engine creation failed, the state above is still reset but no join happens.
                engine.joinChannel(null, roomId, userId, options);
            }
        }
    }

    @Override
    public final ValueFlow getMutedUsers() {
        return mutedUsersFlow;
    }

    @Override
    public final void toggleMuteUser(int userId) {
        MutableValueFlow mutedUsersState = this.mutedUsersState;
        boolean contains = ((Set) mutedUsersState.getValue()).contains(userId);
        boolean muted = !contains;
        AppLog.Tree log = AppLog.tree;
        log.tag(this.logTag);
        log.debug("toggle mute for user " + userId + " to: " + muted);
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.muteRemoteAudioStream(userId, muted);
        }
        Integer user = userId;
        // Retry until the muted-user set is swapped atomically.
        Object value;
        do {
            value = mutedUsersState.getValue();
        } while (!mutedUsersState.compareAndSet(value, !contains ? SetOps.plus(user, (Set) value) : SetOps.minus(user, (Set) value)));
    }

    @Override
    public final void leaveChannel() {
        // Leaving sets muteAll to true but leaves muteMe, the user sets and the engine as they
        // are.
        AppLog.Tree log = AppLog.tree;
        log.tag(logTag);
        log.debug("leaveChannel");
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.leaveChannel();
        }
        this.muteAllState.replace(null, Boolean.TRUE);
    }

    @Override
    public final ValueFlow getSpeakingUsers() {
        return speakingUsersFlow;
    }

    @Override
    public final ValueFlow getMuteMe() {
        return muteMeFlow;
    }

    @Override
    public final ValueFlow getMuteAll() {
        return muteAllFlow;
    }

    @Override
    public final void toggleMuteMe() {
        MutableValueFlow muteMeState = this.muteMeState;
        boolean muted = !(Boolean) muteMeState.getValue();
        AppLog.Tree log = AppLog.tree;
        log.tag(logTag);
        log.debug("toggleMuteMe to: " + muted);
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.muteLocalAudioStream(muted);
        }
        muteMeState.replace(null, Boolean.valueOf(muted));
    }

    @Override
    public final void release() {
        AppLog.Tree log = AppLog.tree;
        log.tag(logTag);
        log.debug("release");
        leaveChannel();
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.disableAudio();
        }
        // This static destroy runs even when no engine was created.
        RtcEngine.destroy();
        rtcEngine = null;
    }
}
