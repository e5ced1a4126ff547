/*
 * Receives voice engine callbacks and turns them into state on the shared manager. That state is a
 * per-user last-speaking timestamp map, a set of currently speaking users and a set of muted
 * users, and each callback also pushes an event to the manager's event channel. The volume
 * callback both records new speakers and expires old ones, so the speaking set changes only when
 * that callback fires. Mute changes update their set in a compare-and-set retry loop, so
 * concurrent writers are not lost.
 */
package unnamed;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AgoraEventHandler extends IRtcEngineEventHandler {
    public final AgoraVoiceManager manager;

    public AgoraEventHandler(AgoraVoiceManager agoraVoiceManager) {
        this.manager = agoraVoiceManager;
    }

    @Override
    public final void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int i) {
        // The map is shared with the manager, and each entry maps a user id to the last time, in
        // milliseconds, that user was heard above the threshold.
        ConcurrentHashMap<Integer, Long> concurrentHashMap = this.manager.lastSpeakingTime;
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (speakers != null) {
            for (IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo : speakers) {
                // Only volumes strictly above 5 count as speech, so a speaker at exactly 5 keeps
                // its old timestamp.
                if (audioVolumeInfo.volume > 5) {
                    int i2 = audioVolumeInfo.uid;
                    // uid 0 stands for the local user
                    if (i2 == 0) {
                        Integer localUserId = this.manager.userId;
                        // With no known local id, the entry stays under 0.
                        i2 = localUserId != null ? localUserId.intValue() : 0;
                    }
                    concurrentHashMap.put(Integer.valueOf(i2), Long.valueOf(jCurrentTimeMillis));
                }
            }
        }
        // Pruning runs even when speakers is null, so silence still ages users out. For example, a
        // user last heard at 1000 is removed at 2600 because the gap of 1600 exceeds 1500, but
        // kept at 2500 because a gap of exactly 1500 does not.
        Iterator<Map.Entry<Integer, Long>> it2 = concurrentHashMap.entrySet().iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            Object value = ((Map.Entry) next).getValue();
            if (jCurrentTimeMillis - ((Number) value).longValue() > 1500) {
                it2.remove();
            }
        }
        MutableStateFlow mutableStateFlow = this.manager.speakingUsersState;
        Enumeration<Integer> enumeration = concurrentHashMap.keys();
        ArrayList arrayListList = Collections.list(enumeration);
        // Publishes a separate snapshot set of the remaining ids rather than the live map keys.
        mutableStateFlow.setValue(CollectionsKt.toSet(arrayListList));
        // Forwards the engine's second callback argument unchanged.
        this.manager.eventChannel.tryEmit(new VoiceEvent.VolumeIndication(i));
    }

    @Override
    public final void onError(int i) {
        AppLogger.tag(this.manager.logTag);
        AppLogger.error("onError: code=" + i);
        this.manager.eventChannel.tryEmit(new VoiceEvent.Error(i));
    }

    @Override
    public final void onJoinChannelSuccess(String channel, int i, int i2) {
        AppLogger.tag(this.manager.logTag);
        // The third callback argument is not used.
        AppLogger.info("onJoinChannelSuccess: channel=" + channel + ", uid=" + i);
        this.manager.eventChannel.tryEmit(VoiceEvent.JoinChannelSuccess.INSTANCE);
    }

    @Override
    public final void onUserMuteAudio(int i, boolean z) {
        AppLogger.tag(this.manager.logTag);
        AppLogger.debug("onUserMuteAudio: uid=" + i + ", muted=" + z);
        MutableStateFlow mutableStateFlow = this.manager.mutedUsersState;
        Object value;
        Set updated;
        do {
            value = mutableStateFlow.getValue();
            Set set = (Set) value;
            Integer numValueOf = Integer.valueOf(i);
            updated = z ? SetsKt.plus(set, numValueOf) : SetsKt.minus(set, numValueOf);
        } while (!mutableStateFlow.compareAndSet(value, updated));
        this.manager.eventChannel.tryEmit(new VoiceEvent.UserMuted(i, z));
    }
}
