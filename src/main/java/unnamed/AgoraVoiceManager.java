/*
 * Wraps one Agora RtcEngine for a voice room and exposes its state as Kotlin flows. Callers use
 * initEngine (also run by joinChannel), joinChannel, the toggle methods, and leaveChannel or
 * release. Each toggle first calls the engine when one exists, then writes the matching
 * MutableStateFlow, whose read-only views the getters hand out. Nothing here emits to the event
 * flow, and speakingUsersState is only reset; AgoraEventHandler, built with this instance, is
 * registered as the engine's callback handler. release tears the engine down, so a later
 * initEngine or joinChannel builds a new one.
 */
package unnamed;

import com.jalrilia.training.Hilt_Jalrilia;
import com.jalrilia.training.Keys;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class AgoraVoiceManager implements AgoraVoiceHost {
    /**
     * Null until initEngine succeeds and again after release. Every engine call below is guarded
     * by a null check, so toggles before init change only the flows.
     */
    public RtcEngine rtcEngine;
    /**
     * Set by joinChannel to the uid used to join; neither leaveChannel nor release clears it.
     */
    public Integer userId;
    public final Hilt_Jalrilia context;
    /**
     * There is no replay, and there is room for 10 buffered events beyond subscribers. With
     * SUSPEND, an emitter suspends once 10 events wait on a slow subscriber. Subscribers that
     * arrive late never see earlier events.
     */
    public final MutableSharedFlow<VoiceEvent> eventChannel;
    public final SharedFlow<VoiceEvent> eventFlow;
    public final MutableStateFlow muteMeState;
    public final StateFlow muteMeFlow;
    public final MutableStateFlow muteAllState;
    public final StateFlow muteAllFlow;
    public final MutableStateFlow speakingUsersState;
    public final StateFlow speakingUsersFlow;
    public final MutableStateFlow mutedUsersState;
    public final StateFlow mutedUsersFlow;
    public final ConcurrentHashMap<Integer, Long> lastSpeakingTime;
    public final String logTag;
    public final AgoraEventHandler eventHandler;

    public AgoraVoiceManager(Hilt_Jalrilia jalrilia) {
        this.context = jalrilia;
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 10, BufferOverflow.SUSPEND);
        this.eventFlow = FlowKt.asSharedFlow(this.eventChannel);
        Boolean initial = Boolean.FALSE;
        this.muteMeState = StateMarkers.wrap(initial);
        this.muteMeFlow = FlowKt.asStateFlow(this.muteMeState);
        this.muteAllState = StateMarkers.wrap(initial);
        this.muteAllFlow = FlowKt.asStateFlow(this.muteAllState);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.speakingUsersState = StateMarkers.wrap(emptySet);
        this.speakingUsersFlow = FlowKt.asStateFlow(this.speakingUsersState);
        this.mutedUsersState = StateMarkers.wrap(emptySet);
        this.mutedUsersFlow = FlowKt.asStateFlow(this.mutedUsersState);
        this.lastSpeakingTime = new ConcurrentHashMap<>();
        this.logTag = "AUDIO_MIC_EVENT";
        // Created last, after every flow exists, and passed this instance. initEngine registers it
        // as mEventHandler, so it must exist before the engine is created.
        this.eventHandler = new AgoraEventHandler(this);
    }

    @Override
    public final void initEngine() {
        // A second call while an engine exists does nothing.
        if (rtcEngine == null) {
            AppLogger.tag(logTag);
            AppLogger.debug("init RtcEngine");
            try {
                RtcEngineConfig config = new RtcEngineConfig();
                config.mContext = this.context;
                config.mAppId = Keys.INSTANCE.agoraAppId();
                config.mEventHandler = eventHandler;
                // rtcEngine is assigned only after every setup call succeeds, so an exception
                // leaves it null and the next call tries again.
                RtcEngine engine = RtcEngine.create(config);
                engine.enableAudio();
                engine.setDefaultAudioRoutetoSpeakerphone(true);
                // Asks the engine for volume reports every 1000 ms, with smoothing 3 and
                // voice-activity detection on; these arrive through the registered handler.
                engine.enableAudioVolumeIndication(1000, 3, true);
                rtcEngine = engine;
            } catch (Exception e) {
                // Failure is only logged; callers can see it only as rtcEngine staying null.
                AppLogger.error(e, "Error init Agora");
            }
        }
    }

    @Override
    public final void toggleMuteAll() {
        MutableStateFlow muteAllState = this.muteAllState;
        // The new value is flipped from the muteAll flow, not read from the engine.
        boolean muted = !(Boolean) muteAllState.getValue();
        AppLogger.tag(logTag);
        AppLogger.debug("toggleMuteAll to: " + muted);
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.muteAllRemoteAudioStreams(muted);
        }
        RtcEngine localEngine = rtcEngine;
        if (localEngine != null) {
            localEngine.muteLocalAudioStream(muted);
        }
        // Both flags take the same value, so muting all also shows the local mic as muted.
        // Starting from false, both become true.
        muteAllState.setValue(Boolean.valueOf(muted));
        this.muteMeState.setValue(Boolean.valueOf(muted));
    }

    @Override
    public final SharedFlow<VoiceEvent> getEvents() {
        return eventFlow;
    }

    @Override
    public final void joinChannel(int userId, String roomId) {
        // A null roomId makes the call a no-op: no engine is created and no state is reset.
        if (roomId != null) {
            initEngine();
            AppLogger.tag(logTag);
            AppLogger.debug("joinChannel: roomId=" + roomId + ", userId=" + userId);
            // The flows are reset before joining, so the UI starts unmuted with empty user sets
            // even if the join then fails.
            this.userId = userId;
            Boolean unmuted = Boolean.FALSE;
            this.muteAllState.setValue(unmuted);
            this.muteMeState.setValue(unmuted);
            EmptySet emptySet = EmptySet.INSTANCE;
            this.speakingUsersState.setValue(emptySet);
            this.mutedUsersState.setValue(emptySet);
            ChannelMediaOptions options = new ChannelMediaOptions();
            options.clientRoleType = 1;
            options.channelProfile = 0;
            options.autoSubscribeAudio = Boolean.TRUE;
            RtcEngine engine = rtcEngine;
            if (engine != null) {
                // Joins with a null token. The engine can still be null here only if initEngine
                // failed.
                engine.joinChannel(null, roomId, userId, options);
            }
        }
    }

    @Override
    public final StateFlow getMutedUsers() {
        return mutedUsersFlow;
    }

    @Override
    public final void toggleMuteUser(int userId) {
        MutableStateFlow mutedUsersState = this.mutedUsersState;
        // Membership decides the direction: a uid already in the set is unmuted, otherwise it is
        // muted. With the set {7}, toggling 7 unmutes its stream and removes it from the set.
        boolean contains = ((Set) mutedUsersState.getValue()).contains(userId);
        boolean muted = !contains;
        AppLogger.tag(this.logTag);
        AppLogger.debug("toggle mute for user " + userId + " to: " + muted);
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.muteRemoteAudioStream(userId, muted);
        }
        Integer user = userId;
        // Retry until the muted-user set is swapped atomically.
        Object value;
        do {
            value = mutedUsersState.getValue();
        } while (!mutedUsersState.compareAndSet(value, !contains ? SetsKt.plus((Set) value, user) : SetsKt.minus((Set) value, user)));
    }

    @Override
    public final void leaveChannel() {
        AppLogger.tag(logTag);
        AppLogger.debug("leaveChannel");
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.leaveChannel();
        }
        // Sets muteAll to true but leaves muteMe unchanged; joinChannel later resets both to
        // false.
        this.muteAllState.setValue(Boolean.TRUE);
    }

    @Override
    public final StateFlow getSpeakingUsers() {
        return speakingUsersFlow;
    }

    @Override
    public final StateFlow getMuteMe() {
        return muteMeFlow;
    }

    @Override
    public final StateFlow getMuteAll() {
        return muteAllFlow;
    }

    @Override
    public final void toggleMuteMe() {
        MutableStateFlow muteMeState = this.muteMeState;
        // Only the local stream and muteMe change; muteAll keeps its value.
        boolean muted = !(Boolean) muteMeState.getValue();
        AppLogger.tag(logTag);
        AppLogger.debug("toggleMuteMe to: " + muted);
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.muteLocalAudioStream(muted);
        }
        muteMeState.setValue(Boolean.valueOf(muted));
    }

    @Override
    public final void release() {
        AppLogger.tag(logTag);
        AppLogger.debug("release");
        // The channel is left before audio is disabled and the engine destroyed.
        leaveChannel();
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.disableAudio();
        }
        // The static destroy runs even when rtcEngine is null. Clearing the field afterwards lets
        // initEngine build a fresh engine.
        RtcEngine.destroy();
        rtcEngine = null;
    }
}
